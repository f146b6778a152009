/*
 * Deletes the works selected in the works fragment when a dialog button is clicked, then leaves
 * edit mode.
 */
package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.SetWordWorksFragment;
import com.belvevex.calligraphy.setword.bean.DeleteWorksIdBean;

import app.common.core.setword.StringIds;
import app.setword.presenter.WorksPresenter;
import app.setword.presenter.WorksLoadObserver;


public class DeleteWorksClickListener implements android.content.DialogInterface.OnClickListener {
    public final SetWordWorksFragment fragment;

    public DeleteWorksClickListener(SetWordWorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        // With no adapter there is nothing to select from, so the delete request is skipped but
        // the screen still leaves edit mode.
        if (fragment.worksAdapter != null) {
            fragment.showToast(fragment.getString(StringIds.setword_delete_works), 0, 1, 10000);
            WorksPresenter presenter = fragment.presenter;
            DeleteWorksIdBean bean = fragment.worksAdapter.getSelectedIds();
            // The delete runs on the presenter's schedulers, and WorksLoadObserver handles the
            // result.
            presenter.applyMainSchedulers(presenter.worksModel.deleteWorks(bean)).subscribe(new WorksLoadObserver(presenter));
        }
        // These lines run whether or not a delete was sent: they reset the title to the edit
        // label, hide the delete bar and close the dialog.
        fragment.textView.setText(StringIds.setword_edit);
        fragment.flDelete.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
