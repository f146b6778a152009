/*
 * Sends both outcomes to the view's onError2. A response passes its own code and message; a
 * failure passes the error code with an empty message.
 */
package g.k.b.s.inkindexpresenter;

import com.belvevex.calligraphy.basemvp.Result;

import net.garrobex.ErrorSubscriber;

/**
 * 保存上传点击图片轮播图的信息
 */
public class DataPointerObserver extends ErrorSubscriber<Result> {
    public final InkIndexPresenterImpl presenter;

    public DataPointerObserver(InkIndexPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(int code, String errMsg) {
        super.showErrorMessage(code, errMsg);
        presenter.proxy.onError2(code, "");
    }

    @Override
    public void onNext(Result rsp) {
        presenter.proxy.onError2(rsp.getCode(), rsp.getMessage());
    }

}
