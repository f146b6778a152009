/*
 * Runs the single-character dictionary screen. A search bar feeds a keyword into searchWordAt,
 * which splits it into distinct Chinese characters, moves the keyword to the front of the
 * presenter's history, asks for candidate sets per character and for the selected character's
 * entry. Results return through showDicWords, which fills the horizontal character strip, and
 * showDicWordGroups, which hands groups to the tabbed pager. The history list shares historyItems
 * with its adapter and keeps a header at index 0, so historyOffset shifts every history position.
 * initView must run before any search, since it creates the lists and adapters that the other
 * methods use.
 */
package com.belvevex.calligraphy.dictionary;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvevex.calligraphy.business.timmer.BaseSaveTimeFragment;
import com.belvevex.calligraphy.dictionary.bean.DicWord;
import com.belvevex.calligraphy.dictionary.bean.HistoryHead;
import com.belvevex.calligraphy.dictionary.bean.SearchRecord;
import com.belvevex.calligraphy.dictionary.binder.HistoryHeadBinder;
import com.belvevex.calligraphy.dictionary.binder.HistoryWordsBinder;
import com.belvevex.calligraphy.dictionary.binder.MultiWordBinder;
import com.belvevex.calligraphy.dictionary.divider.MultiWordDivider;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.google.android.material.tabs.TabLayout;

import app.core.base.dictionary.ArrayRes;
import app.dictionary.ui.DictPermissionListener;
import app.core.base.dictionary.DimenRes;
import app.core.base.dictionary.LayoutRes;
import app.dictionary.ui.StringRes;
import app.dictionary.contract.SearchResultView;
import app.dictionary.presenter.DictionarySearchPresenter;
import app.res.style.TextWatcherAdapter;
import app.util.LogUtils;
import app.util.PermissionGroups;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import common.util.CollectionUtils;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 单字查询的主页面
 */
public class DictionaryFragment extends BaseSaveTimeFragment<DictionarySearchPresenter> implements SearchResultView
{

    /**
     * The view fields are assigned from the layout by DictionaryFragment_ViewBinding and set back
     * to null by its unbind.
     */
    public ViewPager mWordsVp;

    public SearchBar mSearchBar;

    public TabLayout mDicPagerTab;

    public RelativeLayout mRlSearchContent;
    public RecyclerView mSearchHisRcv;

    //字典词组
    public RecyclerView mWordDefRcv;

    public MultiTypeAdapter historyAdapter;

    //搜索历史记录偏移，头部是一个搜索历史的head
    public int historyOffset = 0;
    /**
     * Backing list of historyAdapter: index 0 holds one HistoryHead, and the later entries are
     * SearchRecords in the order loadHistory returns them.
     */
    public ArrayList<Object> historyItems;

    //一个长字符串分割造成的一组单字的item集合
    public ArrayList<Object> wordItems;
    public MultiTypeAdapter wordDefAdapter;

    /**
     * Either 1 or 2, toggled by the bar's left button, and passed to the presenter as searchMode
     * == 1. lastSearchMode keeps the mode of the last completed search, so a change of mode alone
     * makes searchWordAt reload the character sets.
     */
    public int searchMode = 1;
    public int lastSearchMode = 1;
    public WordsPagerAdapter wordsPagerAdapter;
    public int selectedIndex = 0; // 上次搜索到的字的位置索引
    public String selectedWord;    // 上次搜索到的字

    public String searchKeyword;   //当前搜索的字符串用于显示
    public String lastSearchWord;  //前一次搜索的字符串
    /**
     * Latest text typed into the bar, updated on every change and reset to null when edit mode
     * opens; submitSearch copies it into searchKeyword.
     */
    public String inputText;

    /**
     * Pager page shown first; because pages are counted from 0, the value 2 selects the third
     * title of dic_words_title.
     */
    public int defaultPage = 2;

    @Override
    public int getLayoutId()
    {
        return LayoutRes.dictionary_fragment;
    }

    @Override
    public String getTitle()
    {
        return getResources().getString(StringRes.dictionary_index_title);
    }

