/*
 * Shows an order that is waiting for payment, taken from the "ARG_WAIT_PAY" argument, and sends
 * the user to the payment route. newInstance stores the WaitPayRsp under that key, and initView
 * reads it back, fills the text views and wires the pay button. A StringHolder posted on the
 * EventBus triggers a token request through the presenter, and onResult decides the outcome: a
 * non-zero code re-enables the button, while code 0 with "SUCCESS" reloads the page below and
 * leaves this one. The EventBus registration made in initView is undone in onDestroyView.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.WaitPayRsp;

import app.account.model.StringHolder;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.home2.TokenCallback;
import app.market.home2.TokenPresenter;
import app.market.mvp.ResultView;
import app.market.order.ReloadTarget;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HostingBountyFragment extends BaseMvpFragment<TokenPresenter> implements ResultView {
    public TextView mTitleTv;
    public TextView mPriceTv;
    public TextView mHostedStatusTv;
    public TextView mDescribeTv;
    public TextView mOrderHostedStatusTv;
    public TextView mOrderNumberTv;
    public TextView mOrderPublishTimeTv;
    public Button mBottomBtn;

    public WaitPayRsp payInfo;
    /**
     * SimpleDateFormat is not thread-safe; here it is used only from initView.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_hosting_bounty;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        Bundle arguments = getArguments();
        if (arguments != null) {
            payInfo = arguments.getParcelable("ARG_WAIT_PAY");
        } else {
            throw new IllegalArgumentException("args bundle is null");
        }

        mTitleTv.setText(payInfo.getTitle());
        mPriceTv.setText(getString(StringRes.market_price_content, payInfo.getBudget()));
        mDescribeTv.setText(payInfo.getDescribe());
        mOrderNumberTv.setText(payInfo.getOrderId());
        // Date(long) takes milliseconds since the epoch, so getCreateTime must be in milliseconds;
        // the text uses the device's default time zone.
        mOrderPublishTimeTv.setText(dateFormat.format(new Date(payInfo.getCreateTime())));

        // Open the payment page; the button stays disabled until a failed result comes back
        mBottomBtn.setOnClickListener(v -> {
            startFragment((ISupportFragment) buildRoute("/account/pay/wx")
                    .withString("arg_account", payInfo.getOrderId())
                    .withString("arg_budget", String.valueOf(payInfo.getBudget()))
                    .withString("arg_title", payInfo.getTitle())
                    .navigation(mContext));
            // Disabling the button blocks a second payment launch; only a non-zero resultCode in
            // onResult turns it back on.
            mBottomBtn.setEnabled(false);
        });

        // This is paired with the unregister in onDestroyView; EventBus rejects registering the
        // same subscriber twice, so each initView must be matched by exactly one onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleData(StringHolder event) {
        String data = event.value;
        TokenPresenter presenter = this.presenter;
        presenter.applyIoSchedulers(presenter.tokenSource.fetchToken(data))
                .subscribe(new TokenCallback(presenter));
    }

    public static HostingBountyFragment newInstance(WaitPayRsp payRsp) {
        Bundle args = new Bundle();
        HostingBountyFragment fragment = new HostingBountyFragment();
        args.putParcelable("ARG_WAIT_PAY", payRsp);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(StringRes.market_order_publish);
    }

    @Override
    public void attachPresenter(TokenPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResult(int resultCode, String payResult) {
        // Any non-zero code counts as a failure and lets the user retry; code 0 with a payResult
        // other than "SUCCESS" changes nothing, and the button stays disabled.
        if (resultCode != 0) {
            mBottomBtn.setEnabled(true);
            return;
        }

        if ("SUCCESS".equals(payResult)) {
            // The page beneath this one is reloaded before navigateBack so that it shows fresh
            // data when revealed; for example, IncomeFragment refetches its bank cards.
            ISupportFragment lastChild = getPreFragment();
            if (lastChild instanceof ReloadTarget) {
                ((ReloadTarget) lastChild).reloadPage();
            }
            navigateBack();
        }
    }
}
