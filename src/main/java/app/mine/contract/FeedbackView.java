/*
 * View contract that receives the outcomes of feedback submission, code checking and password
 * reset, each with a result code and a string.
 */
package app.mine.contract;

import app.base.Item;

public interface FeedbackView extends Item {

    void showFeedbackResult(int resultCode, String result);

    void showCodeCheckResult(int resultCode, String s);

    void showPasswordResetResult(int resultCode, String s);
}
