/*
 * Renders ink detail rows showing the collection type as the title, the collection time and the
 * amount gained. Both format strings are loaded once in the constructor. onBindViewHolder reads
 * type, collectDate and number from each InkDetailBean and writes them into the three TextViews.
 */
package com.belvevex.calligraphy.ink.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.ink.bean.InkDetailBean;

import app.ink.InkLayoutIds;
import app.ink.StringRes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 笔墨收集详情一组Binder
 */
public class InkDetailViewBinder extends ItemViewBinder {
    public SimpleDateFormat dateFormat;

    public String plusNumberFormat;

    public InkDetailViewBinder(Context context) {
        // Used with a single argument, the amount from getNumber.
        plusNumberFormat = context.getString(StringRes.ink_plus_number);

        String format = context.getString(StringRes.ink_detail_date_format);
        dateFormat = new SimpleDateFormat(format, Locale.getDefault());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View holder = inflater.inflate(InkLayoutIds.ink_item_ink_detail, parent, false);

        return new InkDetailHolder(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        InkDetailHolder inkDetailHolder = (InkDetailHolder) holder;
        InkDetailBean inkDetailBean = (InkDetailBean) item;

        inkDetailHolder.mTvDetailTitle.setText(inkDetailBean.getType());
        Date collectDate = inkDetailBean.getCollectDate();
        // A null date clears the time text rather than leaving a recycled row's old time, and
        // keeps null away from SimpleDateFormat.format.
        if (collectDate != null) {
            inkDetailHolder.mTvDetailTime.setText(dateFormat.format(collectDate));
        } else {
            inkDetailHolder.mTvDetailTime.setText("");
        }

        // String.format uses the default locale, so any decimal separator in the amount follows
        // the device setting.
        inkDetailHolder.mTvDetailVary.setText(String.format(plusNumberFormat, inkDetailBean.getNumber()));
    }

    public static class InkDetailHolder extends RecyclerView.ViewHolder {
        public TextView mTvDetailTitle;
        public TextView mTvDetailTime;
        public TextView mTvDetailVary;

        public InkDetailHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
