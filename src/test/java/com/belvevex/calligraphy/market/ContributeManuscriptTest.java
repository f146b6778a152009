package com.belvevex.calligraphy.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.belvevex.calligraphy.Backend;
import com.belvevex.calligraphy.Screens;
import com.belvevex.calligraphy.market.fragment.ContributeFragment;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.order.employer.bean.ManuscriptBean;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util.ImageInfo;
import host.Phone;

/** Job 15 + 17: a creator opens an open order, contributes text and two images, and finds them under "my contributions". */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContributeManuscriptTest {

    @After
    public void stop() {
        Orders.restore();
    }

    @Before
    public void start() {
        Phone.boot(Backend.url());
        Orders.save();
        Backend.server().store.byId("users", 2).addProperty("weixinId", "wx-lanting");
        Backend.logIn(2);
    }

    /** The handwriting order M1003 as the market home hands it on. */
    static OrderBean openOrder() {
        OrderBean order = new OrderBean();
        order.orderId = "M1003";
        order.orderName = "九成宫楷书条幅";
        order.orderDesc = "九成宫楷书条幅";
        order.orderType = 2;
        order.status = 2;
        order.budget = 30;
        order.userId = 1;
        return order;
    }

    static ImageInfo photo(Activity activity, String name, int color) throws IOException {
        File file = new File(activity.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageInfo info = new ImageInfo();
        info.path = file.getAbsolutePath();
        info.width = 40;
        info.height = 30;
        return info;
    }

    @Test
    public void contributesTwoImagesAndSeesThemUnderMyContributions() throws IOException {
        CreOrderDetailsFragment details = CreOrderDetailsFragment.newInstance(openOrder());
        MarketSession.Host host = MarketSession.open(details);
        MarketSession.until("my contributions", () -> details.mBtnSubmit.isEnabled());
        assertTrue(details.pagerAdapter.mFiveManuscriptList.isEmpty());

        details.mBtnSubmit.performClick();
        ContributeFragment form = Screens.awaitTop(host, ContributeFragment.class);
        form.mEtDesc.setText("九成宫两张");
        ArrayList<ImageInfo> picked = new ArrayList<>();
        picked.add(photo(host, "a.png", 0xff336699));
        picked.add(photo(host, "b.png", 0xff993366));
        Bundle result = new Bundle();
        result.putParcelableArrayList("result_key", picked);
        form.onFragmentResult(1, Activity.RESULT_OK, result);
        MarketSession.letCacheExpire();
        form.mPostBtn.performClick();

        MarketSession.until("the manuscript stored", () -> !Backend.server().store.where("delivers",
                d -> d.get("orderId").getAsString().equals("M1003") && d.get("userId").getAsLong() == 2).isEmpty());
        JsonObject stored = Backend.server().store.first("delivers", d -> d.get("orderId").getAsString().equals("M1003"));
        assertEquals(2, stored.get("picAddr").getAsString().split("\\|").length);
        assertEquals(2, stored.get("markAddr").getAsString().split("\\|").length);

        MarketSession.until("the contribution listed", () -> details.pagerAdapter.mFiveManuscriptList.size() == 1);
        ManuscriptBean mine = details.pagerAdapter.mFiveManuscriptList.get(0);
        assertEquals("九成宫两张", mine.deliverDesc);
        assertEquals(2, mine.imgUrls.size());
        assertEquals(1, mine.status);
    }

    @Test
    public void withoutWeChatBoundTheContributionAsksToBindAndEndsAsWeChatIsMissing() {
        Backend.server().store.byId("users", 2).remove("weixinId");
        Backend.logIn(2);
        CreOrderDetailsFragment details = CreOrderDetailsFragment.newInstance(openOrder());
        MarketSession.Host host = MarketSession.open(details);
        MarketSession.until("my contributions", () -> details.mBtnSubmit.isEnabled());
        details.mBtnSubmit.performClick();
        MarketSession.idle();
        assertTrue(details.bindWxDialog.isAdded());
        details.bindWxDialog.okButton.performClick();
        MarketSession.idle();
        assertEquals(host.getString(app.res.PayResultCode.account_not_install_wx), Screens.lastToast());
        assertTrue(Screens.top(host) == details);
    }
}
