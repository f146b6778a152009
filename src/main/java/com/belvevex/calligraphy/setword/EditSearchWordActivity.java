/*
 * A search screen that lists versions of one word in different script styles, filtered by
 * calligrapher, in a three-column grid. It reads the word, an optional style code and an optional
 * author from the launching intent, then asks the presenter for results. The style code is taken
 * from whichever radio button is checked, both at start and on every change. Each change of style
 * or of the author text sends a new replaceWord request with the current word, style and author,
 * and each result replaces the grid's data. The nested adapter fills one cell per result with its
 * word, its image and a click listener.
 */
package com.belvevex.calligraphy.setword;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.belvevex.adapter.common.CommonRecyclerAdapter;
import com.belvevex.adapter.common.ViewHolder;
import com.belvevex.calligraphy.basemvp.BaseMvpActivity;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WordItemBean;
import app.resource.LayoutIds;
import app.resource.ViewIds;
import app.resource.WordItemClickListener;
import app.setword.contract.WordReplaceResultView;
import app.setword.presenter.WordReplacePresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/setword/edit_search_word")
public class EditSearchWordActivity extends BaseMvpActivity<WordReplacePresenter> implements WordReplaceResultView {

    public EditText etSearch;
    public TextView tvCancel;
    public RecyclerView rvWords;

    /**
     * 搜索关键字
     */
    public String searchKey;

    /**
     * 书法家
     */
    public String author;

    /**
     * Each button maps to a style code in initView: rapid "0", official script "1", seal character
     * "2", run "3", regular script "4".
     */
    public RadioButton sealcharBtn,officialScriptBtn,rapidBtn,runBtn,regularScriptBtn;
    public RadioGroup rgChirography;

    /**
     * 书法字体类型(默认值"4")
     */
    public String chirographyType = "4";


    /**
     * Created empty in initView; onReplaceResult swaps in each new result list.
     */
    public CommonRecyclerAdapter<WordItemBean> adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_fragment_edit_search_word_list;
    }

    @Override
    public void bindPresenter(WordReplacePresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void initView() {
        super.initView();
        List<String> chirographys = new ArrayList<>();
        chirographys.add("篆");
        chirographys.add("隶");
        chirographys.add("草");
        chirographys.add("行");
        chirographys.add("楷");
        // searchKey stays fixed for the life of the screen; only the style and the author change
        // between requests.
        searchKey = getIntent().getStringExtra("SEARCHKEY");
        String chirography = getIntent().getStringExtra("CHIROGRAPHY");
        // The intent's style code is used only when present; otherwise the default "4" stays.
        if (chirography != null) {
            chirographyType = chirography;
        }
        author = getIntent().getStringExtra("AUTHOR");
        ArrayList<WordItemBean> data = new ArrayList<>();
        // The adapter starts with an empty list; nothing shows until the first result arrives.
        adapter = new SearchWordAdapter(this, data);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvWords.setLayoutManager(gridLayoutManager);
        rvWords.setAdapter(adapter);
        tvCancel.setOnClickListener(view ->
            finish()
        );

        // A checked button overrides the intent's style code, so the code from the intent survives
        // only when no button in the layout starts checked.
        if(rapidBtn.isChecked()){
            chirographyType = "0";
        }else if(officialScriptBtn.isChecked()){
            chirographyType = "1";
        }else if(sealcharBtn.isChecked()){
            chirographyType = "2";
        }else if(runBtn.isChecked()){
            chirographyType = "3";
        }else if(regularScriptBtn.isChecked()){
            chirographyType = "4";
        }

        //监听事件
        rgChirography.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Recomputes the code from the buttons instead of the checkedId, using the same
                // mapping as at start.
                if(rapidBtn.isChecked()){
                    chirographyType = "0";
                }else if(officialScriptBtn.isChecked()){
                    chirographyType = "1";
                }else if(sealcharBtn.isChecked()){
                    chirographyType = "2";
                }else if(runBtn.isChecked()){
                    chirographyType = "3";
                }else if(regularScriptBtn.isChecked()){
                    chirographyType = "4";
                }

                // Any style change re-queries at once with the current author text.
                presenter.replaceWord(searchKey,chirographyType,author,"0");
            }
        });

        /**
         * 输入搜索作者
         */
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the author with the whole current text and sends a new
                // request, so typing "abc" sends three requests.
                if(s != null){
                    author = s.toString();
                    presenter.replaceWord(searchKey,chirographyType,author,"0");
                }
            }
        });

        // The initial query uses the author from the intent, which may be null before the user
        // types.
        presenter.replaceWord(searchKey,chirographyType,author,"0");
    }




    @Override
    public void onReplaceResult(Result<ArrayList<WordItemBean>> result) {
        // The returned list replaces the adapter's data outright; earlier results are not kept.
        adapter.setData(result.getData());
    }

    /** The found versions of the word: word and image; a tap posts the pick and closes the screen. */
    public static class SearchWordAdapter extends CommonRecyclerAdapter<WordItemBean> {
        /**
         * Kept so cells can use the activity's context and pass this adapter to the click
         * listener.
         */
        public final EditSearchWordActivity activity;

        public SearchWordAdapter(EditSearchWordActivity activity, List<WordItemBean> data) {
            super(activity, data, LayoutIds.setword_fragment_edit_search_word);
            this.activity = activity;
        }

        @Override
        public void convert(ViewHolder holder, WordItemBean o) {
            holder.setText(ViewIds.tv_tv, o.getWord());
            // The image is loaded only when the item has one; the word text is set for every item.
            if (o.getImg() != null){
                // Glide with the application context ties the load to the application, not to this
                // activity's lifecycle.
                Glide.with(activity.getApplicationContext())
                        .load(o.getImg())
                        .into((ImageView) holder.getView(ViewIds.iv_iv));
            }
            // A fresh listener is bound per cell with the item it shows, so a recycled cell
            // reports its current item.
            holder.setOnClickListener(new WordItemClickListener(this, o));
        }
    }
}
