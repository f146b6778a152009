/*
 * A full-screen host for the edit fragment: it creates the fragment from the launching intent on
 * first start and finds the existing one after recreation. It forwards activity results to that
 * fragment, and it hides the system bars in sticky immersive mode on resume and whenever the
 * window regains focus.
 */
package com.belvevex.calligraphy.setword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseActivity;

import app.resource.LayoutIds;
import app.resource.ViewIds;

@Route(path = "/setword/edit")
public class EditWordActivity extends BaseActivity{

    public EditFragment fragment;

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_activity_works;
    }

    /**
     * Always true, so the base activity, which reads this flag, can treat this screen as full
     * screen.
     */
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment receives every result after the base class, so the fragment must be set
        // before any result arrives.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The framework restores added fragments itself on recreation, so a new one is added only
        // on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            fragment = EditFragment.newInstance(getIntent());
            addFragment(ViewIds.fl_set_container, fragment);
        } else {
            // After recreation the restored instance is looked up, so results still reach the live
            // fragment.
            fragment = findFragment(EditFragment.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lays content out behind the system bars and hides them; IMMERSIVE_STICKY lets a swipe
        // reveal them only for a short time.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the same flags each time focus returns, since another window taking focus can
        // bring the bars back.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

}
