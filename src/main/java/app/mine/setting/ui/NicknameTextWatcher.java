/*
 * After each edit, reads the fragment's nickname and restyles the screen. A non-empty nickname
 * shows the clear button and gives the confirm view the second_color background. An empty nickname
 * hides the clear button and gives the confirm view the mine_save_normal background.
 */
package app.mine.setting.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.mine.setting.fragment.SettingNicknameFragment;

import app.core.common.mine.SpanStyleConfig;
import app.res.style.TextWatcherAdapter;

/**
 * 根据昵称是否为空切换清除按钮和保存按钮的样式
 */
public class NicknameTextWatcher extends TextWatcherAdapter {

    public NicknameTextWatcher(SettingNicknameFragment fragment) {
        super();
        settingNicknameFragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // In both branches this holds the fragment's confirm view.
        final TextView text_mine2;
        // Emptiness is checked on the nickname from nicknameOf, not on the Editable passed in;
        // TextUtils.isEmpty treats null the same as an empty string.
        if (!TextUtils.isEmpty(SettingNicknameFragment.nicknameOf(settingNicknameFragment))) {
            settingNicknameFragment.mIvClearText.setVisibility(View.VISIBLE);
            int normal = SpanStyleConfig.second_color;
            text_mine2 = settingNicknameFragment.confirmView;
            // The color resource id is resolved against the fragment's activity.
            text_mine2.setBackgroundColor(ContextCompat.getColor(settingNicknameFragment._mActivity, normal));
        } else {
            // INVISIBLE rather than GONE keeps the clear button's layout space, so the views
            // around it don't shift.
            settingNicknameFragment.mIvClearText.setVisibility(View.INVISIBLE);
            int saveNormal = SpanStyleConfig.mine_save_normal;
            text_mine2 = settingNicknameFragment.confirmView;
            text_mine2.setBackgroundColor(ContextCompat.getColor(settingNicknameFragment._mActivity, saveNormal));
        }
    }

    public final SettingNicknameFragment settingNicknameFragment;
}
