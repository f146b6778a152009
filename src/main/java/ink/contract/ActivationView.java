/*
 * Activation callback added to the banner view; ActivationSubscriber passes a null list after
 * errors.
 */
package ink.contract;

import com.belvevex.calligraphy.ink.bean.ActivationBean;

import g.k.b.o.visittime.banner.BannerView;

import java.util.List;

public interface ActivationView extends BannerView {

    void showActivation(int code, List<ActivationBean> list);
}
