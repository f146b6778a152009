/*
 * Implements SetwordWorksContract with empty bodies; neither refresh nor bindActivity has any
 * effect.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.setword.SetwordShowWorksActivity;

import app.setword.contract.SetwordWorksContract;

public class WorksActionStub implements SetwordWorksContract{
    @Override
    public void refresh() {

    }

    public void bindActivity(final SetwordShowWorksActivity activity) {
    }
}
