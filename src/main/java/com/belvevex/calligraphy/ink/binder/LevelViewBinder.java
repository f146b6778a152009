/*
 * Renders one LevelBean per row: a title and icon chosen by level number, a level-up requirement
 * line, an ink rules line and an invite reward line. The three format strings are loaded once from
 * the Context. Each bind fills them with the bean's numbers and passes the result through
 * ScreenHelpers.setTextWithTitleLink.
 */
package com.belvevex.calligraphy.ink.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.ink.bean.LevelBean;

import d.a.a.b.g.ScreenHelpers;

import app.ink.InkResourceIds;
import app.ink.InkLayoutIds;
import app.ink.StringRes;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 等级奖励说明一组Binder
 */
public class LevelViewBinder extends ItemViewBinder {
    /**
     * Formatted with the levelUp amount, then the level number. For example, levelUp 500 at level
     * 2 passes (500, 2); the line is filled even at level 1, where it is hidden.
     */
    public String levelUpDescFormat;
    /**
     * Formatted with the like, comment, share and release values in that order.
     */
    public String levelDescFormat;
    /**
     * Formatted with the single invite value.
     */
    public String inviteDescFormat;

    public LevelViewBinder(Context context) {
        levelUpDescFormat = context.getString(StringRes.ink_level_up_desc_format);
        levelDescFormat = context.getString(StringRes.ink_level_desc_format);
        inviteDescFormat = context.getString(StringRes.ink_invite_desc_format);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View holder = inflater.inflate(InkLayoutIds.ink_item_level_desc, parent, false);

        return new LevelViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        LevelViewHolder levelViewHolder = (LevelViewHolder) holder;
        LevelBean levelBean = (LevelBean) item;

        // Level 1 hides the requirement line, and every other value, including ones outside 1 to
        // 4, shows it. Setting visibility on each bind undoes a recycled row's earlier state.
        int level = levelBean.getLevel();

        //除了童生其余的都显示升级条件
        levelViewHolder.mTvLevelUpDesc.setVisibility(level == 1 ? View.GONE : View.VISIBLE);
        // Values outside 1 to 4 leave the title and icon as the recycled row last had them.
        switch (level) {
            case 1:
                levelViewHolder.mTvLevel.setText(StringRes.ink_tongsheng);
                levelViewHolder.mIvLevelIcon.setImageResource(InkResourceIds.ink_level_1);

                break;
            case 2:
                levelViewHolder.mTvLevel.setText(StringRes.ink_xiucai);
                levelViewHolder.mIvLevelIcon.setImageResource(InkResourceIds.ink_level_2);

                break;
            case 3:
                levelViewHolder.mTvLevel.setText(StringRes.ink_juren);
                levelViewHolder.mIvLevelIcon.setImageResource(InkResourceIds.ink_level_3);
                break;
            case 4:
                levelViewHolder.mTvLevel.setText(StringRes.ink_jinshi);
                levelViewHolder.mIvLevelIcon.setImageResource(InkResourceIds.ink_level_4);
        }

        //升级条件描述
        ScreenHelpers.setTextWithTitleLink(levelViewHolder.mTvLevelUpDesc,
                String.format(levelUpDescFormat, levelBean.getLevelUp(), level));

        //获得笔墨规则描述
        ScreenHelpers.setTextWithTitleLink(levelViewHolder.mTvLevelDesc,
                String.format(levelDescFormat,
                        levelBean.getLike(), levelBean.getComment(), levelBean.getShare(), levelBean.getRelease()));
        //邀请好友规则描述
        ScreenHelpers.setTextWithTitleLink(levelViewHolder.mTvInviteDesc,
                String.format(inviteDescFormat, levelBean.getInvite()));

    }


    public static class LevelViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIvLevelIcon;
        public TextView mTvLevel;
        public TextView mTvLevelUpDesc;
        public TextView mTvLevelDesc;
        public TextView mTvInviteDesc;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five view fields through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
