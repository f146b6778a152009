/*
 * Presenter contract for feedback, tied through Refreshable to a FeedbackView.
 */
package app.mine.contract;

import app.base.Refreshable;

public interface FeedbackPresenter extends Refreshable<FeedbackView> {
}
