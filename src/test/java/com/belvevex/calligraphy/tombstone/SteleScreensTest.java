/*
 * Drives the stele screens end to end under Robolectric against a local `BackendServer`, logged in
 * as member 1. `openSteles()` launches `MainActivity`, taps the home tile, and builds
 * `TombstoneActivity` from the captured intent; `openFirstStele` and `openSingleWord` build on it
 * to reach the reader and the single-word view. Each test then acts through the fragments' fields
 * and compares what they hold with rows counted or looked up in `server.store`. `await` and
 * `awaitTop` take a label and wait for a condition, or for a fragment of a class on top. Every
 * controller built is recorded in `launched` so that `stop()` can tear down those not already
 * destroyed.
 */
package com.belvevex.calligraphy.tombstone;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.index.HomeFragment;
import com.belvevex.calligraphy.tombstone.bean.IndexSquareItem;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

import host.Phone;
import server.BackendServer;

/** The steles, opened from the home screen's tile after logging in as member 1. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SteleScreensTest {

    /**
     * Gives tests the backend's store, whose tables supply every expected count and lookup.
     */
    private BackendServer server;
    /**
     * Holds the controllers in launch order; `stop()` walks them all, and the collection test
     * destroys the last one itself.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        // Each test starts as member 1. That is why the shelf and pointer checks below filter the
        // store by `userId` 1.
        Backend.logIn(1);
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : launched) {
            // Controllers a test already destroyed, as the collection test does, are skipped
            // instead of being driven through pause, stop and destroy a second time.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Taps the steles tile of the home screen and waits for the steles tab of /tombstone/main. */
    private TombstoneFragment openSteles() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(main);
        HomeFragment home = awaitTop(main.get(), HomeFragment.class);
        // Under Robolectric the click only records the start on the application's shadow. The
        // steles activity is then built from that recorded intent, so it receives the same extras
        // the tile put in.
        home.flTombstone.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tile starts an activity", started);
        assertEquals(TombstoneActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<TombstoneActivity> steles = Robolectric.buildActivity(TombstoneActivity.class, started).setup();
        launched.add(steles);
        MainFragment tabs = awaitTop(steles.get(), MainFragment.class);
        // `fragments[2]` is the steles tab. It may appear after `MainFragment` is on top, so the
        // test waits for both the instance and its view before casting.
        await("the steles tab", () -> tabs.fragments[2] != null && ((TombstoneFragment) tabs.fragments[2]).getView() != null);
        return (TombstoneFragment) tabs.fragments[2];
    }

    private static long recommended(BackendServer server) {
        return server.store.table("steles").stream().filter(s -> s.get("recommend").getAsBoolean()).count();
    }

    @Test
    public void theHomeTileOpensTheStelesWithTheRecommendedStelesAndALogoutClosesThem() {
        TombstoneFragment steles = openSteles();
        await("the recommended steles and the collections (two replies)", () -> steles.tombstoneItems.size() > 0 && steles.volumeItems.size() > 0);
        // The recommendations fill at most one page. For example, with 25 recommended steles and a
        // page size of 20, the list holds 20.
        assertEquals(Math.min(recommended(server), steles.requestPageSize), steles.tombstoneItems.size());
        assertEquals("the seeded collections", server.store.table("stele_collections").size(), steles.volumeItems.size());

        // Logging out through the account manager must finish the steles activity; the wait checks
        // `isFinishing`.
        account.login.AccountManager.getInstance().logout();
        await("the steles close on logout", () -> steles.getActivity().isFinishing());
    }

    /** Opens the sort popup of the steles tab and picks a mode by its row. */
    private static void sortBy(TombstoneFragment steles, int mode) {
        // The nav bar's right icon opens the sort popup. Its rows are looked up in the popup's
        // content view.
        steles.naviBar.getRightIcon().performClick();
        RecyclerView rows = steles.sortPopup.popupWindow.getContentView().findViewById(app.tombstone.ViewIds.rv_item_container);
        // The popup has four rows, one per mode 0 to 3. The child index picked is the mode, which
        // `sortType` must then equal.
        await("the sort rows", () -> rows.getChildCount() == 4);
        rows.getChildAt(mode).performClick();
        assertEquals(mode, steles.sortType);
    }

    private static long count(List<Object> items, Class<?> type) {
        // Counts the items of one class, which tells sections, authors and steles apart inside the
        // mixed lists below.
        return items.stream().filter(type::isInstance).count();
    }

    @Test
    public void eachSortModeShowsItsListAndTheHotStelesLoadMore() {
        TombstoneFragment steles = openSteles();
        await("the recommended steles", () -> steles.tombstoneItems.size() > 0);

        // Mode 1 groups steles by dynasty and should yield one `GridSection` per `stele_dynasties`
        // row.
        sortBy(steles, 1);
        await("the steles by dynasty", () -> !steles.tombstoneWrapItems.isEmpty());
        assertEquals("a section a dynasty", server.store.table("stele_dynasties").size(),
                count(steles.tombstoneWrapItems, com.belvevex.calligraphy.tombstone.bean.GridSection.class));

        // Mode 2 lists authors and should yield one `Author` item per `stele_authors` row.
        sortBy(steles, 2);
        await("the authors by dynasty", () -> !steles.authorWrapItems.isEmpty());
        assertEquals(server.store.table("stele_authors").size(),
                count(steles.authorWrapItems, com.belvevex.calligraphy.tombstone.bean.Author.class));

        sortBy(steles, 3);
        // Mode 3 pages through all steles. For example, 30 steles with a page size of 20 show 20
        // rows, then 30 after one load-more, with `pageNumber` at 2.
        long hot = server.store.table("steles").size();
        await("the first page of hot steles", () -> steles.listItems.size() == Math.min(hot, steles.requestPageSize));
        steles.mIndexSrl.autoLoadMore();
        await("the next page of hot steles", () -> steles.listItems.size() == hot);
        assertEquals(2, steles.pageNumber);
    }

    @Test
    public void backToTheRecommendationsACollectionsReplyBeforeTheStelesShowsTheIndexRows() {
        TombstoneFragment steles = openSteles();
        await("the recommended steles and the collections", () -> steles.tombstoneItems.size() > 0 && steles.volumeItems.size() > 0);
        // the hot steles share the recommendations' layout manager, which keeps its rows
        sortBy(steles, 3);
        await("the hot steles", () -> !steles.listItems.isEmpty());

        sortBy(steles, 0);
        // the collections' reply comes first, then a frame lays the list out
        ArrayList<com.belvevex.calligraphy.tombstone.bean.Volume> volumes = new ArrayList<>();
        // `showVolumes` takes an `ArrayList<Volume>`, so the held collection items are copied into
        // a typed list. Calling it again after switching back replays the collections reply ahead
        // of the steles.
        for (Object volume : steles.volumeItems) volumes.add((com.belvevex.calligraphy.tombstone.bean.Volume) volume);
        steles.showVolumes(volumes);
        RecyclerView list = steles.mIndexTombstoneRv;
        // Measuring and laying out the list at its current size runs that frame at once, so the
        // visible rows are bound before the check.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            // Each bound row's view type must equal the adapter's type at its position. A row kept
            // by the shared layout manager from the hot list would differ.
            assertEquals("row " + row.getAdapterPosition(), steles.adapter.getItemViewType(row.getAdapterPosition()), row.getItemViewType());
        }
    }

    /** Taps the first stele tile of the recommended list and waits for its reader. */
    private TombstoneVolumeFragment openFirstStele(TombstoneFragment steles) {
        // Waits until `tile()` finds a bound stele tile, then calls it again because the lambda's
        // result is not kept.
        await("a stele tile", () -> tile(steles) != null);
        View tile = tile(steles);
        // The tile's tag holds the `IndexSquareItem` whose data is the stele, so the reader that
        // opens can be matched to it by id.
        Tombstone stele = (Tombstone) ((IndexSquareItem) tile.getTag()).getData();
        tile.performClick();
        TombstoneVolumeFragment reader = awaitTop(steles.getActivity(), TombstoneVolumeFragment.class);
        assertEquals(stele.getId(), reader.tombstone.getId());
        return reader;
    }

    /** The first stele's reader, once it has its words, then its single-word view. */
    private WordsSingleFragment openSingleWord() {
        TombstoneVolumeFragment reader = openFirstStele(openSteles());
        // A `wordCount` above zero means the words arrived, which the single-word button needs.
        await("the words", () -> reader.wordCount > 0);
        reader.mActionSingle.performClick();
        return awaitTop(reader.getActivity(), WordsSingleFragment.class);
    }

    /** The first stele tile of the list, scrolled into view. */
    private static View tile(TombstoneFragment steles) {
        // Finds the first `IndexSquareItem` wrapping a `Tombstone`, skipping every other row, and
        // scrolls to it. It returns null until that row's holder is bound, which is why callers
        // wait on it.
        for (int i = 0; i < steles.adapterItems.size(); i++) {
            Object item = steles.adapterItems.get(i);
            if (item instanceof IndexSquareItem && ((IndexSquareItem) item).getData() instanceof Tombstone) {
                steles.mIndexTombstoneRv.scrollToPosition(i);
                RecyclerView.ViewHolder holder = steles.mIndexTombstoneRv.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    @Test
    public void aSteleOpensInTheReaderPagesThroughItsSlicesAndFindsAWord() {
        TombstoneVolumeFragment reader = openFirstStele(openSteles());
        long id = reader.tombstone.getId();
        // The expected count is the number of `stele_slices` rows with this `steleId`. Both the
        // reader's list and the pager adapter must reach it.
        long sliceCount = server.store.where("stele_slices", s -> s.get("steleId").getAsLong() == id).size();
        await("the slices", () -> reader.slices.size() == sliceCount && reader.pageAdapter.getCount() == sliceCount);
        // Moving the pager to page 1 without animation must update `currentIndex` at once; this
        // needs at least two slices.
        reader.mTombstoneDetailVp.setCurrentItem(1, false);
        assertEquals(1, reader.currentIndex);

        // Reads the shelf from the store, so the toggle is checked against the backend rather than
        // the screen.
        java.util.function.BooleanSupplier onShelf = () -> server.store.first("bookrack",
                b -> b.get("userId").getAsLong() == 1 && b.get("steleId").getAsLong() == id) != null;
        // The starting state is taken first, so the two taps work whether or not the stele was
        // already shelved, and the store ends as it began.
        boolean wasOnShelf = onShelf.getAsBoolean();
        View shelfToggle = reader.naviBar.getMiddleView().findViewById(app.tombstone.ViewIds.tv_bookshelf_status);
        shelfToggle.performClick();
        await("the shelf changed", () -> onShelf.getAsBoolean() != wasOnShelf);
        shelfToggle.performClick();
        await("the shelf back", () -> onShelf.getAsBoolean() == wasOnShelf);

        // The keyword is this stele's first `stele_words` row, so at least one hit exists, and
        // every hit must carry exactly that word.
        String word = server.store.first("stele_words", w -> w.get("steleId").getAsLong() == id).get("word").getAsString();
        reader.mActionSearch.performClick();
        await("the find-a-word sheet", () -> reader.searchSheet != null && reader.searchSheet.searchBar != null);
        android.widget.EditText edit = reader.searchSheet.searchBar.getEdit();
        edit.setText(word);
        // Firing the search editor action runs the search the same way the keyboard's search key
        // does.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("the found words", () -> !reader.searchSheet.items.isEmpty());
        for (Object found : reader.searchSheet.items) {
            assertEquals(word, ((com.belvevex.calligraphy.tombstone.bean.WordInSlice) found).getWord());
        }
    }

    @Test
    public void aKeywordSearchKeepsItsHistoryAndAddsAResultToTheShelf() {
        TombstoneFragment steles = openSteles();
        steles.searchBar.getEdit().performClick();
        TombSearchFragment search = awaitTop(steles.getActivity(), TombSearchFragment.class);
        await("the hot steles", () -> !search.hotSteles.isEmpty());
        android.widget.EditText edit = search.mSearchBar.getEdit();

        // The editor is still empty here. After 600 ms of main-looper time, `items` must hold one
        // entry and the history must not contain an empty keyword.
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertEquals("an empty keyword searches nothing", 1, search.items.size());
        assertTrue(search.mQuickTextHis.items == null || !search.mQuickTextHis.items.contains(""));

        // Stele 1's name becomes the keyword. The expected result count mirrors a match on stele
        // name or author containing it.
        JsonObject stele = server.store.byId("steles", 1);
        String name = stele.get("steleName").getAsString();
        long matching = server.store.where("steles", s -> s.get("steleName").getAsString().contains(name)
                || s.get("author").getAsString().contains(name)).size();
        search.mSearchBar.setEditText(name);
        // Setting the text without any action must already bring suggestions, one of them named
        // exactly the keyword.
        await("the suggestions while typing", () -> !search.quickResults.isEmpty()
                && search.quickResults.stream().anyMatch(r -> name.equals(r.getName())));
        edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("the results", () -> count(search.items, Tombstone.class) == matching);
        assertTrue("the keyword is in the history", search.mQuickTextHis.items.contains(name));

        int position = -1;
        // Finds stele 1's position among the mixed result items; the last match wins if it
        // appeared twice.
        for (int i = 0; i < search.items.size(); i++) {
            if (search.items.get(i) instanceof Tombstone && ((Tombstone) search.items.get(i)).getId() == 1) position = i;
        }
        Tombstone result = (Tombstone) search.items.get(position);
        search.mTombstonesRv.scrollToPosition(position);
        // `at` copies `position` into an effectively final local so that the lambdas can use it.
        int at = position;
        await("the result row", () -> search.mTombstonesRv.findViewHolderForAdapterPosition(at) != null);
        com.belvevex.calligraphy.tombstone.binder.SearchBinder.ViewHolder row =
                (com.belvevex.calligraphy.tombstone.binder.SearchBinder.ViewHolder) search.mTombstonesRv.findViewHolderForAdapterPosition(at);
        // The `finally` removes member 1's shelf row for stele 1 whatever the outcome, so the row
        // this test adds does not remain for later tests.
        try {
            // Tapping the star must both flag the result and create the `bookrack` row in the
            // store.
            row.bookStar.performClick();
            await("the stele on the shelf", () -> result.isStar());
            assertNotNull(server.store.first("bookrack", b -> b.get("userId").getAsLong() == 1 && b.get("steleId").getAsLong() == 1));
        } finally {
            server.store.remove("bookrack", b -> b.get("userId").getAsLong() == 1 && b.get("steleId").getAsLong() == 1);
        }
    }

    @Test
    public void theSearchButtonSearchesTheKeywordAndAKeywordWithoutStelesShowsTheEmptyMessage() {
        TombstoneFragment steles = openSteles();
        steles.searchBar.getEdit().performClick();
        TombSearchFragment search = awaitTop(steles.getActivity(), TombSearchFragment.class);
        // The search bar's right view is the search button. The assert below expects it on screen
        // once text is set.
        android.widget.TextView button = search.mSearchBar.getRightView();
        long matching = server.store.where("steles", s -> s.get("steleName").getAsString().contains("春石")
                || s.get("author").getAsString().contains("春石")).size();
        search.mSearchBar.setEditText("春石");
        assertTrue("the search button is on screen", button.isShown());
        button.performClick();
        await("the results", () -> count(search.items, Tombstone.class) == matching);

        // A keyword expected to match no stele must show the placeholder inside the refresh layout
        // with the given text.
        search.mSearchBar.setEditText("无此碑");
        button.performClick();
        await("the empty message", () -> {
            View message = search.mSearchSrl.findViewById(app.tombstone.ViewIds.tv_place_holder);
            return message != null && message.isShown()
                    && "没有找到相关碑帖".equals(((android.widget.TextView) message).getText().toString());
        });
        // the earlier results stay behind the message, hidden
        View placeholder = (View) search.mSearchSrl.findViewById(app.tombstone.ViewIds.tv_place_holder).getParent();
        // An opaque background on the placeholder's parent is what keeps the earlier results out
        // of sight.
        assertEquals(android.graphics.PixelFormat.OPAQUE, placeholder.getBackground().getOpacity());
    }

    @Test
    public void aSlicePageShowsItsSliceOverTheWholePage() {
        TombstoneVolumeFragment reader = openFirstStele(openSteles());
        await("the first slice page", () -> reader.pageAdapter.getCount() > 0 && reader.mTombstoneDetailVp.getChildCount() > 0);
        // `instantiateItem` for position 0 hands back the first slice's page fragment, whose image
        // view is then checked.
        TombstoneDetailFragment page = (TombstoneDetailFragment) reader.pageAdapter.instantiateItem(reader.mTombstoneDetailVp, 0);
        com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView slice = page.mSlicePreview;
        // The 720 by 1280 canvas matches the configured screen: 360dp by 640dp at xhdpi's factor
        // of 2.
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888));
        // the slice view decodes its image as it is drawn
        await("the slice image", () -> {
            slice.draw(screen);
            return slice.isImageLoaded();
        });
        // The cover image gone, and the slice view as tall as the page, shows the slice filling
        // the page.
        await("the slice alone on its page", () -> page.mPagerCoverIv.getVisibility() == View.GONE
                && slice.getHeight() > 0 && slice.getHeight() == page.requireView().getHeight());
        // the reader's bar sits below its status bar, not under it
        View statusBar = reader.requireView().findViewById(com.belvevex.calligraphy.R.id.common_fake_status_bar_view);
        assertEquals(statusBar.getParent(), reader.naviBar.getParent());
        // The status bar and the nav bar share a parent, and the status bar's bottom edge equals
        // the nav bar's top.
        assertEquals(statusBar.getBottom(), reader.naviBar.getTop());
    }

    /** The row of the list at the adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolls first, waits until the holder for that position is bound, then returns its item
        // view.
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aDynastysMoreTileOpensTheGridOfItsSteles() {
        TombstoneFragment steles = openSteles();
        await("the recommended steles", () -> steles.tombstoneItems.size() > 0);
        sortBy(steles, 1);
        await("the steles by dynasty", () -> !steles.tombstoneWrapItems.isEmpty());
        // Takes the first `GridItemMore`. The item just before it is read as the last stele of
        // that dynasty's section, which gives the dynasty whose grid should open.
        int more = steles.adapterItems.indexOf(steles.adapterItems.stream()
                .filter(com.belvevex.calligraphy.tombstone.bean.GridItemMore.class::isInstance).findFirst().get());
        Tombstone last = (Tombstone) ((IndexSquareItem) steles.adapterItems.get(more - 1)).getData();
        row(steles.mIndexTombstoneRv, more).performClick();

        TombstoneVolumesFragment grid = awaitTop(steles.getActivity(), TombstoneVolumesFragment.class);
        // The grid must list as many steles as the store holds for that dynasty, and the loop
        // checks each one's dynasty.
        long inDynasty = server.store.where("steles", s -> s.get("dynastyId").getAsLong() == last.getDynastyId()).size();
        await("the steles of the dynasty", () -> grid.items.size() == inDynasty);
        for (Object item : grid.items) {
            assertEquals(last.getDynastyId(), ((Tombstone) ((IndexSquareItem) item).getData()).getDynastyId());
        }
    }

    @Test
    public void aSteleSectionPreviewsByItsRoute() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(main);
        awaitTop(main.get(), HomeFragment.class);
        // Picks the first slice with `sort` 1 and opens `/tombstone/preview` by route on
        // `MainActivity`, passing that slice's id as `arg_volume_stele_id`.
        JsonObject section = server.store.where("stele_slices", s -> s.get("sort").getAsInt() == 1).get(0);
        long steleId = section.get("steleId").getAsLong();
        main.get().start((me.yokeyword.fragmentation.ISupportFragment) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/tombstone/preview").withLong("arg_volume_stele_id", section.get("id").getAsLong()).navigation());
        StelePreviewFragment preview = awaitTop(main.get(), StelePreviewFragment.class);
        long sections = server.store.where("stele_slices", s -> s.get("steleId").getAsLong() == steleId).size();
        await("the sections of the stele", () -> preview.slices.size() == sections && preview.stelesRv.getAdapter().getItemCount() == sections);
        // The preview must list all of the stele's slices, with the picked slice at index 1.
        assertEquals(section.get("id").getAsLong(), preview.slices.get(1).getId());
    }

    @Test
    public void aWordOpensAloneWithItsStripAndItsShareCard() {
        TombstoneVolumeFragment reader = openFirstStele(openSteles());
        long id = reader.tombstone.getId();
        long words = server.store.where("stele_words", w -> w.get("steleId").getAsLong() == id).size();
        // `wordCount` must equal the stele's `stele_words` rows. The single-word view then holds
        // the same number, with the first word checked.
        await("the slices", () -> reader.wordCount == words);
        reader.mActionSingle.performClick();
        WordsSingleFragment single = awaitTop(reader.getActivity(), WordsSingleFragment.class);
        assertEquals(words, single.words.size());
        await("the first word checked", () -> single.words.get(0).isChecked());

        single.naviBar.getRightIcon().performClick();
        // The share card is ready once `imageUri` is set. The file it points to must exist and be
        // non-empty.
        await("the share card", () -> single.shareDialog != null && single.shareDialog.imageUri != null);
        assertTrue(single.shareDialog.isShowing());
        java.io.File card = new java.io.File(single.shareDialog.imageUri.getPath());
        assertTrue("the card is saved as a picture", card.isFile() && card.length() > 0);
    }

    @Test
    public void aWordComparedWithAPickedImageShowsTheSimilarityCard() throws Exception {
        WordsSingleFragment single = openSingleWord();
        await("the first word checked", () -> single.words.get(0).isChecked());

        // An 8 by 8 PNG in the cache directory acts as the picked image. It is wrapped in
        // `ImageInfo` under `result_key` and delivered with request code 1.
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF8B1A1A);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        app.util.ImageInfo image = new app.util.ImageInfo();
        image.setPath(picked.getPath());
        android.os.Bundle result = new android.os.Bundle();
        result.putParcelableArrayList("result_key", new ArrayList<>(java.util.Collections.singletonList(image)));
        // what the image picker hands back (its own screen is tested with the picker)
        single.onFragmentResult(1, android.app.Activity.RESULT_OK, result);

        FringeCompareFragment compare = awaitTop(single.getActivity(), FringeCompareFragment.class);
        // Tapping `ivNormal` opens the replace dialog listing every word. Choosing the second word
        // must set `sliceIndex` to 1 and close the dialog.
        compare.ivNormal.performClick();
        await("the word picker", () -> compare.replaceDialog != null && compare.replaceDialog.mWordRv != null
                && compare.replaceDialog.mWordRv.getChildCount() == single.words.size());
        compare.replaceDialog.mWordRv.getChildAt(1).performClick();
        await("the second word to compare", () -> compare.sliceIndex == 1 && !compare.replaceDialog.isAdded());
        compare.tvPk.performClick();
        PkShareFragment card = awaitTop(single.getActivity(), PkShareFragment.class);
        String text = card.tvRemote.getText().toString();
        // The card text must name the compared word and end with a percentage.
        assertTrue(text, text.contains(single.words.get(1).getWord()) && text.endsWith("%"));
    }

    @Test
    public void aWordComparedWithAPhotoTakenByTheCameraShowsTheSimilarityCard() throws Exception {
        WordsSingleFragment single = openSingleWord();
        // The camera permission is granted beforehand, so the tap goes straight to the photo
        // sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        single.mWordCompareIv.performClick();
        await("the photo sheet", () -> single.photoDialog.getView() != null);
        ((android.view.ViewGroup) single.photoDialog.requireView().findViewById(app.res.style.Ids.ll_option_container))
                .getChildAt(0).performClick();
        // The sheet's first option must start an image-capture intent, which `Phone.takePhoto`
        // then answers.
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Phone.takePhoto(single.getActivity(), capture);

        FringeCompareFragment compare = awaitTop(single.getActivity(), FringeCompareFragment.class);
        // The compare screen must receive the same URI the single-word view handed to the camera.
        assertEquals(single.cameraUri, compare.compareUri);
        await("the photo shown", () -> compare.ivWordsCompaer.getDrawable() != null);
        compare.tvPk.performClick();
        PkShareFragment card = awaitTop(single.getActivity(), PkShareFragment.class);
        String text = card.tvRemote.getText().toString();
        // `wordIndex` is the word currently shown, which the card must name.
        assertTrue(text, text.contains(single.words.get(single.wordIndex).getWord()) && text.endsWith("%"));
    }

    @Test
    public void theBottomTabsShowTheShelfTheStelesAndTheRecords() {
        TombstoneFragment steles = openSteles();
        MainFragment tabs = (MainFragment) steles.getParentFragment();
        android.view.Menu menu = tabs.navigation.getMenu();
        // Menu items 1, 2 and 3 map to `fragments[1]` to `fragments[3]`: the shelf, the steles and
        // the records. Selecting one hides the others.
        tabs.navigation.setSelectedItemId(menu.getItem(1).getItemId());
        await("the shelf", () -> !((androidx.fragment.app.Fragment) tabs.fragments[1]).isHidden() && steles.isHidden());
        com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment shelf =
                (com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment) tabs.fragments[1];
        long onShelf = server.store.where("bookrack", r -> r.get("userId").getAsLong() == 1).size();
        // The shelf shows one book per `bookrack` row of member 1, plus one extra plus tile.
        await("the member's shelf and the plus tile", () -> shelf.books.size() == onShelf + 1);
        tabs.navigation.setSelectedItemId(menu.getItem(3).getItemId());
        await("the records", () -> !((androidx.fragment.app.Fragment) tabs.fragments[3]).isHidden()
                && ((androidx.fragment.app.Fragment) tabs.fragments[1]).isHidden());
        tabs.navigation.setSelectedItemId(menu.getItem(2).getItemId());
        await("the steles again", () -> !steles.isHidden());
    }

    @Test
    public void tracingAWordOpensTheCameraScreenWithTheWordOverIt() {
        WordsSingleFragment single = openSingleWord();
        // Camera and storage permissions are granted first. The trace screen must receive the
        // current word under `arg_target_words`.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        single.mWordCompare2Iv.performClick();
        DelineateContrastFragment trace = awaitTop(single.getActivity(), DelineateContrastFragment.class);
        assertEquals(single.words.get(single.wordIndex), trace.getArguments().getParcelable("arg_target_words"));
    }

    @Test
    public void aCollectionTileOpensItsStelesAndLeavingReportsTheStay() {
        TombstoneFragment steles = openSteles();
        await("the collections", () -> !steles.volumeItems.isEmpty());
        // Adapter position 2 of the index list is the collections row, itself a `RecyclerView` of
        // tiles.
        RecyclerView collections = (RecyclerView) row(steles.mIndexTombstoneRv, 2);
        await("the collection tiles", () -> collections.getChildCount() > 0);
        View first = collections.getChildAt(0);
        com.belvevex.calligraphy.tombstone.bean.Volume volume =
                (com.belvevex.calligraphy.tombstone.bean.Volume) ((IndexSquareItem) first.getTag()).getData();
        first.performClick();

        TombstoneVolumesFragment grid = awaitTop(steles.getActivity(), TombstoneVolumesFragment.class);
        // Counts the steles whose `collectionIds` array contains the tapped collection's id.
        long inCollection = server.store.where("steles", s -> {
            for (com.google.gson.JsonElement c : s.getAsJsonArray("collectionIds")) if (c.getAsLong() == volume.getId()) return true;
            return false;
        }).size();
        await("the steles of the collection", () -> grid.items.size() == inCollection);

        // The last launched controller is `TombstoneActivity`. Destroying it must make the app
        // post a `stele_pointers` row for this collection and member 1.
        ActivityController<?> activity = launched.get(launched.size() - 1);
        activity.pause().stop().destroy();
        await("the stay reported", () -> server.store.first("stele_pointers",
                p -> p.get("collectionId").getAsLong() == volume.getId() && p.get("userId").getAsLong() == 1) != null);
    }

    @Test
    public void searchResultsComePageByPage() {
        TombstoneFragment steles = openSteles();
        steles.searchBar.getEdit().performClick();
        TombSearchFragment search = awaitTop(steles.getActivity(), TombSearchFragment.class);
        // Results come in pages of 20. For example, 45 matches show 20, then 40 after one
        // load-more, and no stele id may appear twice across the pages.
        String key = "春";
        long matching = server.store.where("steles", s -> s.get("steleName").getAsString().contains(key)
                || s.get("author").getAsString().contains(key)).size();
        search.mSearchBar.setEditText(key);
        search.mSearchBar.getEdit().onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("the first page", () -> count(search.items, Tombstone.class) == Math.min(20, matching));
        search.mSearchSrl.autoLoadMore();
        await("the next page", () -> count(search.items, Tombstone.class) == Math.min(40, matching));
        assertEquals("no stele twice", count(search.items, Tombstone.class),
                search.items.stream().filter(Tombstone.class::isInstance).map(t -> ((Tombstone) t).getId()).distinct().count());
    }
}
