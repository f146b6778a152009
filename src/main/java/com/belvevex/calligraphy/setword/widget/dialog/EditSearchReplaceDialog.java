/*
 * A bottom-anchored dialog that searches for replacement glyphs and shows them in a three-column
 * grid. Both the search field and the script-style radio group send a request through the
 * presenter, which returns results through onReplaceResult. Each request carries searchScope, the
 * style code, a keyword and an isDefault flag. When the field is empty, the keyword is
 * defaultKeyword and the flag is "1"; otherwise the flag is "0". searchScope and defaultKeyword
 * are never assigned here, so callers set them before the user interacts.
 */
package com.belvevex.calligraphy.setword.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import app.setword.contract.WordReplaceResultView;
import app.setword.presenter.WordReplacePresenter;
import app.dialog2.BaseFullscreenDialog;
import app.dialog2.SelectWordClickListener;
import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class EditSearchReplaceDialog extends BaseFullscreenDialog implements WordReplaceResultView {

    public EditText etSearch;

    public TextView tvCancel;
    public RecyclerView rvWords;
    public RadioButton sealcharBtn;
    public RadioButton officialScriptBtn;
    public RadioButton rapidBtn;
    public RadioButton runBtn;
    public RadioButton regularScriptBtn;

    public RadioGroup rgChirography;

    /**
     * Passed unchanged as the first argument of every presenter request.
     */
    public String searchScope;
    public String chirographyCode;
    public String defaultKeyword;
    public String searchKeyword;

    public WordReplacePresenter presenter;
    public CommonRecyclerAdapter<WordItemBean> wordAdapter;

    public EditSearchReplaceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_fragment_edit_search_word_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.BOTTOM);
        // The presenter is attached before any listener is registered, so a text or radio event
        // can always call replaceWord.
        presenter = new WordReplacePresenter();
        presenter.attachView(this);
        ArrayList<WordItemBean> items = new ArrayList<>();
        // The adapter starts empty; the grid fills only when the first result arrives.
        wordAdapter = new WordAdapter(this, items);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvWords.setLayoutManager(layoutManager);
        rvWords.setAdapter(wordAdapter);

        tvCancel.setOnClickListener(v -> cancel());
        // The initial style code is RAPID ("4"), whatever button the layout checks by default.
        chirographyCode = ChirographyType.RAPID.value;
        rgChirography.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // REGULARSCRIPT is the fallback when no button is checked. The checks then run in
                // the order rapid, official, seal, run, regular, so the first checked button
                // decides the code.
                chirographyCode = ChirographyType.REGULARSCRIPT.value;
                if (rapidBtn.isChecked()) {
                    chirographyCode = ChirographyType.RAPID.value;
                } else if (officialScriptBtn.isChecked()) {
                    chirographyCode = ChirographyType.OFFICIALSCRIPT.value;
                } else if (sealcharBtn.isChecked()) {
                    chirographyCode = ChirographyType.SEALCHAR.value;
                } else if (runBtn.isChecked()) {
                    chirographyCode = ChirographyType.RUN.value;
                } else if (regularScriptBtn.isChecked()) {
                    chirographyCode = ChirographyType.REGULARSCRIPT.value;
                }
                // With text present, searchKeyword is not read from the field here; it keeps the
                // value the text watcher last stored. With empty text, it is reset to
                // defaultKeyword and the flag becomes "1".
                String isDefault = "0";
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    isDefault = "1";
                    searchKeyword = defaultKeyword;
                }
                // A null or empty code falls back to RAPID's value, "4".
                presenter.replaceWord(searchScope, TextUtils.isEmpty(chirographyCode) ? ChirographyType.RAPID.getValue() : chirographyCode, searchKeyword, isDefault);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a request, so typing "ab" sends two requests, "a" then "ab".
                // Clearing the field sends defaultKeyword with flag "1".
                if (s != null) {
                    String isDefault = "0";
                    if ("".equals(s.toString())) {
                        isDefault = "1";
                        searchKeyword = defaultKeyword;
                    } else {
                        searchKeyword = s.toString();
                    }
                    presenter.replaceWord(searchScope, TextUtils.isEmpty(chirographyCode) ? ChirographyType.RAPID.getValue() : chirographyCode, searchKeyword, isDefault);
                }
            }
        });
    }

    /**
     * Script styles mapped to the string codes "0" to "4" that go to the presenter as the style
     * argument.
     */
    public enum ChirographyType {
        SEALCHAR("0"),
        OFFICIALSCRIPT("1"),
        REGULARSCRIPT("2"),
        RUN("3"),
        RAPID("4");
        public String value;

        ChirographyType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @Override
    public void onReplaceResult(Result<ArrayList<WordItemBean>> result) {
        // The result list replaces the grid's contents rather than being appended to them.
        wordAdapter.setData(result.getData());
    }

    /** The replacement candidates: author name and image; a tap posts the pick. */
    public static class WordAdapter extends CommonRecyclerAdapter<WordItemBean> {
        /**
         * Holds the dialog so each row can use its context for image loading.
         */
        public final EditSearchReplaceDialog outer;

        public WordAdapter(EditSearchReplaceDialog outer, List<WordItemBean> items) {
            super(outer.getContext(), items, LayoutIds.setword_fragment_edit_search_word);
            this.outer = outer;
        }

        @Override
        public void convert(ViewHolder holder, WordItemBean o) {
            holder.setText(ViewIds.tv_tv, o.getAuthorName());
            // A null image clears any pending Glide load and blanks the view, so a recycled row
            // does not keep showing the previous item's picture.
            if (o.getImg() != null) {
                Glide.with(outer.getContext()).load(o.getImg()).into((ImageView) holder.getView(ViewIds.iv_iv));
            } else {
                Glide.with(outer.getContext()).clear((ImageView) holder.getView(ViewIds.iv_iv));
                ((ImageView) holder.getView(ViewIds.iv_iv)).setImageDrawable(null);
            }

            // A new click listener is built on every bind, carrying the adapter and the item now
            // bound to this row.
            holder.setOnClickListener(new SelectWordClickListener(this, o));
        }
    }
}
