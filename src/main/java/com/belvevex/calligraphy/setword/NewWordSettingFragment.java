/*
 * Screen where the user types up to 500 characters, picks a script style, authors, a column count
 * and an image type, then searches the character library and opens a result screen. loadAuthors
 * asks the presenter for the authors of the checked style; onAuthorResult merges that list with
 * the authors stored in AuthorDatabase for the same style, fills the author dialog and preselects
 * the first entry. Authors chosen in the dialog or posted over EventBus from the search screen go
 * into the shared selectedAuthors list and are saved to the database off the main thread.
 * worksBtn's selected state follows the text and the selection through updateWorksButtonState.
 * Submitting calls one of two presenter searches by searchMode, and the answer arrives in
 * onSearchResult or onOriginSearchResult.
 */
package com.belvevex.calligraphy.setword;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.business.timmer.bannertimmer.BaseSaveBannerVisitFragment;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.SetWordAllRspBean;
import com.belvevex.calligraphy.setword.bean.SetWordOriginRspBean;
import com.belvevex.calligraphy.setword.bean.WordItemBean;
import com.belvevex.calligraphy.setword.bean.WordOriginItemBean;
import app.setword.contract.WordSearchView;
import app.setword.db.AuthorDaoImpl;
import com.belvevex.calligraphy.setword.job.AuthorDatabase;
import app.setword.presenter.AuthorSearchSubscriber;
import app.setword.presenter.WordSearchPresenter;
import app.dialog2.FlowDialog;
import app.resource.ImageTypePickerListener;
import app.resource.ImageTypeViewBinder;
import app.resource.SettingDismissListener;
import app.resource.WordCountPickerListener;
import app.resource.WordSettingViewBinder;
import app.util.ToastUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

import common.util.CollectionUtils;
import common.util.ErrorConsumers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/setword/newwords_setting")
public class NewWordSettingFragment extends BaseSaveBannerVisitFragment<WordSearchPresenter> implements WordSearchView {

    /**
     * 标题栏
     */
    public TextView titleTv;
    public ImageView titleLeftIv;
    public LinearLayout mLlImageType;
    public TextView mTvImageType;
    public RelativeLayout rlSettingNew;
    /**
     * Column count passed to the result screen; it starts at 0 and this class never changes it.
     */
    public int rowNum = 0;
    public int selectedIndex = 0;
    //内容输入区域
    public EditText wordsEt;
    public TextView wordsNumTv;
    /**
     * Last text that was within the 500-character limit, restored when an edit goes over it.
     */
    public String lastValidText = "";
    //作家选择区域
    public RecyclerView rvCalligrapher;
    public LinearLayout llCalligrapherSel;
    //选中的作家列表
    public List<AskAuthorItemBean> selectedAuthors;

    //作家选择
    public TextView tvCalligrapher;
    /**
     * Author picker built once in initView; its items list is refilled before every show.
     */
    public FlowDialog calligrapherDialog;

    /**
     * Backs the horizontal row of chosen authors and is built over the selectedAuthors list
     * itself, so changing that list and calling notifyDataSetChanged refreshes the row.
     */
    public CommonRecyclerAdapter calligrapherAdapter;

    //列数选择
    public TextView tvRow;
    public LinearLayout llRow;

    //字体选择
    public RadioButton sealcharBtn, officialScriptBtn, runBtn, rapidBtn, regularScriptBtn;

    public Button worksBtn;
    /**
     * Both pickers are built on first tap and reused, together with their option lists.
     */
    public OptionsPickerView<String> rowPickerDialog;
    public OptionsPickerView<String> imageTypePickerDialog;
    public List<String> rowOptions;
    public List<String> imageTypeOptions;

    /**
     * Disables the author selector so the dialog can't open while a request is pending; only
     * onAuthorResult enables it again, on success or failure alike.
     */
    public final void loadAuthors() {
        llCalligrapherSel.setEnabled(false);
        int fontType = getSelectedFontType();
        presenter.applyIoSchedulers(presenter.api2.searchAuthor(fontType))
                .subscribe(new AuthorSearchSubscriber(presenter));
    }

