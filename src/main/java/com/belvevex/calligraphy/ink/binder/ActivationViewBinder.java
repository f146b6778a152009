/*
 * Renders ActivationBean items as rows in a MultiType RecyclerView list. The constructor loads the
 * button background, two text colors and the reward format once from the Context, so each bind
 * only formats text and picks resources. onCreateViewHolder inflates a row and wires a click that
 * reports the holder's position to clickListener. onBindViewHolder fills the reward text, the task
 * icon and title, and the done button state.
 */
package com.belvevex.calligraphy.ink.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.ink.bean.ActivationBean;

import app.main.base.res.ColorIds;
import app.ink.InkResourceIds;
import app.ink.InkLayoutIds;
import app.ink.StringRes;

import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 激活任务数一组Binder
 */
public class ActivationViewBinder extends ItemViewBinder {
    /**
     * Must be assigned before any row is clicked, since the click handler calls onAction on it.
     */
    public ViewActionListener clickListener;
    public Drawable activationButtonBackground;//激活任务按钮
    public int whiteColor;//完成任务字颜色白色
    public int accentColor;//完成任务字颜色亮色
    public String rewardFormat;

    public ActivationViewBinder(Context context) {
        // This one Drawable instance is shared by every row whose task is still open.
        activationButtonBackground = context.getDrawable(InkResourceIds.ink_activation_btn_bg);
        whiteColor = ContextCompat.getColor(context, ColorIds.white);
        accentColor = ContextCompat.getColor(context, ColorIds.main_color_access);
        // Formatted with two int arguments: the points first, then the remaining count.
        rewardFormat = context.getString(StringRes.ink_active_limit_desc);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View holder = inflater.inflate(InkLayoutIds.ink_item_activation, parent, false);

        ActivationViewHolder activationViewHolder = new ActivationViewHolder(holder);
        // The position is read at click time rather than captured here, so it reflects where the
        // holder sits after items move; it can be RecyclerView.NO_POSITION during a pending
        // layout. The last argument passed is 0.
        holder.setOnClickListener(view -> {
            clickListener.onAction(activationViewHolder.getAdapterPosition(), view, 0);
        });
        return activationViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ActivationViewHolder activationViewHolder = (ActivationViewHolder) holder;
        ActivationBean activationBean = (ActivationBean) item;

        int activationSize = activationBean.getActiveSize(); //获得积分
        int activationCount = activationBean.getRestCount(); //剩余次数
        // For example, activeSize 5 and restCount 2 pass (5, 2) to the format.
        activationViewHolder.mTvReward.setText(String.format(rewardFormat, activationSize, activationCount));


        // Types other than 1 to 4 leave the icon and mission text as the recycled view last had
        // them.
        switch (activationBean.getType()) {
            case 1:
                activationViewHolder.mIvIcon.setImageResource(InkResourceIds.ink_like);
                activationViewHolder.mTvMission.setText(StringRes.ink_active_like);
                break;
            case 2:
                activationViewHolder.mIvIcon.setImageResource(InkResourceIds.ink_comment);
                activationViewHolder.mTvMission.setText(StringRes.ink_active_comment);
                break;
            case 3:
                activationViewHolder.mIvIcon.setImageResource(InkResourceIds.ink_share);
                activationViewHolder.mTvMission.setText(StringRes.ink_active_share);
                break;
            case 4:
                activationViewHolder.mIvIcon.setImageResource(InkResourceIds.ink_release);
                activationViewHolder.mTvMission.setText(StringRes.ink_active_release);
                break;
        }

        //是否能继续完成激活任务
        boolean isCanActive = activationCount > 0;
        // A count of 0 or below counts as finished. restCount 0 gives the done text in the accent
        // color with no background; restCount 3 gives the to-do text in white on the button
        // drawable.
        activationViewHolder.mTvDone.setText(isCanActive ? StringRes.ink_to_do : StringRes.ink_done);
        activationViewHolder.mTvDone.setTextColor(isCanActive ? whiteColor : accentColor);
        // Text, color and background are all reset on every bind, so a recycled row does not keep
        // the other state's look.
        activationViewHolder.mTvDone.setBackground(isCanActive ? activationButtonBackground : null);
    }

    public static class ActivationViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvIcon;
        public TextView mTvMission;
        public TextView mTvReward;
        public TextView mTvDone;

        public ActivationViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four view fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