    @Override
    public void initView(View rootView)
    {
        super.initView(rootView);

        naviBar.getLeftIcon().setOnClickListener(view -> navigateBack());

        naviBar.setRightIcon(null);

        // Keeps inputText in step with the field and switches the right label to search when there
        // is text and to cancel when the field is empty.
        mSearchBar.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                inputText = s.toString();
                if(!TextUtils.isEmpty(s))
                {
                    mSearchBar.setRightText(getString(StringRes.dictionary_search));
                }else {
                    mSearchBar.setRightText(getString(StringRes.dictionary_search_cancel));
                }
            }
        });

        mSearchBar.setSearchClickListener(new SearchBar.SearchClickListener()
        {
            @Override
            public void onLeftClick(View view)
            {

                // Edit mode is closed before the mode is toggled. The strip is cleared so that
                // characters from the old mode do not show while the new lookup runs.
                cancelSearch(DictionaryFragment.this);
                // 点左侧切换经典字典与汉典
                if(searchMode == 2)
                {
                    searchMode = 1;
                    mSearchBar.setLeftText(getString(StringRes.dictionary_origin));
                }else
                {
                    searchMode = 2;
                    mSearchBar.setLeftText(getString(StringRes.dictionary_words_hd));
                }
                wordItems.clear();
                wordDefAdapter.notifyDataSetChanged();

                // Because searchMode now differs from lastSearchMode, searchWordAt(0) skips its
                // repeat check and reloads both the sets and the entry for the current keyword;
                // with an empty keyword it shows the error toast instead.
                wordsPagerAdapter.setType(searchMode);
                searchWordAt(0);
            }

            @Override
            public void onRightClick(View view)
            {
                onEnterSearch(DictionaryFragment.this);
            }

            @Override
            public void onEditClick(View view)
            {
                // 进入搜索模式
                mRlSearchContent.setVisibility(View.VISIBLE);
                mSearchHisRcv.setVisibility(View.VISIBLE);
                setSwipeGestureEnabled(false);
                inputText = null;
				
				// History is reloaded every time edit mode opens: everything after the header is
				// dropped and the stored records are appended, so the header stays at index 0.
				ArrayList<SearchRecord> histories = presenter.loadHistory();
                historyItems.removeAll(historyItems.subList(historyOffset, historyItems.size()));
                historyItems.addAll(histories);
                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSearchClick(View view)
            {

            }
        });

        // Pressing enter submits like the right button, and the listener returns true.
        mSearchBar.setOnEnterListener(() -> {
            submitSearch();
            return true;
        });

        historyItems = new ArrayList<>();
        wordItems = new ArrayList<>();

        LinearLayoutManager wordLayManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        wordDefAdapter = new MultiTypeAdapter();

        MultiWordBinder binder = new MultiWordBinder();
        // Tapping a character first searches it. If the tapped item is not already selected, every
        // DicWord is unselected, only the tapped one is selected, and the whole strip is refreshed
        // once. Tapping the selected item skips the refresh.
        binder.listener = (position, view, id) -> {

            // 点击了新的其他单字item
            searchWordAt(position);

            Object data = wordItems.get(position);

            //高亮选中项
            boolean search = data instanceof DicWord;
            if(!search || !((DicWord)data).isSelect())
            {
                for(Object obj : wordItems)
                {
                    if(obj instanceof DicWord)
                    {
                        ((DicWord) obj).setSelect(false);
                    }
                }
                if(search)
                {
                    ((DicWord)data).setSelect(true);
                }
                wordDefAdapter.notifyDataSetChanged();
            }

        };

        wordDefAdapter.register(DicWord.class, binder);
        wordDefAdapter.setItems(wordItems);

        mWordDefRcv.setLayoutManager(wordLayManager);
        mWordDefRcv.setAdapter(wordDefAdapter);
        // The divider spaces the strip's items by the dic_word_multi_h_margin dimension.
        int margin = getResources().getDimensionPixelSize(DimenRes.dic_word_multi_h_margin);
        mWordDefRcv.addItemDecoration(new MultiWordDivider(margin));

        /***************************以下是历史记录****************************/

        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(context);
        mSearchHisRcv.setLayoutManager(historyLayoutManager);

        historyAdapter = new MultiTypeAdapter();

        HistoryWordsBinder itemHistoryBinder = new HistoryWordsBinder();
        // Types 0 and 2 both close the panel and open the tapped record, while type 1 deletes it.
        // The position passed in is a list position that still includes the header.
        itemHistoryBinder.listener = (view, type, position) -> {

            switch (type)
            {
                case 0:
                case 2:
                    hideSearch();
                    // Positions below historyOffset belong to the header and are ignored. A record
                    // equal to the current keyword only closes the panel and does not search
                    // again.
                    if(position >= historyOffset)
                    {
                        Object item = historyItems.get(position);
                        if(item instanceof SearchRecord){
                            SearchRecord record = (SearchRecord) item;
                            String keyWord = record.getKeyWord();
                            if(TextUtils.isEmpty(searchKeyword)
                                    || !searchKeyword.equals(keyWord))
                            {
                                searchKeyword = record.getKeyWord();
                                searchWordAt(0);
                            }
                        }else {
                            LogUtils.errorMessage("user clicked a illegal item, index:"+position);
                        }
                    }
                    break;
                case 1:
                    //删除历史 注意和head的位移
                    if(position<historyOffset || position>(historyItems.size()-historyOffset))
                    {
                        break;
                    }
                    historyItems.remove(position);
                    historyAdapter.notifyItemRemoved(position);
                    presenter.removeHistory(position-historyOffset);
                    break;
            }
        };

        historyAdapter.register(SearchRecord.class, itemHistoryBinder);

        //历史的头部，不需要数据
        HistoryHeadBinder headBinder = new HistoryHeadBinder();
        // Id 1 clears all records. The count is taken before removal, so the range notice covers
        // itemCount minus historyOffset rows starting just after the header; for example, a size
        // of 4 removes 3 rows from position 1. The empty list saved to the presenter keeps the
        // stored history in step.
        headBinder.listener = (position, view, id) -> {
            if(id == 1)
            {
                int itemCount = historyItems.size();
                historyItems.removeAll(historyItems.subList(historyOffset, historyItems.size()));
                historyAdapter.notifyItemRangeRemoved(historyOffset, itemCount-historyOffset);
                //保存历史，清除
                presenter.saveHistory(new ArrayList<>());
            }
        };
        historyAdapter.register(HistoryHead.class, headBinder);
        // The header is added once here, which makes historyOffset 1.
        historyItems.add(new HistoryHead());
        historyOffset = historyOffset+1;

        RecyclerHorizontalLine horizontalLine = new RecyclerHorizontalLine(context);
        mSearchHisRcv.addItemDecoration(horizontalLine);
        historyAdapter.setItems(historyItems);
        mSearchHisRcv.setAdapter(historyAdapter);

        /**************************以下是中部的字典分库切换*****************/
        FragmentManager fragmentManager = getChildFragmentManager();
        // The pager adapter starts with the current search mode, and the left button later updates
        // it through setType.
        wordsPagerAdapter = new WordsPagerAdapter(fragmentManager, searchMode);

        String[] titles = getResources().getStringArray(ArrayRes.dic_words_title);
        ArrayList<String> arrayTitles = new ArrayList<>(Arrays.asList(titles));
        wordsPagerAdapter.setTitles(arrayTitles);
        mWordsVp.setAdapter(wordsPagerAdapter);
        mWordsVp.setCurrentItem(defaultPage);
        mDicPagerTab.setupWithViewPager(mWordsVp);
		
        // 延迟后让输入框获取焦点并激活搜索栏
        handler.postDelayed(()->{
            mSearchBar.getEdit().requestFocus();
            mSearchBar.activate();
        },300);

        // Asks for the storage permission group, and DictPermissionListener receives the result.
        DictPermissionListener permissionListener = new DictPermissionListener(this);
        requestPermissionsWithCallback(PermissionGroups.STORAGE_PERMISSIONS, permissionListener);
    }

    /**
     * Searches the character at index among the distinct Chinese characters of searchKeyword. An
     * empty keyword, or one without any character in the checked range, hides the panel and shows
     * an error toast. An index outside the character list returns quietly. Repeating the same
     * keyword, index and mode does nothing.
     */
    public final void searchWordAt(int index)
    {
        if(TextUtils.isEmpty(searchKeyword))
        {
            hideSearch();
            ToastUtil.showShort(getString(StringRes.dictionary_search_error_type));
            return;
        }

        boolean isContainsChinese = false;
        for(int i = 0; i<searchKeyword.length(); ++i)
        {
            char ch = searchKeyword.charAt(i);
            // Counts code units from 0x4E00 up to but not including 0x9FA5, so 0x9FA5 itself does
            // not count.
            if (ch >= 0x4e00 && ch < 0x9fa5)
            {
                isContainsChinese = true;
                break;
            }
        }
        if(!isContainsChinese){
            hideSearch();
            ToastUtil.showShort(getString(StringRes.dictionary_search_error_type));
            return;
        }

        // 去掉重复的字，保留每个字第一次出现的位置
        String keyword = new StringBuilder(searchKeyword).reverse().toString();
        String filtered = keyword.replaceAll("(.)(?=.*\\1)", "");
        filtered = new StringBuilder(filtered).reverse().toString();

        //get all keywords of index
        ArrayList<String> sets = new ArrayList<>();
        // Characters outside the range are dropped here, so the index counts only the kept Chinese
        // characters.
        for(int i = 0; i<filtered.length(); ++i)
        {
            char ch = filtered.charAt(i);
            if (ch >= 0x4e00 && ch < 0x9fa5)
            {
                sets.add(String.valueOf(filtered.charAt(i)));
            }
        }
        if(index<0 || index>=sets.size()){
            return;
        }
        String word = sets.get(index);

        if(TextUtils.isEmpty(word))
        {
            return;
        }
        // Same keyword, same index and same mode means the displayed result is already current.
        if(searchKeyword.equals(lastSearchWord)
                && index == selectedIndex
                && searchMode == lastSearchMode){
            return;
        }
        // Only a new keyword is recorded. An equal keyword already in the history is removed
        // first, so it appears once, at index 0.
        if(!searchKeyword.equals(lastSearchWord)){
            // 将搜索记录的word保存到历史数据中
            String inputSTxt = searchKeyword;
            SearchRecord history = new SearchRecord();
            history.setKeyWord(inputSTxt);
            ArrayList<SearchRecord> histories = presenter.loadHistory();
            String keyWord = history.getKeyWord();
            int existIndex = -1;
            for(int i = 0; i<histories.size(); ++i)
            {
                if(keyWord.equals(histories.get(i).getKeyWord()))
                {
                    existIndex = i;
                    break;
                }
            }
            if(existIndex != -1)
            {
                histories.remove(existIndex);
            }
            histories.add(0, history);
            presenter.saveHistory(histories);
        }

        // The candidate sets depend only on the keyword and the mode, so choosing another index of
        // the same keyword skips this request.
        boolean updateCharSet = !searchKeyword.equals(lastSearchWord)
                || searchMode != lastSearchMode;
        if(updateCharSet)
        {
            if(!TextUtils.isEmpty(searchKeyword))
            {
                presenter.searchByChars(sets, searchMode == 1);
            }
        }
        // State is updated before searchDic, so later calls compare against this search even
        // before its results arrive.
        mSearchBar.setEditText(searchKeyword);
        lastSearchWord = searchKeyword;
        lastSearchMode = searchMode;
        selectedIndex = index;
        selectedWord = word;
        presenter.searchDic(word, lastSearchMode == 1);
    }

    /**
     * Leaves edit mode and undoes what onEditClick set up: the panel and the history are hidden
     * and swipe gestures are enabled again.
     */
    public final void hideSearch()
    {
        mSearchBar.deactivate();
        mSearchBar.setRightText(getString(StringRes.dictionary_search));
        mRlSearchContent.setVisibility(View.GONE);
        mSearchHisRcv.setVisibility(View.GONE);
        setSwipeGestureEnabled(true);
    }

    /**
     * Static forwarders that the bar's listeners call with the fragment instance.
     */
    public static void cancelSearch(DictionaryFragment inst)
    {
        inst.hideSearch();
    }

    public static void onEnterSearch(DictionaryFragment inst){

        inst.submitSearch();
    }

    /**
     * Closes edit mode if it is open. Empty input while editing only puts the previous keyword
     * back into the bar. Otherwise the input becomes searchKeyword and the first character is
     * searched; for example, input without Chinese characters makes searchWordAt return early, and
     * the check below then restores the previous keyword.
     */
    public final void submitSearch()
    {
        boolean aboveEditView = mSearchBar.isEditing();
        if(aboveEditView)
            hideSearch();

        if(aboveEditView && android.text.TextUtils.isEmpty(inputText))
        {
            mSearchBar.setEditText(searchKeyword);
            return;
        }
        searchKeyword = inputText;
        searchWordAt(0);
        // A keyword that was not searched is dropped, so the shown results keep their keyword.
        if(!TextUtils.equals(searchKeyword, lastSearchWord))
        {
            searchKeyword = lastSearchWord;
        }
    }

    /**
     * Consumes back only while editing, by closing the search panel; otherwise it returns false
     * and does nothing.
     */
    @Override
    public boolean handleBackPressed() {
        boolean aboveEditView = mSearchBar.isEditing();
        if(aboveEditView)
            hideSearch();
        return aboveEditView;
    }

    ///presenter part
    @Override
    public void bindPresenter(DictionarySearchPresenter inst)
    {
        inst.attachView(this);
    }

    @Override
    public void showDicWords(List<DicWord> words)
    {
        wordItems.clear();
        if(words == null){
            words = new ArrayList();
        }else {
            for(Iterator<DicWord> i = words.iterator(); i.hasNext();)
            {
                DicWord item = i.next();
                if(item == null)
                {
                    i.remove();
                }
            }
        }
        wordItems.addAll(words);
        if(CollectionUtils.isNotEmpty(words))
        {
            words.get(0).setSelect(true);
        }
        wordDefAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDicWordGroups(List<List<DicWord>> groups)
    {
        //多个分组item，每个item里面是多个dicWord备选项
        wordsPagerAdapter.setGroups(groups, selectedWord);
    }
}
