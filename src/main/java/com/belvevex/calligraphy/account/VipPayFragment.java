/*
 * A membership payment page. It reads the vip type, pay type and price from its arguments, shows
 * the price, and on a button click sends a pay request through the presenter. A decrypted WeChat
 * pay result is parsed and handed to WxPayUtil. A WXPayMessageEvent arriving over EventBus then
 * either opens PayFinishFragment or pops this page. The EventBus registration made in
 * onViewCreated is paired with the unregister in onDestroyView, just after a VipPayMsgEvent is
 * posted.
 */
package com.belvevex.calligraphy.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.account.bean.VipPayMsgEvent;
import com.belvevex.calligraphy.account.bean.WXPayMessageEvent;
import com.belvevex.calligraphy.account.bean.WxPayBean;
import com.belvevex.calligraphy.account.contract.VipPayView;
import com.belvevex.calligraphy.account.presenter.VipPayPresenter;
import com.belvevex.calligraphy.account.presenter.WxPayObserver;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.util.DecryptUtil;
import com.belvevex.calligraphy.wxpay.WxPayUtil;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/account/pay/vip")
public class VipPayFragment extends BaseMvpFragment<VipPayPresenter> implements VipPayView {
    public Button testButton;
    public TextView budgetView;

    /**
     * Copied from the arguments bundle in onViewCreated; realPrice is in hundredths of the shown
     * currency unit.
     */
    public long vipType;
    public long payType;
    public long realPrice;

    public boolean paySuccess = false;

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_main;
    }

    @Override
    public String getTitle() {
        return getString(R.string.account_pay);
    }

    @Override
    public void bindPresenter(VipPayPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A missing bundle fails fast with IllegalArgumentException. Absent keys read as 0.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("args bundle is null");
        } else {
            vipType = arguments.getLong("arg_vip_type");
            payType = arguments.getLong("arg_vip_type_pay");
            realPrice = arguments.getLong("arg_vip_real_price");
        }
        super.onViewCreated(view, savedInstanceState);

        TextView typeText = view.findViewById(R.id.tv_type);
        budgetView = view.findViewById(R.id.tv_budget);
        // The price is divided by 100 and formatted to two decimals, for example 1999 becomes "￥
        // 19.99" and 5 becomes "￥ 0.05".
        float price = (float) realPrice / 100;
        DecimalFormat format = new DecimalFormat("0.00");
        String format1 = format.format(price);
        budgetView.setText("￥ " + format1);
        testButton = view.findViewById(R.id.btn_test);
        // Each click sends a new request with the current vipType and payType, bound through the
        // presenter, and its result goes to a WxPayObserver for that presenter.
        testButton.setOnClickListener(v -> {
            VipPayPresenter presenter = this.presenter;
            VipPayPresenter.Model model = presenter.mModel;
            presenter.bindRequest(model.requestPay(vipType, payType)).subscribe(new WxPayObserver(presenter));
        });

        EventBus.getDefault().register(this);
    }

    //微信支付返回值回调
    @Override
    public void onWxPayResult(int code, String content) {
        String jsonStr = DecryptUtil.decrypt(content);
        Gson gson = new Gson();
        // Gson returns null for a null or empty string, and that case leads to the error message
        // below.
        Object parsed = gson.fromJson(jsonStr, WxPayBean.class);
        // Primitives.wrap returns a non-primitive class unchanged, so this is only a checked cast
        // to WxPayBean.
        WxPayBean iM = (WxPayBean) Primitives.wrap(WxPayBean.class).cast(parsed);
        if (iM == null) {
            //报错
            showMessage("解密失败");
        } else {
            WxPayUtil wxPayUti = new WxPayUtil(false);
            wxPayUti.pay(iM);
        }
    }

    /**
     * Delivered on the main thread because it starts or pops fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleData(WXPayMessageEvent event) {
        // The outcome is kept in the field; success opens the finish page and failure returns to
        // the previous page.
        paySuccess = event.isPaySuccess();
        if (paySuccess) {
            start(PayFinishFragment.FACTORY.newInstance());
        } else {
            //支付失败
            pop();
        }
    }

    //收不到回调事件检查这三个地方，发出、在onDestroyView注销、接收的EventBus上是否加注解
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Posted before unregistering, so other subscribers learn that this page's view is gone.
        EventBus.getDefault().post(new VipPayMsgEvent());
        EventBus.getDefault().unregister(this);
    }
}
