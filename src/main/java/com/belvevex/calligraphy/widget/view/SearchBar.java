/*
 * Builds a search field from an inflated layout: optional left and right text buttons, a search
 * icon, and an EditText with a length limit and a clear button, all configured from XML
 * attributes. Clicks on the left text, right text, icon and edit field go to one
 * SearchClickListener, and editor actions go to an EnterActionListener whose enter callback is set
 * through setOnEnterListener. The editing flag ties these together: tapping the field calls
 * activate, which shows the keyboard and lets the text watcher toggle the clear button. deactivate
 * hides the keyboard, drops focus and stops that tracking.
 */
package com.belvevex.calligraphy.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.base.widget.Dimens;
import app.res.style.DrawableIds;
import app.res.style.Ids;
import app.core.base.widget.Layouts;
import app.core.base.widget.Styleables;
import app.res.style.TextWatcherAdapter;
import app.core.base.widget.view.search.EnterActionListener;
import app.core.base.widget.view.search.OnEnterListener;

public class SearchBar extends RelativeLayout {

    public InputMethodManager inputMethodManager;

    /**
     * True between activate and deactivate; while false the text watcher leaves the clear button
     * alone.
     */
    public boolean editing;
    public RelativeLayout contentLayout;
    public TextView leftView, rightView;
    public ImageView clearButton;
    public EditText editText;
    public SearchClickListener searchClickListener;
    public EnterActionListener enterListener;
    public ImageView searchIcon;

    public SearchBar(Context context) {
        super(context);
        // init gets null attributes, so every value comes from its defaults or the theme.
        init(null, 0);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void setOnEnterListener(OnEnterListener enterListener) {
        // enterListener is created in init, so this only replaces the callback inside the listener
        // already set on the field.
        this.enterListener.onEnterListener = enterListener;
    }

    public void clearInput() {
        // The text change reaches the watcher in init, which hides the clear button while editing.
        editText.setText(null);
    }

    public void addTextWatcher(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public final void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final Context context = getContext();

        // The default background is loaded first and replaced only when the search_bg attribute is
        // set.
        Drawable defaultContentBg = getResources().getDrawable(DrawableIds.search_bar_border);
        final TypedArray a = context.obtainStyledAttributes(
                attrs, Styleables.SearchBar, defStyle, 0);

        String defHint = a.getString(Styleables.SearchBar_android_hint);
        // Defaults apply when the XML omits an attribute: max length 11, input type TYPE_CLASS_TEXT,
        // no IME options.
        int defMaxLength = a.getInt(Styleables.SearchBar_android_maxLength, 11);
        int defInputType = a.getInt(Styleables.SearchBar_android_inputType, InputType.TYPE_CLASS_TEXT);
        int defImeOptions = a.getInt(Styleables.SearchBar_android_imeOptions, 0);
        boolean defHideLeft = a.getBoolean(Styleables.SearchBar_hideLeft, false);
        boolean defAutoFocus = a.getBoolean(Styleables.SearchBar_autoFocus, false);

        String leftText = a.getString(Styleables.SearchBar_leftText);
        String rightText = a.getString(Styleables.SearchBar_rightText);

        Drawable contentBg = a.getDrawable(Styleables.SearchBar_search_bg);
        if (contentBg != null) {
            defaultContentBg = contentBg;
        }

        // Recycled only after the last attribute is read; the TypedArray must not be used
        // afterwards.
        a.recycle();

        //软键盘相关
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);


        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attached to this view, so the lookups below find the inflated children.
        View inflate = inflater.inflate(Layouts.search_bar, this, true);
        leftView = inflate.findViewById(Ids.app_search_bar_left);
        editText = inflate.findViewById(Ids.et_keyword_input);

        rightView = inflate.findViewById(Ids.app_search_bar_right);
        clearButton = inflate.findViewById(Ids.app_search_bar_clear);
        searchIcon = inflate.findViewById(Ids.app_search_bar_icon);

        contentLayout = inflate.findViewById(Ids.app_search_bar_content);

        // A missing or empty side text hides its view.
        if (TextUtils.isEmpty(leftText)) {
            leftView.setVisibility(GONE);
        } else {
            leftView.setText(leftText);
        }
        if (TextUtils.isEmpty(rightText)) {
            rightView.setVisibility(GONE);
        } else {
            rightView.setText(rightText);
        }

        leftView.setOnClickListener(v -> {
            if (searchClickListener != null) {
                searchClickListener.onLeftClick(leftView);
            }
        });

        searchIcon.setOnClickListener(v -> {
            if (searchClickListener != null) {
                searchClickListener.onSearchClick(searchIcon);
            }
        });
        rightView.setText(rightText);
        rightView.setOnClickListener(v -> {
            if (searchClickListener != null) {
                searchClickListener.onRightClick(rightView);
            }
        });

        editText.setHint(defHint);
        // setFilters replaces any filters from the layout with this single length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(defMaxLength)});

        contentLayout.setOnClickListener(v -> {
            //只拦截点击,不做处理
        });
        contentLayout.setBackground(defaultContentBg);

        // deactivate turns focusability off, so a tap turns it back on before requesting focus;
        // activate then shows the keyboard and starts clear-button tracking.
        editText.setOnClickListener(v -> {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.requestFocusFromTouch();
            activate();
            if (searchClickListener != null) {
                searchClickListener.onEditClick(editText);
            }
        });


        clearButton.setOnClickListener((v) -> {
            clearInput();
        });

        // The cast requires contentLayout's params to be LinearLayout params; the start margin
        // adds a gap where the left text would have been.
        if (defHideLeft) {
            leftView.setVisibility(GONE);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            lp.setMarginStart(getResources().getDimensionPixelOffset(Dimens.search_bar_content_left_gap));
            contentLayout.setLayoutParams(lp);
        }
        // Auto focus only takes focus; editing stays false until activate, so the clear button
        // does not follow the text yet.
        if (defAutoFocus) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }

        editText.setInputType(defInputType);
        editText.setImeOptions(defImeOptions);

        enterListener = new EnterActionListener();
        editText.setOnEditorActionListener(enterListener);

        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!editing) {
                    return;
                }
                // The clear button appears only while there is text.
                clearButton.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
    }


    public void deactivate() {
        clearButton.setVisibility(GONE);
        editText.setCursorVisible(false);
        editText.clearFocus();
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        //隐藏软键盘
        if (inputMethodManager.isActive()) {
            // Uses the field's window token and runs only while the input method manager reports
            // itself active.
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editing = false;
    }

    public boolean isEditing() {
        return editing;
    }

    public void activate() {
        editing = true;
        editText.setCursorVisible(true);
        inputMethodManager.showSoftInput(editText, 0);
        // The clear button is shown only for existing text; for an empty field its visibility is
        // left unchanged.
        if (!TextUtils.isEmpty(editText.getText())) {
            clearButton.setVisibility(VISIBLE);
        }
    }


    public EditText getEdit() {
        return editText;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public void setEditText(CharSequence text) {
        editText.setText(text);
    }

    public void setLeftText(CharSequence text) {
        leftView.setText(text);
    }

    public void setRightText(CharSequence text) {
        rightView.setText(text);
    }

    public void setSearchClickListener(SearchClickListener listener) {
        this.searchClickListener = listener;
    }

    /**
     * Each callback receives the view that was clicked.
     */
    public interface SearchClickListener {
        void onLeftClick(View v);

        void onRightClick(View v);

        void onEditClick(View v);

        void onSearchClick(View v);
    }
}
