/*
 * Presenter that supplies a fixed list of delivery tips with no network call: attachView creates a
 * TipProvider, whose loadTips wraps hard-coded text lines in DeliveryBean objects and emits them
 * as one list. tipProvider stays null until attachView runs.
 */
package app.market.home2;

import app.market.mvp.DeliveryContract;
import app.market.mvp.DeliveryListPresenterContract;
import app.market.mvp.DeliveryListView;
import com.belvevex.calligraphy.market.bean.DeliveryBean;
import io.reactivex.Flowable;
import net.garrobex.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTipPresenter extends BasePresenter<DeliveryListView>
        implements DeliveryListPresenterContract {
    public TipProvider tipProvider;

    @Override
    public void attachView(DeliveryListView deliveryAddressView) {
        super.attachView(deliveryAddressView);
        tipProvider = new TipProvider();
    }

    public class TipProvider implements DeliveryContract {

        @Override
        public Flowable<List<DeliveryBean>> loadTips() {
            // Seven fixed Chinese text lines; their order here sets each bean's index.
            String[] tips = new String[]{
                    "急速取件，为您的生活提供便利",
                    "用我们的产品，体验急速服务",
                    "一键下单，快速取件",
                    "快速预约寄件，平均1小时上门收件",
                    "一键下单，快速取件，准确送达",
                    "快速取件，精准送达，扫码支付",
                    "寄件免手写地址，退货免填快递单号"
            };

            List<DeliveryBean> beanList = new ArrayList<>();
            for (int i = 0; i < tips.length; i++) {
                DeliveryBean bean = new DeliveryBean();
                // The array index becomes the name, so the first tip gets 0 and the last gets 6.
                bean.setName(i);
                bean.setDesc(tips[i]);
                beanList.add(bean);
            }
            // Emits the whole list as a single item, then completes.
            return Flowable.just(beanList);
        }
    }
}
