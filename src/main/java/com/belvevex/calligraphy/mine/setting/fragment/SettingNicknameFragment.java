/*
 * Lets the user type a new nickname and returns it to the screen that opened it. initView replaces
 * the navigation bar's left view with a cancel button, centres the existing right view as the
 * confirm button, and attaches a text watcher, a clear button and a length filter to the input.
 * Confirming with non-empty text puts it under the key nickname in a RESULT_OK bundle and goes
 * back, where SettingHomepageFragment reads it for request code 2. The filter allows 14 units,
 * with each Chinese character counting as two.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.basemvp.BaseFragment;

import app.util.ToastUtil;
import app.core.common.mine.ColorRes2;
import app.res2.DimenRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import app.mine.setting.ui.NicknameTextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 昵称设置fragment
 */
public class SettingNicknameFragment extends BaseFragment {

    public ImageView mIvClearText;

    public EditText mEtSettingName;

    //包含中文的正则
    public String chineseRegex = "[\\u4e00-\\u9fa5]";

    public TextView cancelView;
    public TextView confirmView;

    @Override public int getLayoutId() {
        return LayoutRes2.mine_fragment_nickname_setting;
    }

    @Override public String getTitle() {
        return getString(StringRes.mine_nick_name);
    }

    @Override public void initView(View mContainerView) {
        super.initView(mContainerView);

        int btnWidth =
                getResources().getDimensionPixelSize(DimenRes2.mine_nickname_btn_width);
        int btnHeight =
                getResources().getDimensionPixelSize(DimenRes2.mine_nickname_btn_height);
        int btnMargin =
                getResources().getDimensionPixelSize(DimenRes2.mine_nickname_btn_margin);

        // One params object sized from dimension resources, centred, with equal side margins; it
        // is applied to the cancel button only.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(btnWidth, btnHeight);
        params.gravity = Gravity.CENTER;
        params.leftMargin = btnMargin;
        params.rightMargin = btnMargin;
        //左侧取消按钮
        cancelView = new TextView(_mActivity);
        cancelView.setText(getString(StringRes.mine_cancel));
        cancelView.setTextSize(15f);
        cancelView.setTextColor(ContextCompat.getColor(_mActivity, ColorRes2.main_color));
        cancelView.setGravity(Gravity.CENTER);
        cancelView.setLayoutParams(params);
        naviBar.setLeftView(cancelView);
        //右侧 “完成” 按钮
        confirmView = (TextView) naviBar.getRightView();
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) confirmView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        confirmView.setLayoutParams(layoutParams);

        mEtSettingName.addTextChangedListener(new NicknameTextWatcher(this));
        // Clearing only when there is text avoids firing the text watcher on a field that is
        // already empty.
        mIvClearText.setOnClickListener(v -> {
            String text = getNicknameText();
            if (!TextUtils.isEmpty(text)) {
                mEtSettingName.setText("");
            }
        });
        cancelView.setOnClickListener(v -> {
            navigateBack();
        });
        // Empty text shows an alert and stays on the screen; cancel goes back without setting any
        // result.
        confirmView.setOnClickListener(v -> {
            String text = getNicknameText();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.showShort(getString(StringRes.mine_nickname_alert));
            } else {
                //通过回调将昵称返回给上一个界面
                Bundle result = new Bundle();
                result.putString("nickname", text);
                setFragmentResult(Activity.RESULT_OK, result);
                navigateBack();
            }
        });
        //最多输入7个中文，中文按两个字符计算
        mEtSettingName.setFilters(new InputFilter[] { (source, start, end, dest, dstart, dend) -> {
            // The text that will remain after the edit is dest without the replaced range
            // dstart..dend; its weight is its length plus one more for each Chinese character, and
            // the inserted source is weighed the same way.
            String kept = dest.subSequence(0, dstart).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int destLength = kept.length();
            int destFinalLength = countChineseChars(kept) + destLength;
            String src = source.subSequence(start, end).toString();
            int sourceLength = src.length();
            int sourceFinalLength = countChineseChars(src) + sourceLength;

            // Over 14, source characters are taken one by one until the remaining budget is spent.
            // E.g. with 13 ASCII characters kept and source x你, the budget is 1 and x uses it, so
            // the result is x. With the same 13 and source 你, the budget drops to -1, the
            // character is skipped and empty text is returned, which rejects the input.
            if (destFinalLength + sourceFinalLength > 14) {
                int acceptLength = 14 - destFinalLength;

                StringBuilder rs = new StringBuilder();
                for (int i = 0; acceptLength > 0; i++) {
                    char str = src.charAt(i);
                    if (Pattern.matches(chineseRegex, str + "")) {
                        acceptLength = acceptLength - 2;
                        if (sourceFinalLength >= 2 && acceptLength >= 0) {
                            rs.append(str);
                        }
                    } else {
                        acceptLength = acceptLength - 1;
                        rs.append(str);
                    }
                }
                return rs.toString();
            }
            // Null tells the EditText to accept the source unchanged.
            return null;
        } });
    }

    public static String nicknameOf(SettingNicknameFragment fragment) {
        return fragment.getNicknameText();
    }

    /**
     * The pattern has no groups, so groupCount() is 0 and the inner loop adds exactly one per
     * match, giving the number of Chinese characters.
     */
    public final int countChineseChars(String string) {
        int count = 0;
        Pattern pattern = Pattern.compile(chineseRegex);
        Matcher matcher = pattern.matcher(string);

        while (matcher.find()) {
            for (int i = 0; i <= matcher.groupCount(); i++) {
                count++;
            }
        }
        return count;
    }

    public final String getNicknameText() {
        return mEtSettingName.getText().toString();
    }
}
