/*
 * The arguments give the order, and a tap on the pay button asks the server to prepare a WeChat
 * payment for that order. The reply reaches onCodeSent, which decodes the parameters and opens
 * WeChat Pay. WeChat's outcome comes back as a WXPayMessageEvent on the event bus, which this
 * fragment listens to from initView until onDestroyView. That event sets the fragment result and
 * pops the screen.
 */
package com.belvevex.calligraphy.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvevex.calligraphy.R;
import com.belvevex.calligraphy.account.bean.WXPayMessageEvent;
import com.belvevex.calligraphy.account.bean.WxPayBean;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.util.DecryptUtil;
import com.belvevex.calligraphy.wxpay.WxPayUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.contract.SendCodeView;
import app.account.presenter.SendCodeObserver;
import app.account.presenter.WeChatPayPresenter;

/**
 * Pays an order with WeChat Pay: the order's title and budget, and a pay button. The server
 * prepares the payment; WeChat's answer closes the screen, paid or not.
 */
@Route(path = "/account/pay/wx")
public class AccountFragment extends BaseMvpFragment<WeChatPayPresenter> implements SendCodeView {

    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.account_fragment_main;
    }

    @Override
    public String getTitle() {
        return getString(R.string.account_pay);
    }

    @Override
    public void bindPresenter(WeChatPayPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        Bundle args = getArguments();
        // The fragment must be started with arguments holding these keys, or getArguments is null
        // and this line throws.
        orderId = args.getString("arg_account");
        ((TextView) view.findViewById(R.id.tv_type)).setText(args.getString("arg_title"));
        ((TextView) view.findViewById(R.id.tv_budget)).setText("￥ " + args.getString("arg_budget"));
        Button pay = view.findViewById(R.id.btn_test);
        // Each tap sends a new pay request for the same orderId.
        pay.setOnClickListener(v -> presenter.schedule(presenter.payRequester.requestPay(orderId))
                .subscribe(new SendCodeObserver(presenter)));
        // This registration pairs with the unregister in onDestroyView, so pay results are only
        // delivered while the view exists.
        EventBus.getDefault().register(this);
    }

    /** The server prepared the payment: its parameters, as JSON in Base64. */
    @Override
    public void onCodeSent(String payInfo) {
        new WxPayUtil(false).pay(new Gson().fromJson(DecryptUtil.decrypt(payInfo), WxPayBean.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(WXPayMessageEvent event) {
        // RESULT_OK when WeChat reports success. Any other outcome is reported to the starting
        // screen as RESULT_CANCELED, with no data.
        setFragmentResult(event.isPaySuccess() ? RESULT_OK : RESULT_CANCELED, null);
        pop();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a late pay event cannot pop a screen that
        // has no view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
