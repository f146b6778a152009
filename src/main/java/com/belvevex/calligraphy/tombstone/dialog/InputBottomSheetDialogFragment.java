/*
 * A bottom sheet that searches for words within one tombstone and shows the matches in a
 * four-column grid. A search starts from the keyboard's enter action or from the search bar's
 * search button, and both send the query and the tombstone id through the presenter's remote API
 * to a WordsLoadedSubscriber. showWords replaces the grid contents and shows an empty placeholder
 * when nothing matched. A KeyboardPopup reports the keyboard height while the fragment is resumed;
 * the first height is saved in MMKV under "keyboard_height" and becomes the height of the list.
 */
package com.belvevex.calligraphy.tombstone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseDialogFragment;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.tombstone.binder.WordSearchResultBinder;
import com.belvevex.calligraphy.widget.GridSpaceItemDecoration;
import com.belvevex.calligraphy.widget.view.SearchBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mmkv.MMKV;

import app.main.calligraphy.tombstone.R;
import app.stele.mvp.DetailView;
import app.stele.presenter.TombstoneDetailPresenter;
import app.stele.presenter.WordsLoadedSubscriber;
import app.popup.HeightListener;
import app.popup.KeyboardPopup;
import app.placeholder.EmptyPlaceholder;
import app.placeholder.PlaceholderManager;
import app.placeholder.PlaceholderWrapper;
import app.core.base.widget.view.search.EnterActionListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import common.util.CollectionUtils;

public class InputBottomSheetDialogFragment extends BaseDialogFragment<TombstoneDetailPresenter> implements DetailView {
    public RecyclerView wordRv;

    public SearchBar searchBar;

    /**
     * Read from the arguments in initView and consulted by updateListHeight.
     */
    public boolean fixHeight;

    public KeyboardPopup popup;
    public HeightListener keyboardListener;

    /**
     * Keyboard height in pixels; 0 means no height has been stored or reported yet.
     */
    public int keyboardHeight;

    /**
     * The adapter holds this same list through setItems, so showWords changes it in place instead
     * of assigning a new one.
     */
    public ArrayList<Object> items;
    public MultiTypeAdapter adapter;

    public PlaceholderWrapper stateHelper;

    public Tombstone tombstone;

    @Override
    public void attach(TombstoneDetailPresenter presenter) {
        presenter.attach(this);
    }

    @Override
    public void showTombstones(List<Tombstone> tombstones) {

    }

    @Override
    public void showAuthorPage(PageResult2<Author> pageResult) {

    }

    @Override
    public void showTombstonePageResult(PageResult2<Tombstone> tombstones) {

    }

