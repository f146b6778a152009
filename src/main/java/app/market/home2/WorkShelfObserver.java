/*
 * Shows the work shelf on the WorkShelfPresenter's view. On success it passes the Result's data
 * list, and on error it passes an empty list.
 */
package app.market.home2;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.market.bean.WorkShelfBean;

import net.garrobex.ErrorSubscriber;

import java.util.ArrayList;

public class WorkShelfObserver extends ErrorSubscriber<Result<java.util.ArrayList<WorkShelfBean>>> {
    public final WorkShelfPresenter presenter;

    public WorkShelfObserver(WorkShelfPresenter presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int errorCode, String errorMessage) {
        // An empty list is passed instead of null, so the view always receives a list. super is
        // not called, so the base error handling is skipped.
        ArrayList<WorkShelfBean> list = new ArrayList<>();
        presenter.proxy.showWorkShelf(list);
    }

    @Override
    public void onNext(Result<ArrayList<WorkShelfBean>> arrayListResult) {
        ArrayList<WorkShelfBean> data = arrayListResult.getData();
        presenter.proxy.showWorkShelf(data);
    }

}
