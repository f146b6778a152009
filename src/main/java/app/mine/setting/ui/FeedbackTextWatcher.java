/*
 * Keeps the feedback fragment's character counter in step with the typed text and shows the count
 * in its limit view.
 */
package app.mine.setting.ui;

import com.belvevex.calligraphy.mine.setting.fragment.FeedbackFragment;

import app.res.style.TextWatcherAdapter;

/**
 * 更新反馈内容的字数显示
 */
public class FeedbackTextWatcher extends TextWatcherAdapter {

    public FeedbackTextWatcher(FeedbackFragment fragment) {
        super();
        feedbackFragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the full current length, not the change, so pasting or deleting still gives the
        // right total; for example, 12 characters shows "12".
        feedbackFragment.counter = s.length();
        FeedbackFragment fragment = feedbackFragment;
        fragment.mFeedbackLimitView.setCount(String.valueOf(fragment.counter));
    }

    public final FeedbackFragment feedbackFragment;
}
