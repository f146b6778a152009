/*
 * Drives the steles shelf as member 1, starting from the home screen, against the backend server's
 * in-memory store. start() logs member 1 in and deep-copies the shelf and group tables. stop()
 * destroys every activity the test built, writes those copies back, and clears both app Room
 * databases off the main thread, so no test sees another test's rows. openShelf goes from the home
 * tile to the steles activity and its tab fragment, selects the shelf tab, and waits until the
 * shelf lists every group and ungrouped book plus the plus tile. Helpers read the store directly
 * to check what the app sent, and drive taps, bottom sheets, name dialogs and the drag helper's
 * state.
 */
package com.belvevex.calligraphy.tombstone;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.MainActivity;
import com.belvevex.calligraphy.index.HomeFragment;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment;
import com.belvevex.calligraphy.tombstone.bookshelf.fragment.ShowBookFragment;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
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
import java.util.stream.Collectors;

import app.tombstone.ViewIds;
import host.Phone;
import server.BackendServer;

/** The shelf tab of the steles (/tombstone/main from the home tile), logged in as member 1. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookshelfTest {

    /**
     * The server whose store the tests read and edit directly, bypassing the app.
     */
    private BackendServer server;
    /**
     * Every activity controller built during a test, so that close() can destroy them.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private List<JsonObject> shelfBefore;
    private List<JsonObject> groupsBefore;

    @Before
    public void start() {
        Phone.boot(Backend.url());
        server = Backend.server();
        Backend.logIn(1);
        // Deep copies are needed because tests edit row objects in place (groupId, for example),
        // not only the table lists.
        shelfBefore = copy("bookrack");
        groupsBefore = copy("bookrack_groups");
    }

    @After
    public void stop() {
        close();
        restore("bookrack", shelfBefore);
        restore("bookrack_groups", groupsBefore);
        // the app's databases outlive a test: leave them empty for the next
        offMain(() -> {
            // clearAllTables runs inside offMain because Room rejects this call on the main
            // thread.
            com.belvevex.calligraphy.tombstone.db.AbstractSteleDataBase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            com.belvevex.calligraphy.tombstone.db.AbstractBookDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
            return null;
        });
    }

    /** Runs work on an io thread, as the app reaches its databases (Room refuses the main thread). */
    private static <T> T offMain(java.util.concurrent.Callable<T> work) {
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            // Bounded at ten seconds; a timeout or an exception from the task becomes an
            // AssertionError and fails the test.
            return io.submit(work).get(10, java.util.concurrent.TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            // Each call makes its own single-thread executor, so each call shuts that executor
            // down.
            io.shutdown();
        }
    }

    private void close() {
        for (ActivityController<?> controller : launched) {
            // Skips activities already destroyed, so close() can run twice: once inside a test and
            // again in stop().
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    private List<JsonObject> copy(String table) {
        // Each row is deep-copied, so later in-place edits do not reach the snapshot.
        return server.store.table(table).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    private void restore(String table, List<JsonObject> rows) {
        // Empties and refills the list that table() returns rather than handing the store a new
        // one.
        server.store.table(table).clear();
        server.store.table(table).addAll(rows);
    }

    /** Puts steles on member 1's shelf, as the search's star does. */
    private void shelve(long... steleIds) {
        for (long id : steleIds) {
            // Skips a stele already on member 1's shelf, so repeated calls add no duplicate rows.
            if (server.store.first("bookrack", b -> b.get("userId").getAsLong() == 1 && b.get("steleId").getAsLong() == id) != null) continue;
            JsonObject row = new JsonObject();
            row.addProperty("userId", 1);
            row.addProperty("steleId", id);
            // groupId 0 marks the book as ungrouped, which is how shelfItems counts it.
            row.addProperty("groupId", 0);
            server.store.insert("bookrack", row);
        }
    }

    /** Home tile, then the shelf tab of the bottom menu; waits for the member's shelf. */
    private BookshelfFragment openShelf() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        launched.add(main);
        // The home fragment's stele tile starts TombstoneActivity; Robolectric only records the
        // intent, and the activity is built from it next.
        awaitTop(main.get(), HomeFragment.class).flTombstone.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<TombstoneActivity> steles = Robolectric.buildActivity(TombstoneActivity.class, started).setup();
        launched.add(steles);
        MainFragment tabs = awaitTop(steles.get(), MainFragment.class);
        // Waits until the stele tab's fragment has its view before switching to the shelf tab.
        await("the steles tab", () -> tabs.fragments[2] != null && ((TombstoneFragment) tabs.fragments[2]).getView() != null);
        // Fragment index 1 is the shelf, and menu item 1 selects its tab.
        BookshelfFragment shelf = (BookshelfFragment) tabs.fragments[1];
        tabs.navigation.setSelectedItemId(tabs.navigation.getMenu().getItem(1).getItemId());
        long items = shelfItems();
        // The shelf holds one item more than the server's count: the plus tile at the end.
        await("the member's shelf and the plus tile", () -> shelf.books.size() == items + 1);
        return shelf;
    }

    /** Groups and ungrouped books of member 1. */
    private long shelfItems() {
        // Rows with no groupId or with groupId 0 count as ungrouped books, and each group counts
        // once, since a group is one shelf item. For example, 3 ungrouped books and 1 group give
        // 4, and openShelf then waits for 5 items.
        return server.store.where("bookrack", b -> b.get("userId").getAsLong() == 1 && (!b.has("groupId") || b.get("groupId").getAsLong() == 0)).size()
                + server.store.where("bookrack_groups", g -> g.get("userId").getAsLong() == 1).size();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first, because an off-screen position has no bound view holder.
        list.scrollToPosition(position);
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the cover of the shelf item at position (the item's tap target). */
    private static void tapCover(RecyclerView list, int position) {
        // The cover image, not the whole row, takes the item's taps.
        row(list, position).findViewById(ViewIds.iv_book_image_bookshelf).performClick();
    }

    private static int indexOf(List<BookBean> books, String name) {
        for (int i = 0; i < books.size(); i++) if (name.equals(books.get(i).getName())) return i;
        return -1;
    }

    /** Picks the confirming option of the shown bottom sheet. */
    private static void confirm(BottomOptionsDialog dialog) {
        // The sheet's view exists only after the dialog fragment is shown.
        await("the sheet", () -> dialog.getView() != null);
        LinearLayout options = dialog.getView().findViewById(app.res.style.Ids.ll_option_container);
        for (int i = 0; i < options.getChildCount(); i++) {
            // The first LinearLayout child is taken as the confirming option; children of other
            // types are passed over, and if none matches, nothing is tapped.
            if (options.getChildAt(i) instanceof LinearLayout) {
                options.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** Types a name in the shown name dialog and taps its OK. */
    private static void typeName(DialogFragment dialog, String name) {
        // Waits until the dialog exists and its name field is inflated.
        await("the name dialog", () -> dialog.getDialog() != null && dialog.getDialog().findViewById(ViewIds.et_group_name_bookshelf) != null);
        ((EditText) dialog.getDialog().findViewById(ViewIds.et_group_name_bookshelf)).setText(name);
        dialog.getDialog().findViewById(ViewIds.tv_confirm_group_bookshelf).performClick();
    }

    @Test
    public void editModeRemovesACheckedBookFromTheShelf() {
        BookshelfFragment shelf = openShelf();
        MainFragment tabs = (MainFragment) shelf.getParentFragment();
        BookBean first = shelf.books.get(0);
        shelf.editButton.performClick();
        assertTrue(shelf.isEditing());
        // In edit mode, tapping a cover checks the book instead of opening it.
        tapCover(shelf.mRecyclerView, 0);
        assertTrue(first.isChecked());

        Menu menu = tabs.navigation.getMenu();
        // In edit mode, bottom-bar item 3 acts on the checked books through the delete sheet.
        tabs.navigation.setSelectedItemId(menu.getItem(3).getItemId());
        confirm(shelf.deleteDialog);
        assertFalse("the edit mode ends", shelf.isEditing());
        assertFalse(shelf.books.contains(first));
        // The server's removal arrives asynchronously, so the test waits for the row to be gone.
        await("the book off the shelf", () -> server.store.first("bookrack",
                b -> b.get("userId").getAsLong() == 1 && b.get("steleId").getAsLong() == first.getId()) == null);
    }

    /** Releases a book dragged onto the next one, as BookshelfItemTouchHelper sees that gesture. */
    private static void dragOnto(BookshelfFragment shelf, int from, int onto) {
        com.belvevex.calligraphy.tombstone.bookshelf.binder.BookshelfItemTouchHelper drag = shelf.touchHelper;
        // Sets the fields of a drag that ended over another book, then sends the idle state that a
        // release produces.
        drag.dragging = true;
        drag.overGroup = true;
        drag.dragPosition = from;
        drag.targetPosition = onto;
        drag.onSelectedChanged(null, androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_IDLE);
    }

    private JsonObject group(String name) {
        return server.store.first("bookrack_groups", g -> g.get("userId").getAsLong() == 1 && name.equals(g.get("name").getAsString()));
    }

    private List<JsonObject> booksIn(long groupId) {
        // Any member's rows qualify; the group id alone picks them out.
        return server.store.where("bookrack", b -> b.has("groupId") && b.get("groupId").getAsLong() == groupId);
    }

    private long inGroup(long groupId) {
        return booksIn(groupId).size();
    }

    @Test
    public void aBookDraggedOntoAnotherMakesAGroupThatOpensRenamesAndDissolves() {
        shelve(1, 2);
        BookshelfFragment shelf = openShelf();
        String a = shelf.books.get(0).getName();
        String b = shelf.books.get(1).getName();
        dragOnto(shelf, 0, 1);
        await("the new-group dialog", () -> shelf.newGroupDialog != null && shelf.newGroupDialog.getDialog() != null);
        // A name of blanks only.
        typeName(shelf.newGroupDialog, "  ");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog stays open, and no group row exists anywhere in the store.
        assertTrue("an empty name is refused", shelf.newGroupDialog.isAdded() && server.store.where("bookrack_groups", g -> true).isEmpty());
        typeName(shelf.newGroupDialog, "楷书");
        await("the group on the server", () -> group("楷书") != null && inGroup(group("楷书").get("id").getAsLong()) == 2);
        int at = indexOf(shelf.books, "楷书");
        // The server's group id reaches the shelf item only with the reply, so markId is awaited.
        await("the reply's group id on the shelf", () -> shelf.books.get(at).getMarkId() > 0);
        // Type 1 is the group item; it shows one thumbnail per book it holds.
        assertEquals(1, shelf.books.get(at).getType());
        assertEquals(2, shelf.books.get(at).getThumbnails().size());
        // Sums the two indices plus one, which is -1 only when both books have left the shelf: -1
        // + -1 + 1. A found index, 0 or more, makes the sum at least 0.
        assertEquals("the two books are in the group", -1, indexOf(shelf.books, a) + indexOf(shelf.books, b) + 1);

        tapCover(shelf.mRecyclerView, at);
        ShowBookFragment open = awaitTop(shelf.getActivity(), ShowBookFragment.class);
        await("the group's books", () -> open.books.size() == 2);
        long id = group("楷书").get("id").getAsLong();
        // emptied on another phone: a pull-down leaves no book on screen; filled again, both return
        List<JsonObject> grouped = booksIn(id);
        // Edits the store's row objects in place, which empties the group on the server without
        // the app being told.
        grouped.forEach(r -> r.addProperty("groupId", 0));
        open.mBookshelfSrl.autoRefresh();
        // Both the data and the drawn rows must be empty.
        await("the emptied group", () -> open.books.isEmpty() && open.mRecyclerView.getChildCount() == 0);
        // Refills the group in the same way before the next pull-down.
        grouped.forEach(r -> r.addProperty("groupId", id));
        open.mBookshelfSrl.autoRefresh();
        await("the group's books again", () -> open.books.size() == 2);
        open.editButton.performClick();
        assertEquals(View.VISIBLE, open.mLlTopMenu.getVisibility());
        open.mTvChangeGroupName.performClick();
        await("the rename dialog", () -> open.renameDialog != null && open.renameDialog.getDialog() != null);
        typeName(open.renameDialog, "行书");
        await("renamed on the server", () -> "行书".equals(server.store.byId("bookrack_groups", id).get("name").getAsString()));
        // The shelf item under the group shows the new name too.
        assertEquals("行书", shelf.books.get(at).getName());

        open.mTvBreakGroup.performClick();
        // Dissolving deletes the group row and leaves no book with its id.
        await("the group dissolved", () -> server.store.byId("bookrack_groups", id) == null && inGroup(id) == 0);
        // Dissolving the group returns the screen to the tab fragment.
        awaitTop(shelf.getActivity(), MainFragment.class);
        assertEquals(-1, indexOf(shelf.books, "行书"));
        assertTrue(indexOf(shelf.books, a) >= 0 && indexOf(shelf.books, b) >= 0);
    }

    @Test
    public void theGroupButtonPutsTheCheckedBooksInANewGroup() {
        shelve(1, 2);
        BookshelfFragment shelf = openShelf();
        MainFragment tabs = (MainFragment) shelf.getParentFragment();
        shelf.editButton.performClick();
        tapCover(shelf.mRecyclerView, 0);
        tapCover(shelf.mRecyclerView, 1);
        tabs.navigation.setSelectedItemId(tabs.navigation.getMenu().getItem(2).getItemId());
        await("the group dialog", () -> shelf.groupDialog != null && shelf.groupDialog.getDialog() != null);
        View newGroup = shelf.groupDialog.getDialog().findViewById(ViewIds.ll_new_group_bookshelf);
        // Waits for the dialog's layout, so that the entry's height can be checked.
        await("the dialog laid out", () -> newGroup.isLaidOut());
        assertTrue("the new-group entry can be tapped", newGroup.getHeight() > 0);
        newGroup.performClick();
        await("the new-group dialog", () -> shelf.newGroupDialog != null && shelf.newGroupDialog.getDialog() != null);
        assertEquals("新建分组", ((android.widget.TextView) shelf.newGroupDialog.getDialog().findViewById(ViewIds.tv_title_bookshelf)).getText().toString());
        typeName(shelf.newGroupDialog, "楷书");
        await("both books in the group", () -> group("楷书") != null && inGroup(group("楷书").get("id").getAsLong()) == 2);
    }

    private long sortOf(long steleId) {
        // Throws if the book has no shelf row or the row has no sort field; the wait below first
        // checks that some row has a sort field.
        return server.store.first("bookrack", b -> b.get("userId").getAsLong() == 1 && b.get("steleId").getAsLong() == steleId).get("sort").getAsLong();
    }

    @Test
    public void aBookDraggedToAnotherPlaceKeepsItsPlaceOnTheServer() {
        BookshelfFragment shelf = openShelf();
        BookBean first = shelf.books.get(0);
        BookBean second = shelf.books.get(1);
        // Scrolling brings positions 0 and 1 on screen, so both view holders exist.
        row(shelf.mRecyclerView, 1);
        RecyclerView.ViewHolder from = shelf.mRecyclerView.findViewHolderForAdapterPosition(0);
        RecyclerView.ViewHolder to = shelf.mRecyclerView.findViewHolderForAdapterPosition(1);
        // what ItemTouchHelper calls while a book is dragged over the next one and let go
        shelf.touchHelper.onMove(shelf.mRecyclerView, from, to);
        shelf.touchHelper.onMoved(shelf.mRecyclerView, from, 0, to, 1, 0, 0);
        shelf.touchHelper.clearView(shelf.mRecyclerView, from);
        assertEquals(second, shelf.books.get(0));
        // The former second book must end up with the lower sort value than the first.
        await("the new order on the server", () -> server.store.first("bookrack", b -> b.has("sort")) != null
                && sortOf(second.getId()) < sortOf(first.getId()));
    }

    /** The slices of the stele in the app's database (read off the main thread, as Room wants). */
    private static List<app.stele.cache.entity.SliceRecord> cached(long steleId) {
        // Cast to the DAO class that declares getSlicesBySteleId.
        return offMain(() -> ((app.stele.cache.SliceDaoImpl) com.belvevex.calligraphy.tombstone.db.AbstractSteleDataBase
                .getInstance(RuntimeEnvironment.getApplication()).steleDao()).getSlicesBySteleId(steleId));
    }

    @Test
    public void aCachedSteleReadsFromTheDatabaseAndFilesWithoutTheServer() throws Exception {
        BookshelfFragment shelf = openShelf();
        MainFragment tabs = (MainFragment) shelf.getParentFragment();
        BookBean book = shelf.books.get(0);
        long id = book.getId();
        shelf.editButton.performClick();
        tapCover(shelf.mRecyclerView, 0);
        // In edit mode, bottom-bar item 1 downloads the checked books after the sheet is
        // confirmed.
        tabs.navigation.setSelectedItemId(tabs.navigation.getMenu().getItem(1).getItemId());
        confirm(shelf.downloadDialog);
        await("the stele in the database", () -> book.isInDb());

        List<JsonObject> slices = server.store.where("stele_slices", x -> x.get("steleId").getAsLong() == id);
        // Every slice that the server has for the stele is in the database.
        assertEquals(slices.size(), cached(id).size());
        // A slice's label holds a file URI; its path must point to a saved file.
        await("the slice images saved as files", () -> cached(id).stream().allMatch(x -> x.label != null
                && new java.io.File(android.net.Uri.parse(x.label).getPath()).isFile()));

        // With the slices gone from the server, the reader can only load them from the database
        // and files; the finally block puts them back.
        server.store.table("stele_slices").removeAll(slices);
        try {
            int at = shelf.books.indexOf(book);
            tapCover(shelf.mRecyclerView, at);
            TombstoneVolumeFragment reader = awaitTop(shelf.getActivity(), TombstoneVolumeFragment.class);
            // The reader shows as many slices as were cached.
            await("the cached slices", () -> reader.slices.size() == slices.size());
        } finally {
            server.store.table("stele_slices").addAll(slices);
        }
    }

    /** Opens a shelf book in the reader, shows the given page and leaves the reader. */
    private static void read(BookshelfFragment shelf, int position, int page) {
        tapCover(shelf.mRecyclerView, position);
        TombstoneVolumeFragment reader = awaitTop(shelf.getActivity(), TombstoneVolumeFragment.class);
        await("the slices", () -> reader.slices.size() > page);
        // Shows the page without animation, so the current item changes at once.
        reader.mTombstoneDetailVp.setCurrentItem(page, false);
        // Leaving the reader is when it stores its reading record.
        reader.pop();
        awaitTop(shelf.getActivity(), MainFragment.class);
    }

    @Test
    public void theShelfReopensTheLastReadSteleAtItsPage() {
        BookshelfFragment first = openShelf();
        long id = first.books.get(0).getId();
        read(first, 0, 1);
        // the reader stores its record on leaving, off the main thread: the second reading finds it
        await("the reading record", () -> offMain(() -> ((app.stele.cache.SteleRecordDaoImpl) com.belvevex.calligraphy.tombstone.db.AbstractBookDatabase
                .getInstance(RuntimeEnvironment.getApplication()).steleRecordDao()).observeAllSteles().blockingFirst()).size() == 1);
        // The second reading happens after the first record is stored.
        read(first, 0, 1);
        // Ends this launch so that openShelf builds a fresh pair of activities; the Room databases
        // are not cleared until stop(), so the record carries over.
        close();

        BookshelfFragment shelf = openShelf();
        MainFragment tabs = (MainFragment) shelf.getParentFragment();
        // The shelf has loaded the last reading record before the tabs are switched.
        await("the last read record", () -> shelf.latestTombstone.get() != null);
        tabs.navigation.setSelectedItemId(tabs.navigation.getMenu().getItem(2).getItemId());
        // Leaving the shelf tab and selecting it again opens the last read stele in the reader.
        tabs.navigation.setSelectedItemId(tabs.navigation.getMenu().getItem(1).getItemId());
        TombstoneVolumeFragment reader = awaitTop(shelf.getActivity(), TombstoneVolumeFragment.class);
        assertEquals(id, reader.tombstone.getId());
        // The reader opens at page 1, where the last reading left off.
        await("its page", () -> reader.mTombstoneDetailVp.getCurrentItem() == 1);
    }

    @Test
    public void anotherMembersLoginReloadsTheShelf() {
        BookshelfFragment shelf = openShelf();
        JsonObject row = new JsonObject();
        row.addProperty("userId", 2);
        row.addProperty("steleId", 4);
        // A shelf row owned by member 2.
        server.store.insert("bookrack", row);
        Backend.logIn(2);
        // Member 2's single book followed by the plus tile.
        await("member 2's shelf", () -> shelf.books.size() == 2 && shelf.books.get(0).getId() == 4);
    }

    /** With more books than a page, a pull-down shows the first page again and a pull-up the rest. */
    @Test
    public void aPullDownShowsTheFirstPageOfALongShelfAndAPullUpTheRest() {
        BookshelfFragment shelf = openShelf();
        // Adds steles 1 to 25, skipping any already shelved, so the shelf runs past one page.
        shelve(java.util.stream.LongStream.rangeClosed(1, 25).toArray());
        long items = shelfItems();
        assertTrue(items > shelf.pageSize);
        shelf.mBookshelfSrl.autoRefresh();
        await("the refreshed shelf", () -> shelf.books.size() > 3);
        // A pull-down shows exactly one page plus the plus tile.
        assertEquals("the first page and the plus tile", shelf.pageSize + 1, shelf.books.size());
        // Scrolls to the plus tile at the end of the first page before loading more.
        row(shelf.mRecyclerView, shelf.pageSize);
        shelf.mBookshelfSrl.autoLoadMore();
        await("the whole shelf and the plus tile", () -> shelf.books.size() == items + 1);
        // Index items is the plus tile, now at the very end.
        row(shelf.mRecyclerView, (int) items);
        assertEquals(items + 1, shelf.adapter.getItemCount());
    }
}
