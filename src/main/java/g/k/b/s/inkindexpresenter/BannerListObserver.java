/*
 * Passes the banner list from a response to the view as is, with no null check. Errors go only to
 * the base ErrorSubscriber handling and never reach the view.
 */
package g.k.b.s.inkindexpresenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.index.bean.BannerBeanRsp;

import net.garrobex.ErrorSubscriber;

import java.util.List;

/**
 * 获取轮播图列表得到的事件观察者
 */
public class BannerListObserver extends ErrorSubscriber<Result<List<BannerBeanRsp>>> {
    public final InkIndexPresenterImpl presenter;

    public BannerListObserver(InkIndexPresenterImpl presenter) {
        super(true);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Result<List<BannerBeanRsp>> rsp) {
        presenter.proxy.onBanners(rsp.getData());
    }

    @Override
    public void showErrorMessage(int code, String errMsg) {
        super.showErrorMessage(code, errMsg);
    }
}
