/*
 * Drives the daily screens under Robolectric against a backend server shared by the whole run,
 * logged in as member 1. start() boots the phone against the backend and snapshots four tables.
 * stop() destroys every activity the tests built, puts those tables back, and waits out the app's
 * reply cache so the next test gets fresh pages. Helpers open the daily home by its route, switch
 * its view pager to a tab and wait for the first page, and lay out a RecyclerView so that a chosen
 * moment's row exists. Each test then clicks views and awaits both the server store and what the
 * screen shows.
 */
package com.belvevex.calligraphy.daily;

import static com.belvevex.calligraphy.Screens.await;
import static com.belvevex.calligraphy.Screens.awaitTop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.daily.bean.MovementDetail;
import com.belvevex.calligraphy.mine.fragment.OthersFragment;
import com.google.gson.JsonObject;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util.ImageInfo;
import host.Phone;
import server.BackendServer;

/**
 * The daily section opened by its route after logging in as member 1: the latest tab with load
 * more, like/unlike, follow, the comments on my moments, and publishing a moment whose images go
 * through the OSS stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailyScreensTest {

    /**
     * Tests read and change its store directly, both to seed rows and to check what the app sent.
     */
    private BackendServer server;
    /**
     * Every ActivityController a test builds goes here, so stop() can tear down the ones still
     * alive.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    /** The tables these tests change, as they were before: the stand-in serves the whole run. */
    private final java.util.Map<String, List<JsonObject>> saved = new java.util.HashMap<>();

    @Before
    public void start() {
        // The phone is pointed at the backend before logging in. Member 1 is the current user,
        // which the follow checks rely on (userId 1).
        Phone.boot(Backend.url());
        server = Backend.server();
        Backend.logIn(1);
        // Each table is copied into a new list, so later inserts and removals in the live list do
        // not reach the snapshot.
        for (String table : Arrays.asList("moments", "likes", "follows", "shares")) {
            saved.put(table, new ArrayList<>(server.store.table(table)));
        }
    }

    @After
    public void stop() {
        for (ActivityController<?> controller : launched) {
            // An activity that is already destroyed is skipped, so its lifecycle is not driven a
            // second time.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        saved.forEach((table, rows) -> {
            List<JsonObject> live = server.store.table(table);
            // Holding the store's monitor makes the clear and the refill one step for any code
            // that also locks the store.
            synchronized (server.store) {
                live.clear();
                live.addAll(rows);
            }
        });
        try {
            Thread.sleep(3_100); // the app's reply cache would hand the next test these pages
        } catch (InterruptedException e) {
            // Restores the interrupt flag rather than dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /** Opens /daily/main by its route, as the home screen does, and waits for the daily home. */
    private DailyIndexFragment openDaily() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context makes the start go through the application,
        // where Robolectric records the intent for getNextStartedActivity to return.
        ARouter.getInstance().build("/daily/main").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts an activity", started);
        assertEquals(DailyIndexActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is replayed into a real activity. setup() runs it through create,
        // start and resume so its fragments attach.
        ActivityController<DailyIndexActivity> daily = Robolectric.buildActivity(DailyIndexActivity.class, started).setup();
        launched.add(daily);
        return awaitTop(daily.get(), DailyIndexFragment.class);
    }

    private DailyLatestFragment latestTab(DailyIndexFragment index) {
        // Page 2 of the pager is the latest tab. Passing false switches pages at once, without a
        // scroll animation.
        index.mDailyVp.setCurrentItem(2, false);
        await("the latest tab", () -> index.pagerAdapter.getFragment(2) != null);
        DailyLatestFragment latest = (DailyLatestFragment) index.pagerAdapter.getFragment(2);
        // The first page holds 20 moments. The adapter count is checked too, so the wait ends only
        // after the adapter has taken the list, not merely after the list filled.
        await("the first page of the latest tab", () -> latest.items != null && latest.items.size() == 20
                && latest.mLatestRv.getAdapter().getItemCount() == 20);
        return latest;
    }

    /** The row of the moment on screen, scrolled to and laid out. */
    private View row(DailyLatestFragment latest, long movementId) {
        return row(latest.mLatestRv, latest.items, movementId);
    }

    private static View row(RecyclerView rv, List<Object> items, long movementId) {
        // Stays -1 when the moment is not loaded, which the assertion below reports by its id.
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (((MovementDetail) items.get(i)).getMovementId() == movementId) position = i;
        }
        assertTrue("moment " + movementId + " listed", position >= 0);
        rv.scrollToPosition(position);
        // 720x1280 pixels is the configured 360x640dp at xhdpi (2x). Without a measure and layout
        // pass, the recycler binds no rows and findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row of moment " + movementId + " on screen", holder);
        return holder.itemView;
    }

    /** The follow tab, shown, with its first page in. */
    private DailyFollowFragment followTab(DailyIndexFragment index) {
        index.mDailyVp.setCurrentItem(1, false);
        // A one-element array lets the lambda hand back the fragment, since a captured local must
        // be effectively final.
        DailyFollowFragment[] page = new DailyFollowFragment[1];
        await("the follow tab", () -> {
            // The follow page is found among the index's child fragments rather than through
            // getFragment of the pager adapter.
            for (androidx.fragment.app.Fragment f : index.getChildFragmentManager().getFragments()) {
                if (f instanceof DailyFollowFragment) page[0] = (DailyFollowFragment) f;
            }
            return page[0] != null;
        });
        DailyFollowFragment follow = page[0];
        // Waits until the list is non-empty and the adapter reports the same count, so the rows
        // can be bound.
        await("the moments of the members I follow", () -> follow.items != null && !follow.items.isEmpty()
                && follow.mFollowRv.getAdapter().getItemCount() == follow.items.size());
        return follow;
    }

    /** Taps one image of the moment's nine-grid and opens the screen that the tap started. */
    private ImagePreviewActivity tapImage(View row, int image) {
        NineGridView grid = row.findViewById(R.id.ngv_images);
        // The image index counts the grid's children from 0.
        grid.getChildAt(image).performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the first intent that turns up. The poll
        // allows the start to happen after the click returns.
        await("the preview started", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ImagePreviewActivity.class.getName(), started[0].getComponent().getClassName());
        ActivityController<ImagePreviewActivity> preview = Robolectric.buildActivity(ImagePreviewActivity.class, started[0]).setup();
        launched.add(preview);
        return preview.get();
    }

    /** Publish, then its topic item: the topic search of the post. */
    private static SteleSearchFragment openTopicSearch(DailyIndexFragment index) {
        // The publish icon opens the post page, and its topic item opens the topic search on top
        // of it.
        index.mPublishIv.performClick();
        DailyPostFragment post = awaitTop(index.getActivity(), DailyPostFragment.class);
        post.mTopicItem.performClick();
        return awaitTop(index.getActivity(), SteleSearchFragment.class);
    }

    /** Shown, and some of it inside the screen. */
    private static boolean onScreen(View view) {
        // isShown requires the view and all its ancestors to be visible. getGlobalVisibleRect is
        // false when the view is clipped entirely off screen.
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static MovementDetail moment(DailyLatestFragment latest, long movementId) {
        for (Object o : latest.items) {
            if (((MovementDetail) o).getMovementId() == movementId) return (MovementDetail) o;
        }
        // Null when the moment is not among the loaded items.
        return null;
    }

    private long likesInStore(long movementId) {
        // Counts the like rows stored for the moment. One like or unlike should move this by
        // exactly one.
        return server.store.where("likes", l -> l.get("movementId").getAsLong() == movementId).size();
    }

    @Test
    public void latestTabListsTheNewestMomentsAndLoadsTheNextPage() {
        DailyLatestFragment latest = latestTab(openDaily());
        MovementDetail first = (MovementDetail) latest.items.get(0);
        // The newest moment, id 23, comes first. 20 rows load now, and the load-more below brings
        // the remaining 3, making 23 items on page 2.
        assertEquals(23, first.getMovementId());
        TextView text = row(latest, 23).findViewById(R.id.tv_user_upload_msg);
        assertEquals(first.getContent(), text.getText().toString());

        latest.mLatestSrl.autoLoadMore();
        await("the second page", () -> latest.items.size() == 23 && latest.adapter.getItemCount() == 23);
        assertEquals(2, latest.page);
    }

    @Test
    public void likeThenUnlikeFromTheRowChangeTheCountOnScreenAndOnTheServer() {
        DailyLatestFragment latest = latestTab(openDaily());
        // The baseline is read from the store. For example, with 4 likes, the screen must show "5"
        // after the like and "4" again after the unlike.
        long before = likesInStore(22);
        View likeIcon = row(latest, 22).findViewById(R.id.iv_moment_like);
        likeIcon.performClick();
        await("the like on the server", () -> likesInStore(22) == before + 1);
        await("the reply taken in", () -> moment(latest, 22).isLike());
        await("the count on screen", () -> String.valueOf(before + 1).equals(
                ((TextView) row(latest, 22).findViewById(R.id.tv_moment_like_number)).getText().toString()));

        // The row is looked up again because rebinding after the reply can put the moment in a
        // different view holder.
        row(latest, 22).findViewById(R.id.iv_moment_like).performClick();
        await("the unlike on the server", () -> likesInStore(22) == before);
        await("the reply taken in", () -> !moment(latest, 22).isLike());
        await("the count on screen", () -> String.valueOf(before).equals(
                ((TextView) row(latest, 22).findViewById(R.id.tv_moment_like_number)).getText().toString()));
    }

    @Test
    public void followFromARowMarksEveryMomentOfThatAuthor() {
        DailyLatestFragment latest = latestTab(openDaily());
        // The follow check below expects member 2, so tapping moment 23's button follows its
        // author, member 2. The label text must change after the tap.
        TextView follow = row(latest, 23).findViewById(R.id.tv_follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        await("the follow on the server", () -> server.store.first("follows",
                f -> f.get("userId").getAsLong() == 1 && f.get("followUserId").getAsLong() == 2) != null);
        // Every loaded moment whose userId is 2 must become followed, not only the tapped row.
        await("every moment of member 2 marked", () -> {
            for (Object o : latest.items) {
                MovementDetail d = (MovementDetail) o;
                if (d.getUserId() == 2 && !d.isFollowed()) return false;
            }
            return true;
        });
        assertEquals("已关注", ((TextView) row(latest, 23).findViewById(R.id.tv_follow)).getText().toString());
    }

    @Test
    public void afterFollowingFromHisProfileHisMomentsImageInTheFollowTabOpensThePreview() {
        DailyIndexFragment index = openDaily();
        DailyRecmdFragment recmd = (DailyRecmdFragment) index.pagerAdapter.getFragment(0);
        await("the recommendations", () -> recmd.items != null && !recmd.items.isEmpty()
                && recmd.mRecommendationRv.getAdapter().getItemCount() == recmd.items.size());
        RecyclerView rv = recmd.mRecommendationRv;
        // The same layout pass as row(), so position 0 has a bound view holder whose avatar can be
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1280);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.civ_user_avatar).performClick();
        OthersFragment others = awaitTop(index.getActivity(), OthersFragment.class);
        // Waits for the profile to load and for the follow control to be enabled before clicking
        // it.
        await("his profile", () -> others.personalInfo != null && others.followHelper.layout.isEnabled());
        assertEquals("兰亭客", others.mUsernameTv.getText().toString());
        others.followHelper.layout.performClick();
        await("the follow on the server", () -> server.store.first("follows",
                f -> f.get("userId").getAsLong() == 1 && f.get("followUserId").getAsLong() == 2) != null);
        // Popping the profile returns to the daily index, whose follow tab is then opened.
        others.pop();
        awaitTop(index.getActivity(), DailyIndexFragment.class);

        DailyFollowFragment follow = followTab(index);
        // Once member 2 is followed, his moment 23 heads the follow tab. It has one image, so the
        // preview reads "1/1".
        assertEquals(23, ((MovementDetail) follow.items.get(0)).getMovementId());
        ImagePreviewActivity preview = tapImage(row(follow.mFollowRv, follow.items, 23), 0);
        assertEquals("1/1", preview.position.getText().toString());
    }

    @Test
    public void theSecondImageOfAMomentOpensThePreviewAtTheSecondImage() {
        // The follow row is inserted straight into the store instead of through the screens.
        // stop() removes it again, because follows is among the snapshotted tables.
        JsonObject follows = new JsonObject();
        follows.addProperty("userId", 1);
        follows.addProperty("followUserId", 2);
        server.store.insert("follows", follows);
        DailyFollowFragment follow = followTab(openDaily());
        View row = row(follow.mFollowRv, follow.items, 20);
        // Moment 20 has two images. Tapping child 1 must open the preview at pager item 1,
        // labelled "2/2".
        assertEquals(2, ((NineGridView) row.findViewById(R.id.ngv_images)).getChildCount());
        ImagePreviewActivity preview = tapImage(row, 1);
        assertEquals("2/2", preview.position.getText().toString());
        assertEquals(1, preview.pager.getCurrentItem());
    }

    @Test
    public void messageCentreOpensTheCommentsMadeOnMyMoments() {
        DailyIndexFragment index = openDaily();
        index.mMenuMsg.findViewById(R.id.menu_content).performClick();
        DailyMsgFragment msg = awaitTop(index.getActivity(), DailyMsgFragment.class);
        msg.mCommentItem.performClick();
        DailyCommentsFragment comments = awaitTop(index.getActivity(), DailyCommentsFragment.class);
        // Counts the comments whose moment belongs to member 1. A comment whose moment id finds no
        // row is not counted.
        long mine = server.store.where("comments", c -> {
            JsonObject m = server.store.byId("moments", c.get("movementId").getAsLong());
            return m != null && m.get("userId").getAsLong() == 1;
        }).size();
        assertTrue("comments on member 1's moments are seeded", mine > 0);
        await("the comments listed", () -> comments.mCommentsRv.getAdapter() != null
                && comments.mCommentsRv.getAdapter().getItemCount() == Math.min(mine, comments.pageSize));
    }

    private static File png(String name, int color) throws Exception {
        // Written to the app's cache directory. picked() reports the same 8x8 size that the bitmap
        // is created with.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static ImageInfo picked(File file) {
        ImageInfo info = new ImageInfo();
        info.setPath(file.getPath());
        info.setWidth(8);
        info.setHeight(8);
        return info;
    }

    @Test
    public void publishingUploadsThePickedImagesAndTheMomentComesFirstInTheLatestTab() throws Exception {
        DailyIndexFragment index = openDaily();
        DailyLatestFragment latest = latestTab(index);
        index.mPublishIv.performClick();
        DailyPostFragment post = awaitTop(index.getActivity(), DailyPostFragment.class);
        // An empty post shows 4 cells: 3 slots plus the plus cell. After two images it is 3 + 2 +
        // 1 = 6.
        await("the plus cell", () -> post.items.size() == 4);

        File a = png("a.png", 0xFF8B1A1A);
        File b = png("b.png", 0xFF1A8B1A);
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", new ArrayList<>(Arrays.asList(picked(a), picked(b))));
        // Feeds the picker's reply in directly: the picked images as a parcelable list under
        // "result_key".
        post.onFragmentResult(0x100, Activity.RESULT_OK, result);
        assertEquals(2, post.selectedImages.size());
        assertEquals("3 slots, 2 images, the plus cell", 6, post.items.size());

        post.mContentEdt.setText("今日临帖");
        Thread.sleep(3_100); // the app's reply cache keeps the first page for 3 s
        // The right text of the nav bar sends the post, which uploads the images and then creates
        // the moment.
        post.naviBar.getRightView().findViewById(R.id.app_nav_bar_text_right).performClick();

        await("the moment on the server", () -> server.store.first("moments",
                m -> "今日临帖".equals(m.get("content").getAsString())) != null);
        JsonObject moment = server.store.first("moments", m -> "今日临帖".equals(m.get("content").getAsString()));
        assertEquals(2, moment.getAsJsonArray("images").size());
        String url = moment.getAsJsonArray("images").get(0).getAsJsonObject().get("imgUrl").getAsString();
        // The upload URL lies under the server's /oss/demo-bucket/images/ path. Fetching it back
        // and matching a.png's bytes shows that the first stored image is the first picked file.
        assertTrue(url, url.startsWith(server.baseUrl() + "/oss/demo-bucket/images/"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue("the uploaded bytes come back", Arrays.equals(Files.readAllBytes(a.toPath()), in.readAllBytes()));
        }

        // The new moment at the top shows that the latest tab reloaded after publishing, rather
        // than serving the page from cache.
        await("the new moment first in the latest tab", () -> !latest.items.isEmpty()
                && "今日临帖".equals(((MovementDetail) latest.items.get(0)).getContent()));
    }

    @Test
    public void publishingWithoutImagesIsRefusedOnThePage() {
        DailyIndexFragment index = openDaily();
        index.mPublishIv.performClick();
        DailyPostFragment post = awaitTop(index.getActivity(), DailyPostFragment.class);
        // Only text is entered and no image is picked, so the send must be refused before any
        // request reaches the server.
        int before = server.store.table("moments").size();
        post.mContentEdt.setText("只有文字");
        post.naviBar.getRightView().findViewById(R.id.app_nav_bar_text_right).performClick();
        await("the refusal", () -> "请填写内容并选择图片".equals(com.belvevex.calligraphy.Screens.lastToast()));
        assertEquals(before, server.store.table("moments").size());
        // The post page stays open after the refusal.
        assertFalse(post.isRemoving());
    }

    @Test
    public void aTopicPickedFromMyBookrackComesBackToThePostAndIntoTheHistory() {
        DailyIndexFragment index = openDaily();
        SteleSearchFragment search = openTopicSearch(index);
        // Three items are listed, and the first bookrack entry sits at position 1, below the
        // header at 0.
        await("my bookrack under its header", () -> search.mTopicRv.getAdapter().getItemCount() == 3);
        RecyclerView topics = search.mTopicRv;
        await("my bookrack on screen", () -> topics.findViewHolderForAdapterPosition(1) != null
                && onScreen(topics.findViewHolderForAdapterPosition(1).itemView));
        // The row text joins the topic name and its moment count.
        assertEquals("#多宝塔碑    8十动态", ((TextView) topics.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        topics.findViewHolderForAdapterPosition(1).itemView.performClick();

        DailyPostFragment back = awaitTop(index.getActivity(), DailyPostFragment.class);
        assertEquals("多宝塔碑", back.mTopicItem.getSummary().toString());
        // Picking the entry sets the post's topic to stele 3. Its name is also saved in the MMKV
        // search history under "sp_daily_his_key".
        assertEquals(3, back.topic.getSteleId());
        assertTrue(com.tencent.mmkv.MMKV.defaultMMKV().getString("sp_daily_his_key", "").contains("多宝塔碑"));
    }

    @Test
    public void typingAKeywordListsTheFoundStelesAndOneOfThemBecomesTheTopic() {
        DailyIndexFragment index = openDaily();
        SteleSearchFragment search = openTopicSearch(index);
        RecyclerView found = search.mTombstonesRv;

        // A keyword with no match shows the placeholder inside the refresh layout.
        search.mSearchBar.getEdit().setText("无此碑");
        await("the empty message", () -> {
            View message = search.mSearchSrl.findViewById(R.id.tv_place_holder);
            return message != null && onScreen(message) && "无搜索记录".equals(((TextView) message).getText().toString());
        });

        // The expected row count comes from the store's topics whose steleName contains the
        // keyword, so the list must match the server's search exactly.
        long matching = server.store.where("topics", t -> t.get("steleName").getAsString().contains("碑")).size();
        search.mSearchBar.getEdit().setText("碑");
        await("the found steles on screen", () -> found.getAdapter().getItemCount() == matching
                && found.findViewHolderForAdapterPosition(0) != null && onScreen(found.findViewHolderForAdapterPosition(0).itemView));
        // The first result is captured before the click, to compare against the topic the post
        // receives.
        com.belvevex.calligraphy.daily.bean.SteleTopic first = (com.belvevex.calligraphy.daily.bean.SteleTopic) search.searchResults.get(0);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();

        DailyPostFragment back = awaitTop(index.getActivity(), DailyPostFragment.class);
        assertEquals(first.getSteleName(), back.mTopicItem.getSummary().toString());
        assertEquals(first.getSteleId(), back.topic.getSteleId());
    }

    @Test
    public void myAvatarAtTheTopOpensMyProfile() {
        DailyIndexFragment index = openDaily();
        View head = index.naviBar.getRightView().findViewById(R.id.civ_head_mine);
        assertNotNull("my avatar in the bar", head);
        await("my avatar on screen", () -> onScreen(head));
        head.performClick();
        // The intent is read right after the click with no wait, so the avatar must start
        // MineActivity synchronously.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the avatar opens a screen", started);
        assertEquals(com.belvevex.calligraphy.mine.activity.MineActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void forwardOpensTheShareDialogWithTheFirstImageSavedAndReportsTheShare() {
        DailyLatestFragment latest = latestTab(openDaily());
        // Each forward should add exactly one share row.
        int shares = server.store.table("shares").size();
        row(latest, 23).findViewById(R.id.iv_moment_forward).performClick();
        await("the share dialog", () -> latest.shareDialog != null && latest.shareDialog.isShowing());
        await("the share reported", () -> server.store.table("shares").size() == shares + 1);
        // The dialog's image URI must point to a non-empty file, which is the moment's first image
        // written out for sharing.
        await("the first image saved for sharing", () -> latest.shareDialog.imageUri != null
                && new File(latest.shareDialog.imageUri.getPath()).length() > 0);
        // Dismissed here so the dialog is not left showing when stop() destroys the activity.
        latest.shareDialog.dismiss();
    }
}
