/*
 * Displays a list of characters passed in through the launching Intent in an OriginPictureView.
 * initView reads the works name, a list of WordOriginItemBean and a row count. Once the view has
 * been posted to, it converts each entry into a WordItemBean and hands the list to the view
 * together with a fixed background. The back arrow finishes the activity, and the window hides the
 * system bars whenever it gains focus.
 */
package com.belvevex.calligraphy.setword;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.basemvp.BaseMvpActivity;
import com.belvevex.calligraphy.setword.bean.WordItemBean;
import com.belvevex.calligraphy.setword.bean.WordOriginItemBean;
import com.belvevex.calligraphy.setword.widget.editpicture.OriginPictureView;

import app.setword.contract.WordReplaceView;
import app.setword.presenter.EditWorksPresenter;
import app.resource.DrawableRes2;
import app.resource.LayoutIds;
import app.common.core.setword.StringIds;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/setword/origin")
public class OriginWordActivity extends BaseMvpActivity<EditWorksPresenter> implements WordReplaceView {

    public ImageView ivTitleLeft;
    public OriginPictureView mOriginView;

    @SuppressLint("CheckResult")
    @Override
    public void initView() {
        super.initView();
        getSwipeBackLayout().setEnableGesture(false);
        // The name extra and the list extra must both be present, because length() and the
        // for-each loop below dereference them directly. The row count falls back to 0 when its
        // extra is missing.
        String wordsName = getIntent().getStringExtra("worksNameOrigin");
        ArrayList<WordOriginItemBean> wordListBeans = getIntent().getParcelableArrayListExtra("keyWordListOrigin");
        mOriginView.setRow(getIntent().getIntExtra("rowNumOrigin", 0));
        if (wordsName.length() >= 7) {
            wordsName.substring(0, 6);
        }
        // Queued with post, so the data and background are applied on a later turn of the UI
        // thread after the view is attached, not during initView itself. Each entry is copied
        // field by field, with getImgUrl mapped to setImg. An empty list yields an empty data
        // source.
        mOriginView.post(() -> {
            List<WordItemBean> words = new ArrayList<>();
            for (WordOriginItemBean wordListBean : wordListBeans) {
                WordItemBean word = new WordItemBean();
                word.setAuthorId(wordListBean.getAuthorId());
                word.setAuthorName(wordListBean.getAuthorName());
                word.setChirography(wordListBean.getChirography());
                word.setImg(wordListBean.getImgUrl());
                word.setType(wordListBean.getType());
                word.setWord(wordListBean.getWord());
                words.add(word);
            }
            mOriginView.setDataSourceList(words);
            mOriginView.setTextFirst(true);

            mOriginView.setBackGround(DrawableRes2.setword_bg_1);
        });

        // Leaving only finishes the activity, and no result is set for the caller.
        ivTitleLeft.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_activity_origin;
    }

    @Override
    public void onWorksSaved(int pageIndex, long cellCost) {

    }

    @Override
    public void bindPresenter(EditWorksPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onSaveComplete() {
        ToastUtil.showShort(getString(StringIds.setword_success_add_local_pho));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // When the window gains focus, hide the system bars in sticky immersive mode.
        if (hasFocus) {
            // LAYOUT_STABLE and the two LAYOUT_ flags keep the content laid out full-screen, so it
            // does not shift when the bars show. IMMERSIVE_STICKY lets a swipe bring the bars back
            // briefly before they hide again. Applying this on each focus gain restores the mode
            // after another window, such as a dialog, has held focus.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
