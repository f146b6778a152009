/*
 * Reports the outcome of a delete request to the item view as one code: the response code on
 * success, or the error code on failure.
 */
package app.order.presenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

public class ItemDeleteSubscriber extends ErrorSubscriber<Result> {

    public final ItemPresenter presenter;

    public ItemDeleteSubscriber(ItemPresenter delOrderPresenter) {
        super(true);
        this.presenter = delOrderPresenter;
    }

    @Override
    public void showErrorMessage(int code, String message) {
        super.showErrorMessage(code, message);
        presenter.proxy.showDeleteResult(code);
    }

    @Override
    public void onNext(Result result) {
        presenter.proxy.showDeleteResult(result.getCode());
    }

}
