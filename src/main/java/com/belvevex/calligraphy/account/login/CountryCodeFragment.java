/*
 * Shows a list of country calling codes built from two string arrays, with a second list for
 * search results. Tapping an entry posts the chosen CountryCode on EventBus and goes back.
 * initView must run before initData, because it creates codeItems and the adapters that initData
 * fills and refreshes. Each entry is split at its last '+' into a name and a code, grouped under
 * the uppercase first pinyin letter of the name and sorted by that letter. The usual-locale
 * entries are then placed ahead of the rest under their own header. A back press first closes an
 * active search before leaving the screen.
 */
package com.belvevex.calligraphy.account.login;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.account.CodeItemBinder;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.business.sticky.StickySectionDecoration;
import com.belvevex.calligraphy.widget.view.SearchBar;

import app.account.ui.CountryCode;
import app.account.ui.CountryCodeSearchListener;
import app.account.ui.SearchTextWatcher;
import app.res.ArrayRes;
import app.res.ColorRes2;
import app.res.DimenRes2;
import app.res.LayoutRes;
import app.res.PayResultCode;
import app.res.SearchItemBinder;
import app.sticky.StickySectionProvider;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import me.drakeet.multitype.MultiTypeAdapter;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 类名称：CountryCodeFragment
 * 类的介绍：国家代码选择器
 */
public class CountryCodeFragment extends BaseFragment {

    public RecyclerView mCodeRv;
    public SearchBar mSearchBar;
    public RecyclerView mCodeSearchRv;

    /**
     * Backing list of codeAdapter; the usual entries fill the first usualCount slots and the
     * sorted sections follow them.
     */
    public ArrayList<CountryCode> codeItems;
    /**
     * Backing list of searchAdapter; its click handler reads the item at the clicked adapter
     * position.
     */
    public ArrayList<CountryCode> searchItems;
    public MultiTypeAdapter codeAdapter;
    public MultiTypeAdapter searchAdapter;
    /**
     * Number of usual entries at the head of codeItems, taken from the usual array length in
     * initData.
     */
    public int usualCount;
    public SearchItemBinder searchItemBinder;

    public static CountryCodeFragment newInstance(){
        Bundle bundle = new Bundle();
        CountryCodeFragment countryCodeFragment = new CountryCodeFragment();
        countryCodeFragment.setArguments(bundle);
        return countryCodeFragment;
    }

    public CountryCodeFragment(){
        usualCount = 0;
    }


    @Override
    public int getLayoutId() {
        return LayoutRes.account_fragment_country_code;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        codeItems = new ArrayList<>();
        codeAdapter = new MultiTypeAdapter();
        CodeItemBinder codeItemBinder = new CodeItemBinder();
        // The item is posted on EventBus, where PhoneBindFragment.onCountrySelect shows its
        // nameEn. The keyboard is hidden and the full list restored before going back, so the
        // screen is left in its default state.
        codeItemBinder.onItemClickListener = (position, view, type) -> {
            CountryCode item = codeItems.get(position);
            hideSoftInput();
            EventBus.getDefault().post(item);
            showCodeList();
            navigateBack();
        };
        codeAdapter.register(CountryCode.class, codeItemBinder);
        codeAdapter.setItems(codeItems);

        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mCodeRv.setLayoutManager(layoutManager);
        mCodeRv.setAdapter(codeAdapter);
        mCodeRv.addItemDecoration(createStickyDecoration(new StickySectionProvider(codeItems)));

        searchItems = new ArrayList<>();
        searchAdapter = new MultiTypeAdapter();
        searchItemBinder = new SearchItemBinder();
        // Same steps as the main list, but the item comes from searchItems, because positions here
        // refer to the search results.
        searchItemBinder.onItemClickListener = (position, view, type) -> {
            CountryCode item = searchItems.get(position);
            hideSoftInput();
            EventBus.getDefault().post(item);
            showCodeList();
            navigateBack();
        };
        searchAdapter.register(CountryCode.class, searchItemBinder);
        searchAdapter.setItems(searchItems);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(requireContext());
        mCodeSearchRv.setLayoutManager(layoutManager2);
        mCodeSearchRv.setAdapter(searchAdapter);
        mCodeSearchRv.addItemDecoration(createStickyDecoration(new StickySectionProvider(searchItems)));

        mSearchBar.setSearchClickListener(new CountryCodeSearchListener(this));
        mSearchBar.addTextWatcher(new SearchTextWatcher(this));
    }

    public static void hideSearchResults(CountryCodeFragment fragment) {
        fragment.showCodeList();
    }

