/*
 * Read-only dialog that shows one address taken from its arguments. onCreate pulls the parcelable
 * under "arg_address" into the address field. bindViews fills the name, address and phone views
 * from that field and makes the button close the dialog.
 */
package com.belvevex.calligraphy.market.order.creator.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvevex.calligraphy.market.order.creator.bean.CreAddressBean;
import com.belvevex.calligraphy.widget.AppDialogFragment;

import app.market.LayoutRes2;
import app.market.ViewIds;

public class CreLookAddressDialog extends AppDialogFragment {

  public CreAddressBean address;
  public Button knowButton;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // A dialog created without an arguments bundle fails here, at creation.
    if (args == null) {
      throw new IllegalArgumentException("args bundle is null");
    }
    address = args.getParcelable("arg_address");
  }

  @Override public void bindViews(View view) {
    TextView nameTv = view.findViewById(ViewIds.tv_name_market);
    TextView addressTv = view.findViewById(ViewIds.tv_address_market);
    TextView phoneTv = view.findViewById(ViewIds.tv_phone_market);
    knowButton = view.findViewById(ViewIds.btn_know_market);
    knowButton.setOnClickListener(v -> dismiss());
    // The button listener is set before this check, so with no address the dialog can still be
    // dismissed, while the text views keep their layout content.
    if (null == address) {
      return;
    }
    nameTv.setText(address.getUserName());
    addressTv.setText(address.getAddressDesc());
    phoneTv.setText(address.getPhone());
  }

  @Override public int getLayoutResId() {
    return LayoutRes2.market_dialog_look_address;
  }
}
