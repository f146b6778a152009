/*
 * Renders one logistics tracking entry: a reformatted timestamp, a status text, and a title and
 * icon chosen from a numeric status code. The constructor reads two date patterns from string
 * resources and creates one SimpleDateFormat. onBindViewHolder switches that formatter between the
 * patterns on every bind: the long pattern parses the bean's time and the short one formats it for
 * display. Because the formatter is shared, each step sets the pattern it needs instead of relying
 * on the one left by the previous step.
 */
package com.belvevex.calligraphy.market.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.market.bean.LogisticsDetailBean;

import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.market.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class LogisticsViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    /**
     * Shared by all binds; its pattern changes inside onBindViewHolder, so at any moment it holds
     * whichever pattern was applied last.
     */
    public SimpleDateFormat dateFormatter;
    public String longDateFormat;
    public String shortDateFormat;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(LayoutRes2.market_item_logistics_details, parent, false);
        return new LogisticsHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object object) {
        LogisticsHolder holder = (LogisticsHolder) viewHolder;
        LogisticsDetailBean item = (LogisticsDetailBean) object;
        TextView mTvTime = holder.mTvTime;
        String time = item.getTime();
        Date date = null;
        try {
            // The pattern must be set before parsing because the previous bind left the formatter
            // on the short pattern.
            dateFormatter.applyPattern(longDateFormat);
            date = dateFormatter.parse(time);   //解析日期
        } catch (ParseException e) {
            // If the time cannot be parsed, the date stays null and the time view shows the
            // raw time string.
            e.printStackTrace();
        }
        if (date != null) {
            // A time the long pattern accepts is shown in the short pattern; a time it rejects is
            // shown unchanged in the else branch.
            dateFormatter.applyPattern(shortDateFormat);
            mTvTime.setText(dateFormatter.format(date));
        } else {
            mTvTime.setText(time);
        }

        holder.mTvStatus.setText(item.getStatus());

        // Status codes 1 to 5 each pick a matching title and icon; any other value, such as 0 or
        // 6, falls to default and leaves both at 0.
        int status = item.getMyStatus();
        int title = 0;
        int icon = 0;
        switch (status) {
            case 1:
                title = StringRes.market_taken;
                icon = DrawableIds.market_taken;
                break;
            case 2:
                title = StringRes.market_in_transit;
                icon = DrawableIds.market_in_transit;
                break;
            case 3:
                title = StringRes.market_dispatching;
                icon = DrawableIds.market_dispatching;
                break;
            case 4:
                title = StringRes.market_un_pick_up;
                icon = DrawableIds.market_un_pick_up;
                break;
            case 5:
                title = StringRes.market_received;
                icon = DrawableIds.market_received;
                break;
            default:
        }

        // A recognised status sets the title and icon. Otherwise both go back to what a new row
        // shows (no title, the layout's icon), so a reused holder shows nothing stale.
        if(title != 0){
            holder.mTvTitle.setText(title);
            holder.mIvIcon.setImageResource(icon);
        } else {
            holder.mTvTitle.setText(null);
            holder.mIvIcon.setImageResource(DrawableIds.market_taken);
        }

    }

    /**
     * The formatter starts on the short pattern, but onBindViewHolder sets its pattern explicitly
     * before each parse and format.
     */
    public LogisticsViewBinder(Context context) {
        longDateFormat = context.getString(StringRes.market_logistics_date_formate_long);
        shortDateFormat = context.getString(StringRes.market_logistics_date_formate);
        dateFormatter = new SimpleDateFormat(shortDateFormat, Locale.getDefault());
    }

    public static class LogisticsHolder extends RecyclerView.ViewHolder {
        public TextView mTvTime;
        public ImageView mIvIcon;
        public TextView mTvTitle;
        public TextView mTvStatus;
        public View mVerticalLine;

        public LogisticsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