    @Override
    public void showWords(List<WordInSlice> words) {
        // The list is cleared and refilled, then notifyDataSetChanged redraws the whole grid.
        items.clear();
        items.addAll(words);
        adapter.notifyDataSetChanged();
        final boolean empty = CollectionUtils.isEmpty(words);
        boolean show = empty;
        String text = getString(R.string.tombstone_word_empty_in_slice);
        if (show) {
            // On an empty result the placeholder's icon gets a top margin of 100 px when its
            // params allow margins, and its text is set to the empty-in-slice message.
            stateHelper.showPlaceholder(EmptyPlaceholder.class, v -> {
                ImageView icon = v.findViewById(R.id.iv_place_holder);
                ViewGroup.LayoutParams l = icon.getLayoutParams();
                if (l instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) l).topMargin = 100;
                }
                icon.setLayoutParams(l);
                TextView textView = v.findViewById(R.id.tv_place_holder);
                textView.setText(text);
            });
        } else {
            // A non-empty result removes any placeholder left over from an earlier empty search.
            stateHelper.container.removeAllPlaceholders();
        }
    }

    @Override
    public void showEmpty() {

    }

    /**
     * 新建{@link InputBottomSheetDialogFragment}的方法
     */
    public static InputBottomSheetDialogFragment newInstance(Tombstone tombstone, boolean fixHeight) {
        // Both values go into the arguments so that initView can read them after the fragment is
        // re-created.
        Bundle args = new Bundle();
        args.putBoolean("arg_fix_height", fixHeight);
        args.putParcelable("arg_tombstone", tombstone);
        InputBottomSheetDialogFragment fragment = new InputBottomSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View root) {
        super.initView(root);

        final Bundle bundle = getArguments();
        // Without arguments the fields keep false and null; the search handlers call
        // tombstone.getId(), so a tombstone must arrive here or through setTombstone before any
        // search.
        if(bundle != null) {
            fixHeight = bundle.getBoolean("arg_fix_height");
            tombstone = bundle.getParcelable("arg_tombstone");
        }
        wordRv = root.findViewById(R.id.rv_tombstone_detail_search);
        searchBar = root.findViewById(R.id.single_word_search_bar);

        // A height saved in an earlier session lets the list take its size before the keyboard
        // reports anything.
        keyboardHeight = MMKV.defaultMMKV().getInt("keyboard_height", 0);

        popup = new KeyboardPopup(getActivity());
        // Only positive heights count. The first one seen while no height was known is saved and
        // resizes the list; later reports update keyboardHeight but do not resize it. Example:
        // stored 0, report 830 gives a saved value and a list of 830 px; a later report of 900
        // sets keyboardHeight to 900 while the list stays at 830.
        keyboardListener = (height, orientation) -> {
            if (height > 0) {
                int old = keyboardHeight;
                keyboardHeight = height;
                if (old == 0) {
                    MMKV.defaultMMKV().putInt("keyboard_height", height).apply();
                    int searchBarHeight = searchBar.getHeight();
                    int editHeight = searchBar.getEdit().getHeight();
                    keyboardHeight = height;
                    updateListHeight();
                }
            }
        };

        // Runs after layout because the popup can only be shown once its rootView has a window
        // token; the isAdded and host check skips the work if the fragment was detached meanwhile.
        root.post(() -> {
            if(isAdded() && getHost() != null) {
                if (!popup.isShowing() && popup.rootView.getWindowToken() != null) {
                    // A transparent background keeps the popup from covering the sheet.
                    popup.setBackgroundDrawable(new ColorDrawable(0));
                    popup.showAtLocation(popup.rootView, 0, 0, 0);
                }
                // The edit field takes focus so the user can type right away.
                searchBar.getEdit().requestFocus();
                searchBar.getEdit().requestFocusFromTouch();
                searchBar.activate();
            }
        });

        searchBar.getEdit().measure(0, 0);
        searchBar.measure(0, 0);
        int searchBarHeight = searchBar.getMeasuredHeight();
        int editHeight = searchBar.getEdit().getMeasuredHeight();

        // With a saved height the list is sized now; otherwise it waits for the first report from
        // keyboardListener.
        if (keyboardHeight > 0) {
            updateListHeight();
        }

        // Once the dialog is shown, the view that holds root gets the dlg_border background.
        postOnShow(() -> {
            ((ViewGroup) root.getParent()).setBackgroundResource(R.drawable.dlg_border);
        });

        EditText searchEdit = searchBar.getEdit();
        EnterActionListener enterListener = new EnterActionListener();
        // An empty query sends nothing; both paths return true.
        enterListener.onEnterListener = () -> {
            String query = searchEdit.getText().toString();
            if (TextUtils.isEmpty(query)) {
                return true;
            }
            long tombstoneId = tombstone.getId();
            // Casts presenter.api to TombstoneRemoteApi, so the presenter's api must be of that
            // type or this throws ClassCastException.
            presenter.applyIoSchedulers(((TombstoneDetailPresenter.TombstoneRemoteApi) presenter.api).searchWords(query, tombstoneId))
                    .subscribe(new WordsLoadedSubscriber(presenter));
            return true;
        };
        searchEdit.setOnEditorActionListener(enterListener);

        items = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        adapter.register(WordInSlice.class, new WordSearchResultBinder(mContext, 4));
        adapter.setItems(items);

        // The spacing comes from a dimension resource in pixels and is applied between the four
        // columns.
        int itemSpace = getResources().getDimensionPixelOffset(R.dimen.item_summary_bottom_space);
        final int COLUMN_COUNT = 4;
        GridSpaceItemDecoration itemDecoration = new GridSpaceItemDecoration(COLUMN_COUNT, itemSpace);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, COLUMN_COUNT);
        wordRv.setLayoutManager(layoutManager);
        wordRv.addItemDecoration(itemDecoration);
        wordRv.setAdapter(adapter);

        // Wraps the list so showWords can lay placeholders over it; this must happen before the
        // first showWords call.
        stateHelper = PlaceholderManager.getInstance().wrap(wordRv);
        searchBar.setSearchClickListener(new SearchBar.SearchClickListener() {
            @Override
            public void onEditClick(View view) {

            }

            @Override
            public void onLeftClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }

            // Sends the same request as the enter action, then also hides the soft keyboard using
            // this view's window token.
            @Override
            public void onSearchClick(View view) {
                String query = searchBar.getEdit().getText().toString();
                if (TextUtils.isEmpty(query)) {
                    return;
                }
                long tombstoneId = tombstone.getId();
                presenter.applyIoSchedulers(((TombstoneDetailPresenter.TombstoneRemoteApi) presenter.api).searchWords(query, tombstoneId))
                        .subscribe(new WordsLoadedSubscriber(presenter));
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });
    }

    /**
     * Sets the grid's layout height to keyboardHeight, cast to int; fixHeight picks the branch and
     * either branch uses keyboardHeight. Example: keyboardHeight 830 gives a list 830 px tall.
     */
    public final void updateListHeight() {
        int space = getResources().getDimensionPixelOffset(R.dimen.tombstone_detail_word_frag_space);
        ViewGroup.LayoutParams layoutParams = wordRv.getLayoutParams();
        float targetHeight;
        if(fixHeight) {
            targetHeight = keyboardHeight;
        } else {
            targetHeight = keyboardHeight;
        }

        layoutParams.height = (int) targetHeight;
        wordRv.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideSoftInput();
        // The listener is cleared before the popup is dismissed, so no height report reaches the
        // fragment after its views are gone.
        popup.listener = null;
        popup.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is attached only between onResume and onPause, so height reports arrive
        // only while the fragment is resumed.
        popup.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        popup.listener = keyboardListener;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog with the default theme.
        return new BottomSheetDialog(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tombstone_detail_fragment_search;
    }

    public void setTombstone(Tombstone tombstone) {
        // If setTombstone is called before initView, the argument value replaces it whenever
        // arguments exist.
        this.tombstone = tombstone;
    }
}
