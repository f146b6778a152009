/*
 * Base presenter for login screens whose view is a MessageView; attachView only delegates to
 * BasePresenter.
 */
package app.account.presenter;

import app.account.contract.MessageView;
import net.garrobex.BasePresenter;

public abstract class BaseLoginPresenter<V extends MessageView> extends
        BasePresenter<V> {

    public void attachView(V v) {
        super.attachView(v);
    }
}