    @Override
    public int getLayoutId() {
        return R.layout.setword_fragment_newwords_setting;
    }

    /**
     * Wires every control once the layout is inflated. Registers with EventBus here, paired with
     * unregister in onDetach, so reciverMessage can receive authors chosen on the search screen.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(View view) {
        super.initView(view);
        EventBus.getDefault().register(this);
        rlSettingNew.setOnClickListener(v -> hideKeyboard());
        titleTv.setText("集字");
        wordsNumTv.setText("0/500");
        titleLeftIv.setOnClickListener(v -> navigateBack());
        selectedAuthors = new ArrayList<>();
        wordsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s != null) {
                    //控制输入文本长度
                    if (s.toString().length() > 500) {
                        // Replacing the text fires afterTextChanged again with the shorter text,
                        // which then updates the counter and the button. Example: pasting 20
                        // characters into a 490-character text gives 510, so the text goes back to
                        // the 490 characters.
                        wordsEt.setText(lastValidText);
                        String lastLengthLog = "wordsEt onTextChanged=" + lastValidText.length();
                        String newLengthLog = "wordsEt onTextChanged=" + s.length();
                        // Puts the cursor at the end of the restored text.
                        wordsEt.setSelection(lastValidText.length());
                        showShortToast(getString(R.string.setword_max_setwordnum_not_more));
                        return;
                    } else {
                        // Any length from 0 to 500 is accepted and becomes the new fallback text.
                        lastValidText = s.toString();
                        wordsNumTv.setText(s.length() + "/500");
                    }
                } else {
                    wordsNumTv.setText("0/500");
                }
                // Runs only when the text was accepted, not on the over-limit path, which returned
                // above.
                refreshWorksButton(NewWordSettingFragment.this);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // selectedAuthors must already exist here, because the adapter keeps that same list
        // reference.
        calligrapherAdapter = new CommonRecyclerAdapter<AskAuthorItemBean>(getContext(), this
                .selectedAuthors, R.layout.setword_setting_calligrapher_rv_item) {
            @Override
            public void convert(ViewHolder vh, AskAuthorItemBean project) {
                vh.setText(R.id.tv, project.getAuthorName());
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The remove button is wired when the holder is created, not in convert, so each
                // holder gets exactly one listener.
                ViewHolder holder = super.onCreateViewHolder(parent, viewType);
                holder.getView(R.id.iv_cancel).setOnClickListener(v -> {
                    // The position is read at click time, because removals shift items after the
                    // holder was bound; NO_POSITION means the holder is being laid out or was
                    // removed.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The dialog's adapter, the button state and this row are all refreshed,
                    // because the removal changes what each of them shows.
                    selectedAuthors.remove(position);
                    calligrapherDialog.adapter.notifyDataSetChanged();
                    updateWorksButtonState();
                    notifyDataSetChanged();
                });
                return holder;
            }
        };

        rvCalligrapher.setLayoutManager(layoutManager);
        rvCalligrapher.setAdapter(calligrapherAdapter);
        // The dialog and its listeners are set up only once, even if initView runs again.
        if (calligrapherDialog == null) {
            calligrapherDialog = new FlowDialog(getContext(), R.style.setword_flowDialog);
            // Opens the author search screen only while fewer than three authors are selected;
            // with three or more it shows a toast and stops.
            calligrapherDialog.searchClickListener = v -> {
                if (null != selectedAuthors && selectedAuthors.size() >= 3) {
                    ToastUtil.showShort("最多只能选择三个作家");
                    return;
                }
                Postcard postcard = buildRoute("/setword/search");
                startFragment((me.yokeyword.fragmentation.ISupportFragment) postcard.navigation());
            };

            // Replaces the whole selection with what the dialog confirms. A null result clears the
            // selection and leaves the dialog open.
            calligrapherDialog.confirmListener = sparseBooleans -> {
                this.selectedAuthors.clear();
                // Authors are copied in the dialog's order into the visible selection and into a
                // separate list that the background task reverses and saves.
                if (null != sparseBooleans) {
                    List<AskAuthorItemBean> list = new ArrayList<>();
                    for (int i = 0; i < sparseBooleans.size(); i++) {
                        AskAuthorItemBean bean = sparseBooleans.valueAt(i);
                        list.add(bean);
                        this.selectedAuthors.add(bean);
                    }
                    // The style code is read on the main thread before the background task, since
                    // that task must not touch the radio buttons.
                    int fontType = getSelectedFontType();
                    CollectionUtils.runAsync(() -> {
                        // Reversing before stamping gives the last confirmed author the earliest
                        // nanoTime.
                        Collections.reverse(list);
                        for (AskAuthorItemBean bean : list) {
                            bean.setFontType(fontType);
                            bean.setUpdateTime(System.nanoTime());
                        }
                        // 在事务中保存所选作家
                        AuthorDaoImpl dao = (AuthorDaoImpl) AuthorDatabase.getInstance(mContext).authorDao();
                        // Inserts all confirmed authors in one transaction, so either every row is
                        // written or none is; errors are dropped by ErrorConsumers.DO_NOTHING.
                        dao.__db.assertNotSuspendingTransaction();
                        dao.__db.beginTransaction();
                        try {
                            dao.__insertionAdapterOfAskAuthorItemBean_1.insert(list);
                            dao.__db.setTransactionSuccessful();
                        } finally {
                            dao.__db.endTransaction();
                        }
                        return null;
                    }, (Object result) -> {
                    }, ErrorConsumers.DO_NOTHING);
                    // Dismisses while the save may still be running; the UI below does not wait
                    // for it.
                    calligrapherDialog.dismiss();
                }
                updateWorksButtonState();
                calligrapherAdapter.notifyDataSetChanged();
            };

            calligrapherDialog.setOnDismissListener(new SettingDismissListener(this));

            calligrapherDialog.create();
        }
        // Does nothing until the dialog holds some items, which onAuthorResult fills.
        llCalligrapherSel.setOnClickListener(view1 -> {
            if (calligrapherDialog.items != null && calligrapherDialog.items.size() > 0) {
                int fontType = getSelectedFontType();
                // Loads the stored authors for the current style, reversed, off the main thread.
                CollectionUtils.runAsync(() ->{
                            List<AskAuthorItemBean> list=  AuthorDatabase.getInstance(mContext).authorDao().findAuthorsByFontType(fontType);
                            Collections.reverse(list);
                            return list;
                        },
                        (List<AskAuthorItemBean> result) -> {
                            // Works on a copy so the dialog list changes only once, after the
                            // merge.
                            List<AskAuthorItemBean> freshList = new ArrayList<>(calligrapherDialog.items);
                            for (AskAuthorItemBean bean : result) {
                                for (AskAuthorItemBean authorBean : freshList) {
                                    if (authorBean.getId() == bean.getId()) {
                                        freshList.remove(authorBean);
                                        break;
                                    }
                                }
                            }

                            // Each stored author whose id matches a dialog item replaced that item
                            // above; adding each at index 0 in the reversed order puts them in
                            // front in query order. Example: the query gives A, B, C; reversed C,
                            // B, A; after the inserts the list begins A, B, C.
                            for (AskAuthorItemBean bean : result) {
                                freshList.add(0, bean);
                            }
                            calligrapherDialog.items.clear();
                            calligrapherDialog.items.addAll(freshList);
                            calligrapherDialog.adapter.notifyDataSetChanged();
                            // Passes the current selection to the dialog just before showing it.
                            calligrapherDialog.updateItems(selectedAuthors);
                            calligrapherDialog.show();
                        }, ErrorConsumers.DO_NOTHING);
            }
        });

        // Submits a search only when there is text and at least one selected author; otherwise a
        // toast explains which one is missing.
        worksBtn.setOnClickListener(view1 -> {
            String wordText = wordsEt.getText().toString();
            if (CollectionUtils.isEmpty(wordText)) {
                ToastUtil.showShort(getString(R.string.setword_please_input_txt));
                return;
            }

            if (null == selectedAuthors || selectedAuthors.size() == 0) {
                ToastUtil.showShort(getString(R.string.setword_please_sel_author));
                return;
            }

            // The radio buttons are mapped to the style code sent with the search; 2 is used when
            // none is checked.
            int fontType;
            if (rapidBtn.isChecked()) {
                fontType = 4;
            } else if (officialScriptBtn.isChecked()) {
                fontType = 1;
            } else if (sealcharBtn.isChecked()) {
                fontType = 0;
            } else if (runBtn.isChecked()) {
                fontType = 3;
            } else if (regularScriptBtn.isChecked()) {
                fontType = 2;
            } else {
                fontType = 2;
            }
            // worksBtn is deselected while the request runs; both result callbacks select it
            // again.
            showToast(getString(R.string.setword_load_wordlib), 0, 1, 10000);
            worksBtn.setSelected(false);
            // A searchMode other than 0 or 1 sends no request, though the toast and deselection
            // above still happen.
            if (searchMode == 0) {
                presenter.searchWords(wordText, fontType, selectedAuthors);
            } else if (searchMode == 1) {
                presenter.searchOriginWords(wordText, fontType, selectedAuthors);
            }
        });

        // Each style button reloads the author list for the style now checked.
        sealcharBtn.setOnClickListener(v -> {
            loadAuthors();
        });
        officialScriptBtn.setOnClickListener(v -> {
            loadAuthors();
        });
        rapidBtn.setOnClickListener(v -> {
            loadAuthors();
        });
        runBtn.setOnClickListener(v -> {
            loadAuthors();
        });
        regularScriptBtn.setOnClickListener(v -> {
            loadAuthors();
        });
        llRow.setOnClickListener(v -> {
            // Options are the strings "1" to "9", built once.
            if (rowOptions == null) {
                rowOptions = new ArrayList<>();
                for (int i = 1; i < 10; i++) {
                    rowOptions.add(i + "");
                }
            }
            // The picker is shown as a dialog, with three rows visible and no cancel on outside
            // touch, and the selection is handled by WordCountPickerListener.
            if (rowPickerDialog == null) {
                FragmentActivity activity = getActivity();
                WordCountPickerListener pickerListener = new WordCountPickerListener(this);
                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                options.context = activity;
                options.optionsSelectListener = pickerListener;
                int itemLayoutId = R.layout.setword_dialog_pick_rv_item;
                WordSettingViewBinder viewBinder = new WordSettingViewBinder(this);
                options.layoutRes = itemLayoutId;
                options.customListener = viewBinder;
                options.textSizeContent = 15;
                options.isDialog = true;
                options.cancelable = false;
                options.lineSpacingMultiplier = 10.0F;
                options.itemsVisibleCount = 3;
                options.isCenterLabel = false;
                options.dividerColor = ContextCompat.getColor(getContext(), R.color.setword_view_veriticl_ef_bg);
                rowPickerDialog = new OptionsPickerView<>(options);
                // 弹窗贴底并占满屏幕宽度
                if (rowPickerDialog.getDialog() != null) {
                    // The content is pinned to the bottom with no side margins, and the window
                    // width is set to the display width, so the sheet spans the screen.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    rowPickerDialog.contentContainer.setLayoutParams(params);
                    Window window = rowPickerDialog.getDialog().getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM);
                        Display defaultDisplay = rowPickerDialog.getDialog().getWindow().getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams attributes = rowPickerDialog.getDialog().getWindow().getAttributes();
                        attributes.width = defaultDisplay.getWidth();
                        rowPickerDialog.getDialog().getWindow().setAttributes(attributes);
                    }
                }

                // Only the first column is filled; the two null lists leave the other columns out.
                rowPickerDialog.setPicker(rowOptions, null, null);
            }

            rowPickerDialog.show();

        });
        mLlImageType.setOnClickListener(v -> {
            // Two options in a fixed order, the vector type first and then the original type; the
            // listener receives the chosen index.
            if (imageTypeOptions == null) {
                imageTypeOptions = new ArrayList<>();
                imageTypeOptions.add(getString(R.string.setword_svg));
                imageTypeOptions.add(getString(R.string.setword_origin));
            }
            // Built like the column picker, but selection goes to ImageTypePickerListener and row
            // views are bound by ImageTypeViewBinder.
            if (imageTypePickerDialog == null) {
                FragmentActivity activity = getActivity();
                ImageTypePickerListener pickerListener = new ImageTypePickerListener(this);
                PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
                options.context = activity;
                options.optionsSelectListener = pickerListener;
                int itemLayoutId = R.layout.setword_dialog_pick_rv_item;
                ImageTypeViewBinder viewBinder = new ImageTypeViewBinder(this);
                options.layoutRes = itemLayoutId;
                options.customListener = viewBinder;
                options.textSizeContent = 15;
                options.isDialog = true;
                options.cancelable = false;
                options.lineSpacingMultiplier = 10.0F;
                options.itemsVisibleCount = 3;
                options.isCenterLabel = false;
                options.dividerColor = ContextCompat.getColor(getContext(), R.color.setword_view_veriticl_ef_bg);
                imageTypePickerDialog = new OptionsPickerView<>(options);
                // 弹窗贴底并占满屏幕宽度
                if (imageTypePickerDialog.getDialog() != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    imageTypePickerDialog.contentContainer.setLayoutParams(params);
                    Window window = imageTypePickerDialog.getDialog().getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM);
                        Display defaultDisplay = imageTypePickerDialog.getDialog().getWindow().getWindowManager().getDefaultDisplay();
                        WindowManager.LayoutParams attributes = imageTypePickerDialog.getDialog().getWindow().getAttributes();
                        attributes.width = defaultDisplay.getWidth();
                        imageTypePickerDialog.getDialog().getWindow().setAttributes(attributes);
                    }
                }

                imageTypePickerDialog.setPicker(imageTypeOptions, null, null);
            }

            imageTypePickerDialog.show();

        });
        // Starts with the button deselected, since the text is empty and the selection was just
        // created empty.
        updateWorksButtonState();
        // The window is set to keep the soft keyboard hidden by default, and the keyboard is
        // toggled here; it is asked to show for wordsEt later, in the posted task.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,
                InputMethodManager.SHOW_FORCED);
        wordsEt.requestFocus();
        // Loads the authors for the style checked at start-up.
        loadAuthors();
        // Posting defers focusAndShowKeyboard until the current work on the main thread is done,
        // after initView returns.
        rlSettingNew.post(new Runnable() {
            @Override
            public void run() {
                focusAndShowKeyboard(wordsEt);
            }
        });
    }

    /**
     * Static bridge used by the text watcher to reach this fragment's updateWorksButtonState.
     */
    public static void refreshWorksButton(NewWordSettingFragment window) {
        window.updateWorksButtonState();
    }