    /**
     * Hides the search results and shows the full list again; runs after any selection, when back
     * closes search, and through hideSearchResults.
     */
    public final void showCodeList() {
        mCodeSearchRv.setVisibility(View.GONE);
        mCodeRv.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a header decoration from dimension and color resources: header height, text size, two
     * colors, divider height and horizontal gap. The source passed in decides which list the
     * headers describe.
     */
    public final StickySectionDecoration createStickyDecoration(StickySectionDecoration.SectionSource source) {
        final int headerHeight, horizontalGap, dividerHeight;
        headerHeight = getResources().getDimensionPixelSize(DimenRes2.account_sticky_header_height);
        horizontalGap = getResources().getDimensionPixelSize(DimenRes2.horizontal_gap);
        dividerHeight = getResources().getDimensionPixelSize(DimenRes2.divider_h_1px);
        StickySectionDecoration stickySectionDecoration = new StickySectionDecoration(_mActivity, codeItems);
        stickySectionDecoration.setSectionSource(source);
        stickySectionDecoration.setHeaderHeightAndTextSize(headerHeight, getResources().getDimensionPixelSize(DimenRes2.toast_text_size));
        stickySectionDecoration.setColors(getResources().getColor(ColorRes2.bg_window_w_dark), getResources().getColor(ColorRes2.main_color));
        stickySectionDecoration.setSpacing(dividerHeight, horizontalGap);
        return stickySectionDecoration;
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only while search is being edited. The first back press closes search,
        // clears its text and restores the list; a later back press is left to the default
        // handling.
        boolean editing = mSearchBar.isEditing();
        if (editing) {
            mSearchBar.deactivate();
            mSearchBar.setEditText("");
            showCodeList();
        }
        return editing;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Cleared first so that a repeated initData does not add every entry twice.
        codeItems.clear();
        String[] codeArray = getResources().getStringArray(ArrayRes.account_phone_codes);
        for (String s : codeArray) {
            String[] codeAndName = splitCodeAndName(s);
            String nameCn = codeAndName[0];
            String nameEn = codeAndName[1];

            CountryCode countryCode = new CountryCode();
            countryCode.nameEn = nameEn;
            countryCode.nameCn = nameCn;
            codeItems.add(countryCode);
        }

        // Sections are assigned before sorting, and the sort compares only sectionId.
        // Collections.sort is stable, so items in a section keep their array order and their
        // sectionFlag numbering stays in sequence.
        assignIndexLetters(codeItems);

        Collections.sort(codeItems, (o1, o2) -> Integer.compare(o1.sectionId, o2.sectionId));

        String[] usuallyArray = getResources().getStringArray(ArrayRes.account_cities_usually);
        String tilte = getResources().getString(PayResultCode.account_usual_locale);
        usualCount = usuallyArray.length;
        // Each usual entry is inserted at index i, so after the loop they fill slots 0 to
        // usualCount-1 in array order, ahead of the sorted list. They share one title, with
        // sectionFlag i and groupSize usualCount.
        for (int i = 0; i < usualCount; i++) {
            String[] codeAndName = splitCodeAndName(usuallyArray[i]);
            String nameCn = codeAndName[0];
            String nameEn = codeAndName[1];

            CountryCode countryCode = new CountryCode();
            countryCode.nameEn = nameEn;
            countryCode.nameCn = nameCn;
            countryCode.sectionId = 35;
            countryCode.sectionFlag = i;
            countryCode.title = tilte;
            countryCode.groupSize = usualCount;
            codeItems.add(i, countryCode);
        }

        // Needed because the list was changed in place after setItems handed it to the adapter.
        codeAdapter.notifyDataSetChanged();
    }

    /**
     * Splits at the last '+' and keeps the '+' in the second part: "China+86" gives {"China",
     * "+86"}. An entry without '+' makes lastIndexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    public final String[] splitCodeAndName(String s){
        int index = s.lastIndexOf('+');
        String nameCn = s.substring(0, index);
        String nameEn = s.substring(index);

        return new String[]{nameCn, nameEn};
    }

    /**
     * Puts each item in an uppercase letter section taken from the first pinyin reading of the
     * first character of nameCn. Items are numbered within their section in list order, and each
     * section's size is stored afterwards. A character with no pinyin reading goes to 'A'; a
     * reading that does not start with a letter goes to '#'.
     */
    public final void assignIndexLetters(ArrayList<CountryCode> list) {
        char indexChar;
        SparseIntArray sectionMapArray = new SparseIntArray();
        for (CountryCode item : list) {
            String pinyin = item.nameCn;
            char indexChar0 = pinyin.charAt(0);

            String[] stringArray = PinyinHelper.toHanyuPinyinStringArray(indexChar0);
            if (stringArray != null && stringArray.length > 0) {
                String indexString0 = stringArray[0];
                indexChar = indexString0.charAt(0);
                if (!(indexChar >= 'A' && indexChar <= 'Z')) {
                    if (indexChar >= 'a' && indexChar <= 'z') {
                        // Lowercase becomes uppercase: 'z' (122) minus 32 gives 'Z' (90).
                        indexChar = (char) (indexChar - 32);
                    } else {
                        indexChar = '#';
                    }
                }
            } else {
                indexChar = 'A';
            }

            // MIN_VALUE marks a letter not seen yet, so the first item in a section gets 0 and
            // later ones get 1, 2 and so on; three 'B' items get flags 0, 1 and 2.
            int index = sectionMapArray.get(indexChar, Integer.MIN_VALUE);
            if (index == Integer.MIN_VALUE) {
                index = 0;
            } else {
                index++;
            }
            sectionMapArray.put(indexChar, index);

            item.sectionId = indexChar;
            item.sectionFlag = index;
            item.title = String.valueOf(indexChar);
        }

        // A second pass is needed because a section's size is known only after every item has been
        // counted. The size is the last flag plus one, so the three 'B' items all get groupSize 3.
        for (CountryCode item : list) {
            item.groupSize = sectionMapArray.get(item.sectionId) + 1;
        }
    }
}
