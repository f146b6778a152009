package com.belvevex.calligraphy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

import host.Phone;

/** The splash, started from the manifest's launcher entry as the phone starts the app. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LauncherMainActivityTest {

    private Activity splash;

    @Before
    public void start() throws Exception {
        Phone.boot(Backend.url());
        splash = Phone.launch().get();
    }

    /**
     * The countdown runs on the looper's virtual clock, so this runs every task due within the
     * span at once instead of sleeping.
     */
    private void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The navigations asked for so far. */
    private int navigations() {
        // Idles the looper 20 times with 10 ms real sleeps between, giving work posted from other
        // threads time to reach the main looper before the queue is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        int count = 0;
        // Each getNextStartedActivity call removes the intent it returns, so the loop ends with an
        // empty queue and returns how many were waiting.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            count++;
        }
        return count;
    }

    @Test
    public void countsDownOnItsButtonThenOpensTheMainRoute() {
        assertTrue(splash instanceof LauncherMainActivity);
        Button jump = splash.findViewById(R.id.btn_jump);
        assertEquals("跳过3", jump.getText().toString());
        wait(1000);
        assertEquals("跳过2", jump.getText().toString());
        wait(1000);
        assertEquals("跳过1", jump.getText().toString());
        assertFalse(splash.isFinishing());
        // With one second of the countdown left, nothing has started yet.
        assertEquals(0, navigations());
        wait(1000);
        assertEquals("跳过0", jump.getText().toString());
        assertTrue(splash.isFinishing());
        assertEquals(1, navigations());
    }

    @Test
    public void aBurstOfTapsOnSkipNavigatesOnce() {
        Button jump = splash.findViewById(R.id.btn_jump);
        // Three taps before any idling; the later check of exactly one navigation shows taps after
        // the first are ignored.
        jump.performClick();
        jump.performClick();
        jump.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(1, navigations());
        // Waiting past the 3 s countdown checks that its end does not start MainActivity a second
        // time.
        wait(4000);
        assertEquals("the finished countdown does not navigate again", 0, navigations());
    }

    @Test
    public void twoBackPressesWithinTwoSecondsCloseTheSplash() {
        splash.onBackPressed();
        // 500 ms is inside the two-second window, so the second press below closes the splash.
        wait(500);
        assertFalse("one press does not close it", splash.isFinishing());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        wait(4000);
        assertEquals("closed by back, it does not navigate", 0, navigations());
    }

    @Test
    public void backPressesFurtherApartDoNotCloseIt() {
        splash.onBackPressed();
        // 2500 ms is past the window, so the second press counts as a new first press.
        wait(2500);
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        // Nothing was started either, read straight from the queue rather than through
        // navigations().
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