    /**
     * Hides the keyboard when the screen leaves the foreground, using wordsEt's window token.
     */
    @Override
    public void onPause() {
        super.onPause();
        Context mContext = getContext();
        if (wordsEt != null) {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(wordsEt.getWindowToken(), // 从视图中获得 token
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Chooses the search sent by worksBtn: 0 calls searchWords and 1 calls searchOriginWords. Its
     * default is 0, and this class never changes it.
     */
    public int searchMode = 0;

    /**
     * Runs on the main thread for every AskAuthorItemBean posted to EventBus while this fragment
     * is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciverMessage(AskAuthorItemBean message) {
        if (null != message && selectedAuthors != null) {
            // Duplicates are detected by author name, not by id.
            boolean exist = false;
            for (AskAuthorItemBean bean : selectedAuthors) {
                if (bean.getAuthorName().equals(message.getAuthorName())) {
                    exist = true;
                    break;
                }
            }
            // A new author goes to the front of the selection and is saved with the current style
            // code and a fresh nanoTime, in a background transaction.
            if (!exist) {
                this.selectedAuthors.add(0, message);
                calligrapherDialog.updateItems(this.selectedAuthors);
                calligrapherAdapter.notifyDataSetChanged();
                int fontType = getSelectedFontType();
                CollectionUtils.runAsync(() -> {
                    message.setFontType(fontType);
                    message.setUpdateTime(System.nanoTime());
                    AuthorDaoImpl dao = (AuthorDaoImpl) AuthorDatabase.getInstance(mContext).authorDao();
                    dao.__db.assertNotSuspendingTransaction();
                    dao.__db.beginTransaction();
                    try {
                        dao.__insertionAdapterOfAskAuthorItemBean_1.insert(message);
                        dao.__db.setTransactionSuccessful();
                    } finally {
                        dao.__db.endTransaction();
                    }
                    return null;
                }, (Object result) -> {
                }, ErrorConsumers.DO_NOTHING);
            }

        }

    }

    /**
     * Selected only when the text is non-empty and at least one author is chosen.
     */
    public final void updateWorksButtonState() {
        worksBtn.setSelected(!CollectionUtils.isEmpty(wordsEt.getText())
                && null != selectedAuthors
                && selectedAuthors.size() > 0);
    }

    /**
     * Maps the checked radio button to the style code used to load and store authors; 2 is the
     * fallback when none is checked.
     */
    public final int getSelectedFontType() {
        int fontType;
        if (rapidBtn.isChecked()) {
            fontType = 2;
        } else if (officialScriptBtn.isChecked()) {
            fontType = 1;
        } else if (sealcharBtn.isChecked()) {
            fontType = 0;
        } else if (runBtn.isChecked()) {
            fontType = 3;
        } else if (regularScriptBtn.isChecked()) {
            fontType = 4;
        } else {
            fontType = 2;
        }
        return fontType;
    }

    /**
     * Makes wordsEt focusable, requests focus, attaches the keyboard layout listener and asks the
     * input method to show the keyboard.
     */
    public final void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Each call adds another listener to the observer.
        rlSettingNew.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
        InputMethodManager inputManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 1);
    }

    /**
     * On each layout pass, estimates the keyboard height and lifts worksBtn above the keyboard.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        public void onGlobalLayout() {
            Rect r = new Rect();

            if (getActivity() != null) {

                // getWindowVisibleDisplayFrame gives the part of the window not covered by system
                // UI or the keyboard.
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenHeight = rlSettingNew.getHeight();

                // Container height minus 80 minus the visible height. Example: a 1800 container
                // with 1000 visible gives 1800 - 80 - 1000 = 720.
                int keyboardHeight = screenHeight - 80 - (r.bottom - r.top);
                // The keyboard counts as shown only above one third of the container; with 1800,
                // 720 > 600, so worksBtn jumps up 720 at once, otherwise it animates back to 0.
                boolean isKeyboardVisible = (keyboardHeight > rlSettingNew.getHeight() / 3) ? true : false;
                (isKeyboardVisible ? worksBtn.animate().translationY(-keyboardHeight).setDuration(0)
                        : worksBtn.animate().translationY(0)).start();
            }

        }
    };

    /**
     * Ties the presenter to this view so its results reach the callbacks below.
     */
    @Override
    public void bindPresenter(WordSearchPresenter presenter) {
        presenter.attachView(this);
    }

    /**
     * Receives the author list from the presenter. Any code other than 0 ends here, with only the
     * selector enabled again.
     */
    @Override
    public void onAuthorResult(List<AskAuthorItemBean> list, int code) {
        llCalligrapherSel.setEnabled(true);
        if (0 != code) {
            return;
        }

        // While the dialog is open, its list is not touched, so the user's view doesn't change
        // under them.
        if (null != calligrapherDialog && !calligrapherDialog.isShowing()) {
            int fontType = getSelectedFontType();
            // Loads stored authors for the style checked now, which may differ from the one used
            // in the request.
            CollectionUtils.runAsync(() ->{
                        List<AskAuthorItemBean> saveList=  AuthorDatabase.getInstance(mContext).authorDao().findAuthorsByFontType(fontType);
                        Collections.reverse(saveList);
                        return saveList;
                    },
                    (List<AskAuthorItemBean> dbAuthors) -> {
                        // Removes from the received list at most one entry per stored id, then
                        // adds the stored authors in front, as in the selector's click handler.
                        for (AskAuthorItemBean bean : dbAuthors) {
                            for (AskAuthorItemBean authorBean : list) {
                                if (authorBean.getId() == bean.getId()) {
                                    list.remove(authorBean);
                                    break;
                                }
                            }
                        }
                        String cuPool = "+++";
                        for (AskAuthorItemBean bean : dbAuthors) {
                            String text = cuPool + bean.getAuthorName() + ", id = " + bean.getId() + ", type = " + bean.getFontType() + ", authorId = " + bean.getUpdateTime();
                        }

                        for (AskAuthorItemBean bean : dbAuthors) {
                            list.add(0, bean);
                        }
                        calligrapherDialog.items.clear();
                        calligrapherDialog.items.addAll(list);
                        calligrapherDialog.adapter.notifyDataSetChanged();
                        // Any earlier selection is replaced: only the first author of the merged
                        // list is preselected, or none when the list is empty.
                        selectedAuthors.clear();
                        if (!list.isEmpty()) {
                            selectedAuthors.add(list.get(0));
                        }
                        calligrapherAdapter.notifyDataSetChanged();

                    }, ErrorConsumers.DO_NOTHING);
        }

    }


    /**
     * Unregisters in onDetach to match the register call in initView.
     */
    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Handles the answer to searchWords. A null response or null data counts as no results.
     */
    @Override
    public void onSearchResult(Result<SetWordAllRspBean> response) {
        cancelPendingDismiss();
        ArrayList<WordItemBean> wordItemBeans = response == null
                || response.getData() == null ? null : response.getData().getList();

        // Null entries are removed so the next screen gets only real items; a list of nothing but
        // nulls is then treated as empty.
        if (CollectionUtils.isNotEmpty(wordItemBeans)) {
            Iterator<WordItemBean> iterable = wordItemBeans.iterator();
            while (iterable.hasNext()) {
                if (null == iterable.next()) {
                    iterable.remove();
                }
            }
        }
        if (CollectionUtils.isEmpty(wordItemBeans)) {
            ToastUtil.showShort(getString(R.string.setword_wordlib_not_has_word));
        } else {
            // Characters the library lacks are reported, but navigation still goes ahead with the
            // ones it found.
            if (!CollectionUtils.isEmpty(response.getData().getNotFindWord())) {
                ToastUtil.showShort(getString(R.string.setword_word_lib_not_include) + response.getData().getNotFindWord());
            }

            // The edit screen receives the column count, the trimmed text as the work name and the
            // found items.
            Postcard postcard = buildRoute("/setword/edit")
                    .withInt("rowNum", this.rowNum)
                    .withString("worksName", wordsEt.getText().toString().trim())
                    .withParcelableArrayList("keyWordList", response.getData().getList());
            postcard.navigation();
        }
        // Reselects worksBtn on both the empty and the found path, undoing the deselection made on
        // submit.
        worksBtn.setSelected(true);
    }

    /**
     * Same flow as onSearchResult for searchOriginWords, except that it routes to the origin
     * screen and uses keys ending in Origin.
     */
    @Override
    public void onOriginSearchResult(Result<SetWordOriginRspBean> response) {
        cancelPendingDismiss();
        ArrayList<WordOriginItemBean> wordItemBeans = response == null || response.getData() == null ? null : response.getData().getList();
        if (CollectionUtils.isNotEmpty(wordItemBeans)) {
            Iterator<WordOriginItemBean> iterable = wordItemBeans.iterator();
            while (iterable.hasNext()) {
                if (null == iterable.next()) {
                    iterable.remove();
                }
            }
        }
        if (CollectionUtils.isEmpty(wordItemBeans)) {
            ToastUtil.showShort(getString(R.string.setword_wordlib_not_has_word));
        } else {
            if (!CollectionUtils.isEmpty(response.getData().getNotFindWord())) {
                ToastUtil.showShort(getString(R.string.setword_word_lib_not_include) + response.getData().getNotFindWord());
            }

            Postcard postcard = buildRoute("/setword/origin")
                    .withInt("rowNumOrigin", this.rowNum)
                    .withString("worksNameOrigin", wordsEt.getText().toString().trim())
                    .withParcelableArrayList("keyWordListOrigin", response.getData().getList());

            postcard.navigation();
        }
        // Reselects worksBtn, as onSearchResult does.
        worksBtn.setSelected(true);
    }
}
