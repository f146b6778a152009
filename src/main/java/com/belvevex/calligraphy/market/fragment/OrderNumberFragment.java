/*
 * Takes a tracking number for an order and submits it with the chosen carrier. initView reads the
 * order and carrier from the arguments, shows the carrier's name and wires the send button, which
 * checks the input and calls the presenter. showPayResultText gets the outcome; on success it
 * marks the order as sent, reloads CreOrderFragment if that fragment is found, and returns to it.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.DeliveryBean;
import com.belvevex.calligraphy.market.order.creator.CreOrderFragment;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.market.MarketIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.mvp.PayResultView;
import app.market.order.ReloadTarget;
import app.market.order.event.OrderStatus;
import app.market.home2.DeliveryObserver;
import app.market.home2.DeliveryPresenter;

import java.util.ArrayList;
import java.util.Arrays;


public class OrderNumberFragment extends BaseMvpFragment<DeliveryPresenter> implements
    PayResultView {

  public EditText mEtOrderNumber;

  public TextView mTvCompanyName;

  public Button mBtnSend;

  public DeliveryBean deliveryBean;
  public OrderBean orderBean;
  public String orderNumber;

  @Override
  public String getTitle() {
    return getString(StringRes.market_logistics_number);
  }

  @Override
  public int getLayoutId() {
    return LayoutRes2.market_fragment_order_number;
  }

  @Override
  public void bindPresenter(DeliveryPresenter presenter) {
    presenter.attach(this);
  }

  @Override
  public void initView(View rootView) {
    super.initView(rootView);

    Bundle arguments = getArguments();
    // Missing arguments fail at once; the order and the carrier must be supplied under arg_order
    // and arg_company.
    if (arguments == null) {
      throw new IllegalArgumentException("args bundle is null");
    }
    orderBean = arguments.getParcelable("arg_order");
    deliveryBean = arguments.getParcelable("arg_company");
    String[] names = getResources().getStringArray(MarketIds.market_logistics_company_name);
    ArrayList<String> companyNames = new ArrayList<>(Arrays.asList(names));
    // The carrier's getName() is an int index into market_logistics_company_name, the same index
    // the switch below turns into a carrier code.
    mTvCompanyName.setText(companyNames.get(deliveryBean.getName()));

    mBtnSend.setOnClickListener(v -> {
      orderNumber = mEtOrderNumber.getText().toString();
      boolean nextStep = true;
      if (TextUtils.isEmpty(orderNumber)) {
        nextStep = false;
        showShortToast(getString(StringRes.market_input_order_number));
      }
      if (nextStep) {
        String orderId = orderBean.getOrderId();
        String logisticsName = "";
        // Indexes 0 to 6 map to fixed carrier codes; any other index sends an empty code.
        switch (deliveryBean.getName()) {
          case 0:
            logisticsName = "YUNDA";
            break;
          case 1:
            logisticsName = "ZTO";
            break;
          case 2:
            logisticsName = "YTO";
            break;
          case 3:
            logisticsName = "SF";
            break;
          case 4:
            logisticsName = "STO";
            break;
          case 5:
            logisticsName = "BESTQJT";
            break;
          case 6:
            logisticsName = "POSTB";
            break;
        }
        // The tracking number is upper-cased before sending, so "ab12" becomes "AB12".
        presenter.applyIoSchedulers(presenter.requester.submitDelivery(orderId,
            orderNumber.toUpperCase(), logisticsName)).subscribe(new DeliveryObserver(presenter));
      }
    });
  }

  @Override
  public void showPayResultText(int error, String message) {
    // A non-zero error shows the server's message and keeps the user on this screen.
    if (error != 0) {
      showShortToast(message);
      return;
    }
    showShortToast(getString(StringRes.market_delivery_success));
    // The status is set on the local bean, and the list is reloaded before popping back so it
    // shows the change.
    orderBean.setStatus(OrderStatus.CRE_SENDED.getStatus());
    ReloadTarget reloadTarget = findFragment(CreOrderFragment.class);
    if (reloadTarget != null) {
      reloadTarget.reloadPage();
    }
    popTo(CreOrderFragment.class, false);
  }

}
