/*
 * Presenter contract for SVG loading, typed as Refreshable over SvgView, with no methods of its
 * own.
 */
package app.dictionary.contract;

import app.base.Refreshable;

public interface SvgPresenter extends Refreshable<SvgView> {
}
