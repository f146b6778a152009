/*
 * Forwards a preview response to the preview presenter's view as its code and data.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.StelePreviewInfo;

import net.garrobex.ErrorSubscriber;

/**
 * 圖文预览详情
 */
public class StelePreviewSubscriber
        extends ErrorSubscriber<Result<StelePreviewInfo>> {
    public final StelePreviewPresenter presenter;

    public StelePreviewSubscriber(StelePreviewPresenter p) {
        super(true);
        presenter = p;
    }

    @Override
    public void showErrorMessage(int ec, String msg) {
        // Keeps the base error handling, then reports the failure through the same showPreview
        // callback with null data, so that callback must accept null.
        super.showErrorMessage(ec, msg);
        presenter.proxy.showPreview(ec, null);
    }

    @Override
    public void onNext(Result<StelePreviewInfo> stelePreviewInfoResult) {
        presenter.proxy.showPreview(stelePreviewInfoResult.getCode(),
                stelePreviewInfoResult.getData());
    }
}
