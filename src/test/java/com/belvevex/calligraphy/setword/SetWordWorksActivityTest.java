/*
 * Opens the member's works screen through its ARouter route as member 1 and checks the works grid
 * and deletion. start() logs in and lets ARouter record the start intent, then builds the activity
 * from that intent. It then finds the fragment by its class-name tag and waits for three adapter
 * entries, the last being the add cell. The delete tests enter edit mode, lay the grid out, check
 * a cell, tap delete and confirm, then read the server's store. That store lasts across tests in
 * the JVM, so each delete test reinserts the removed rows in a finally block.
 */
package com.belvevex.calligraphy.setword;

import static com.belvevex.calligraphy.setword.SetwordScreens.idle;
import static com.belvevex.calligraphy.setword.SetwordScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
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

/** My works (/setword/main): the member's works in a grid, deleting the selected ones. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SetWordWorksActivityTest {

    /**
     * Kept so that stop() can take the activity through pause, stop and destroy.
     */
    ActivityController<SetWordWorksActivity> controller;
    SetWordWorksFragment page;

    @Before
    public void start() {
        SetwordScreens.bootLoggedIn();
        // Under Robolectric this navigation only records the start intent; the activity is built
        // from that intent below.
        ARouter.getInstance().build("/setword/main").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Confirms that the route resolves to the works activity.
        assertEquals(SetWordWorksActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(SetWordWorksActivity.class, started).setup();
        page = (SetWordWorksFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(SetWordWorksFragment.class.getName());
        // Three entries means the member's two works plus the trailing add cell, which names()
        // leaves out.
        waitFor("the works", () -> page.worksAdapter.works != null && page.worksAdapter.works.size() == 3);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        // Stops one short of the end so that the add cell, expected last, is not included.
        for (int i = 0; i < page.worksAdapter.works.size() - 1; i++) names.add(page.worksAdapter.works.get(i).getName());
        return names;
    }

    @Test
    public void theMembersWorksShowNewestFirstWithTheAddCellLast() {
        // Newest first: the first named entry is the newer work, and the older one follows.
        assertEquals(List.of("永和九年", "山水"), names());
        assertEquals(3, page.worksAdapter.getItemCount());
    }

    @Test
    public void aSelectedWorkIsDeletedAfterTheConfirmation() {
        // the stand-in's store lives as long as the test JVM: the deleted work is put back after
        JsonObject work = Backend.server().store.byId("setword_works", 1);
        try {
            deleteTheOlderWork();
        } finally {
            // Reinserts only when the row is really gone, so a test that fails before deleting
            // does not duplicate it.
            if (Backend.server().store.byId("setword_works", 1) == null) Backend.server().store.insert("setword_works", work);
        }
    }

    // in edit mode the member checks 山水, drags it in front of 永和九年 and deletes: 山水 goes, 永和九年 stays
    @Test
    public void theCheckedWorkIsDeletedAfterADragMovesIt() {
        // Both of member 1's works are saved, since a wrong pick could delete either of them.
        JsonObject shanshui = Backend.server().store.byId("setword_works", 1);
        JsonObject yonghe = Backend.server().store.byId("setword_works", 2);
        try {
            // Tapping this text button puts the grid in edit mode, where a tap on a cell checks
            // it.
            page.textView.performClick();
            RecyclerView grid = page.worksRv;
            // 720x1280 px is the 360x640dp screen at xhdpi; the grid needs this layout before it
            // has child views to click.
            grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 720, 1280);
            // Child 1 is the second cell, 山水, before the move.
            grid.getChildAt(1).performClick();
            // Calls the touch callback's onMove directly, as ItemTouchHelper would during a drag,
            // to move position 1 to position 0.
            page.worksAdapter.getTouchCallback().onMove(grid, grid.findViewHolderForAdapterPosition(1), grid.findViewHolderForAdapterPosition(0));
            idle();
            // The checked work now comes first.
            assertEquals(List.of("山水", "永和九年"), names());
            page.deleteIv.performClick();
            idle();
            page.deleteDialog.okButton.performClick();
            // Two entries are left: the remaining work and the add cell.
            waitFor("the list without it", () -> page.worksAdapter.works.size() == 2);
            List<String> left = new ArrayList<>();
            // Only member 1's rows are collected, so other members' works do not count here.
            for (JsonObject w : Backend.server().store.where("setword_works", row -> row.get("userId").getAsLong() == 1)) left.add(w.get("name").getAsString());
            // The checked work is deleted, not whatever now sits at its old position: after the
            // drag, position 1 holds 永和九年, which must stay.
            assertEquals("the member's works left on the server", List.of("永和九年"), left);
            assertEquals(List.of("永和九年"), names());
        } finally {
            if (Backend.server().store.byId("setword_works", 1) == null) Backend.server().store.insert("setword_works", shanshui);
            if (Backend.server().store.byId("setword_works", 2) == null) Backend.server().store.insert("setword_works", yonghe);
        }
    }

    /**
     * Checks the second cell, the older work with id 1, deletes it, then verifies both the server
     * and the grid.
     */
    void deleteTheOlderWork() {
        page.textView.performClick();
        RecyclerView grid = page.worksRv;
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        grid.getChildAt(1).performClick();
        page.deleteIv.performClick();
        idle();
        page.deleteDialog.okButton.performClick();
        // Waits on the server first: no row with id 1 may remain in the table.
        waitFor("the work gone", () -> Backend.server().store.where("setword_works", w -> w.get("id").getAsLong() == 1).isEmpty());
        waitFor("the list without it", () -> page.worksAdapter.works.size() == 2);
        assertEquals(List.of("永和九年"), names());
        List<JsonObject> left = Backend.server().store.table("setword_works");
        // Counts the whole table rather than member 1's rows, so a delete that also removed
        // another member's rows would fail here.
        assertEquals("another member's work stays", 2, left.size());
    }
}
