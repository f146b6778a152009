/*
 * Renders income items in a multitype RecyclerView list. Each row shows the order name, the amount
 * with a plus sign, and the closing time formatted with a pattern read from a string resource. The
 * formatter is built once in the constructor and shared by every bind.
 */
package com.belvevex.calligraphy.market.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.IncomeBean;

import app.common.base.market.LayoutRes;
import app.market.StringRes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class IncomeViewBinder extends ItemViewBinder<IncomeBean, IncomeViewBinder.IncomeViewHolder> {
    /**
     * A SimpleDateFormat keeps internal state while formatting, so this single instance must not
     * be used from several threads at once.
     */
    public SimpleDateFormat dateFormat;

    public IncomeViewBinder(Context context) {
        String format = context.getString(StringRes.market_income_date_format);
        // Uses the device's default locale, so any month or day names in the pattern follow the
        // device language.
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
    }

    @NonNull
    @Override
    public IncomeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(LayoutRes.market_item_income, parent, false);
        return new IncomeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IncomeViewHolder holder, @NonNull IncomeBean item) {
        holder.mTvTitle.setText(item.getOrderName());
        Date time = item.getClosingTime();
        // With no closing time, the time view is cleared.
        if (null != time) {
            holder.mTvTime.setText(dateFormat.format(time));
        } else {
            holder.mTvTime.setText("");
        }
        // String concatenation always adds a leading plus. For example, an amount printed as 12.50
        // shows as +12.50.
        String incomeText = "+" + item.getActMoney();
        holder.mTvIncome.setText(incomeText);
    }

    public static class IncomeViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvTitle;
        public TextView mTvIncome;
        public TextView mTvTime;

        public IncomeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
