/*
 * Declares a presenter that is Refreshable over PreviewView, adding nothing.
 */
package app.stele.mvp;

import app.base.Refreshable;

public interface PreviewPresenter extends Refreshable<PreviewView> {
}
