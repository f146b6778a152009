/*
 * Binds one purchasable plan row. onCreateViewHolder inflates the row and wires its buy button
 * once, and onBindViewHolder shows the price and a plan label for the VipBean being displayed. The
 * price is kept in hundredths and shown with two decimals. The label prefers payTypeName and
 * otherwise falls back to a fixed text chosen by payType.
 */
package com.belvevex.calligraphy.mine.setting.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.mine.setting.bean.VipBean;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class VipViewBinder extends BaseItemViewBinder<VipBean, VipViewBinder.VipViewHolder>
{
    @Override
    public VipViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        final View inflate = inflater.inflate(R.layout.mine_item_vip, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        final VipViewHolder vipViewHolder = new VipViewHolder(inflate);
        final View itemView = vipViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        ((Button)itemView.findViewById(R.id.btn_buy_vip)).setOnClickListener(new VipBuyClickListener(vipViewHolder, this));
        return vipViewHolder;
    }
    
    @Override
    public void onBindViewHolder(final VipViewHolder holder, final VipBean vipBean) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(vipBean, "item");
        final View itemView = holder.itemView;
        // realPrice in hundredths: 2980 becomes 29.8, which "0.00" prints as "29.80". The price
        // view shows only the number, with no currency sign or template.
        final float price = vipBean.getRealPrice() / 100.0f;
        final DecimalFormat decimalFormat = new DecimalFormat("0.00");
        final TextView textView = itemView.findViewById(R.id.tv_vip_price);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_vip_price");
        textView.setText(decimalFormat.format(Float.valueOf(price)));
        final TextView textView2 = itemView.findViewById(R.id.tv_vip_price_tip);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_vip_price_tip");
        String text;
        // A null or empty payTypeName falls back to the payType table below.
        if (TextUtils.isEmpty(vipBean.getPayTypeName())) {
            final long payType = vipBean.getPayType();
            // Labels exist only for payType 1 to 5 and 10; any other value leaves the tip empty.
            if (payType == 1L) {
                text = "\u65e5\u5361";
            }
            else if (payType == 2L) {
                text = "\u5468\u5361";
            }
            else if (payType == 3L) {
                text = "\u6708\u5361-10\u5143/\u6708";
            }
            else if (payType == 4L) {
                text = "\u5b63\u5361-28\u5143/\u5b63";
            }
            else if (payType == 5L) {
                text = "\u5e74\u5361-88\u5143/\u5e74";
            }
            else if (payType == 10L) {
                text = "\u65e0\u9650\u5361-298\u5143/\u6c38\u4e45";
            }
            else {
                text = "";
            }
        }
        else {
            text = vipBean.getPayTypeName();
        }
        textView2.setText(text);
    }
    
    public final class VipViewHolder extends RecyclerView.ViewHolder
    {
        public VipViewHolder(final View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }
    }
}
