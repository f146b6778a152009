/*
 * Binds one history row in a RecyclerView list. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills the title, time and amount views from a VipDetailBean by looking each one
 * up on the item view. The title prefers the bean's payTypeName and otherwise falls back to a
 * fixed label chosen by payType. The amount is kept in hundredths and is shown with two decimals
 * through a string-resource template. VipDetailFragment registers this binder for VipDetailBean
 * items in its MultiTypeAdapter.
 */
package com.belvevex.calligraphy.mine.setting.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.mine.R;
import com.belvevex.calligraphy.mine.setting.bean.VipDetailBean;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.util.Arrays;

public final class VipDetailViewBinder extends BaseItemViewBinder<VipDetailBean, VipDetailViewBinder.VipDetailViewHolder>
{
    @Override
    public VipDetailViewHolder onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; attaching here would
        // add it to the parent twice.
        final View inflate = inflater.inflate(R.layout.mine_item_vip_detail, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "view");
        return new VipDetailViewHolder(inflate);
    }
    
    @Override
    public void onBindViewHolder(final VipDetailViewHolder holder, final VipDetailBean vipDetailBean) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(vipDetailBean, "item");
        final View itemView = holder.itemView;
        final TextView textView = itemView.findViewById(R.id.tv_vip_detail_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_vip_detail_title");
        String text;
        // TextUtils.isEmpty treats null and "" alike, so either one sends the title to the payType
        // fallback.
        if (TextUtils.isEmpty(vipDetailBean.getPayTypeName())) {
            final long payType = vipDetailBean.getPayType();
            // Fixed labels exist only for payType 1 to 5 and 10; any other value, including 0,
            // leaves the title empty.
            if (payType == 1L) {
                text = "\u96c5\u96c6\u4f1a\u5458\u5929\u5361";
            }
            else if (payType == 2L) {
                text = "\u96c5\u96c6\u4f1a\u5458\u5468\u5361";
            }
            else if (payType == 3L) {
                text = "\u96c5\u96c6\u4f1a\u5458\u6708\u5361";
            }
            else if (payType == 4L) {
                text = "\u96c5\u96c6\u4f1a\u5458\u5b63\u5361";
            }
            else if (payType == 5L) {
                text = "\u96c5\u96c6\u4f1a\u5458\u5e74\u5361";
            }
            else if (payType == 10L) {
                text = "\u65e0\u9650";
            }
            else {
                text = "";
            }
        }
        else {
            text = vipDetailBean.getPayTypeName();
        }
        textView.setText(text);
        final TextView textView2 = itemView.findViewById(R.id.tv_vip_detail_time);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_vip_detail_time");
        // The creation time is shown exactly as the bean supplies it, with no parsing or
        // formatting here.
        textView2.setText(vipDetailBean.getGmtCreate());
        // Dividing by 100.0f keeps the fraction: an amount of 1050 becomes 10.5, which the pattern
        // below prints as "10.50".
        final float amount = vipDetailBean.getAmount() / 100.0f;
        // "0.00" always prints two decimals and at least one integer digit, so an amount of 5
        // shows as "0.05". A new formatter is made per bind, so no formatter state is shared
        // between rows.
        final DecimalFormat decimalFormat = new DecimalFormat("0.00");
        final TextView textView3 = itemView.findViewById(R.id.tv_vip_detail_value);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_vip_detail_value");
        final String string = itemView.getContext().getString(R.string.mine_vip_detail_minus);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.mine_vip_detail_minus)");
        final Object[] args = { decimalFormat.format(Float.valueOf(amount)) };
        // The formatted amount is the only argument given to the mine_vip_detail_minus template.
        // String.format uses the default locale for the template itself.
        final String format = String.format(string, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView3.setText(format);
    }
    
    /**
     * Holds no view references; every bind looks its views up again with findViewById.
     */
    public final class VipDetailViewHolder extends RecyclerView.ViewHolder
    {
        public VipDetailViewHolder(final View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
        }
    }
}
