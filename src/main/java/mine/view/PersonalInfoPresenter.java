/*
 * Presenter contract that adds nothing to Refreshable of PersonalInfoView.
 */
package mine.view;

import app.base.Refreshable;

public interface PersonalInfoPresenter extends Refreshable<PersonalInfoView> {
}
