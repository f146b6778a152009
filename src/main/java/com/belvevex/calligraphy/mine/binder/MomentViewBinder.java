/*
 * Shows one MomentRsp as a list row. onCreateViewHolder inflates the row, attaches the click
 * handlers and gives each holder its own nine-grid image adapter, recorded in nineGridAdapters.
 * onBindViewHolder then fills the row from the item and finds that adapter through the map. Every
 * user action goes to the single saluteListener as an adapter position, a view and a code: 1 for
 * the row, 3 for comments, 4 to salute, 5 to unsalute and 6 for more. The salute handler reads the
 * count back from its own TextView.
 */
package com.belvevex.calligraphy.mine.binder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.callback2.ViewActionListener;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import com.belvevex.calligraphy.mine.bean.ImageRsp;
import com.belvevex.calligraphy.mine.bean.MomentRsp;
import app.util.AddressData;
import mine.binder.SaluteAnimListener;
import com.jakewharton.rxbinding2.view.RxView;
import app.util.TimeUtil;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lzy.ninegrid.NineGridView;

import common.util.CollectionUtils;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridViewAdapter;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

public class MomentViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    public String source;

    /**
     * Receives every code this binder dispatches. When it is null, clicks are dropped and the
     * salute handler returns without touching the count.
     */
    public ViewActionListener saluteListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView mHeadCiv;

        public TextView mUsernameTv;

        public TextView mPublishTimeTv;

        public TextView mMonthTv;

        public TextView mDayTv;

        public TextView mContentTv;

        public FrameLayout mTopicFl;

        public TextView mTopicNameTv;

        public TextView mToTopicTv;

        public TextView mSaluteCountTv;

        public View mSaluteV;

        public TextView mCommentCountTv;

        public View mCommentV;

        public View mMoreV;

        public NineGridView mNineGridView;

        public ValueAnimator saluteAnimator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public boolean equals(@Nullable Object obj) {
            return super.equals(obj) && obj.hashCode() == hashCode();
        }

        /**
         * Mixes in the hash of mHeadCiv, which ButterKnife.bind sets in the constructor before
         * onCreateViewHolder puts the holder into nineGridAdapters. The map key's hash stays fixed
         * as long as mHeadCiv is not reassigned.
         */
        @Override
        public int hashCode() {
            return super.hashCode() ^ mHeadCiv.hashCode();
        }
    }

    // 保存与各ViewHolder绑定的图片适配器对象
    public HashMap<ViewHolder, NineGridViewAdapter> nineGridAdapters;

    public MomentViewBinder(String source) {
        this.source = source;
        nineGridAdapters = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object object) {
        // The casts assume this binder is registered for MomentRsp items and receives only holders
        // made by its own onCreateViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        MomentRsp item = (MomentRsp) object;
        Context context = holder.itemView.getContext();

        // Loading into the same view replaces any request still pending for it, so a recycled row
        // will not show the previous item's avatar. The default head drawable shows while loading
        // and on failure.
        Glide.with(holder.mHeadCiv)
                .load(item.getAvatar())
                .dontAnimate()
                .placeholder(DrawableRes2.mine_head)
                .error(DrawableRes2.mine_head)
                .into(holder.mHeadCiv);

        // 更新用户名
        holder.mUsernameTv.setText(item.getNickname());

        // 更新帖子内容
        holder.mContentTv.setText(item.getContent());

        // 更新发布时间
        holder.mPublishTimeTv.setText(TimeUtil.getFriendlyTime(item.getGmtCreate()));

        // gmtCreate is read as epoch milliseconds in the device's default time zone.
        // Calendar.MONTH is zero-based, hence the + 1, and the "00" pattern pads to two digits.
        // For example, month index 2 shows as "03" and day 7 shows as "07".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.getGmtCreate());
        // 更新日期月份
        holder.mMonthTv.setText(context.getString(StringRes.mine_item_moment_month, new DecimalFormat("00").format(calendar.get(Calendar.MONTH) + 1)));
        // 更新日期
        holder.mDayTv.setText(new DecimalFormat("00").format(calendar.get(Calendar.DAY_OF_MONTH)));

        // 更新点赞状态
        holder.mSaluteV.setSelected(item.isLoved());
        // Written as a bare integer because the salute click handler parses this text back with
        // Integer.parseInt.
        holder.mSaluteCountTv.setText(String.valueOf(item.getLoveTotal()));
        // 更新评论数量
        holder.mCommentCountTv.setText(String.valueOf(item.getCommentTotal()));

        // 更新图片（九宫格）
        List<ImageRsp> images = item.getMovementImages();
        // Each ImageRsp becomes one ImageInfo whose thumbnail and large image use the same URL. A
        // null image list leaves this list empty.
        ArrayList<ImageInfo> newImgList = new ArrayList<>();
        // 遍历接口反馈的原始图片列表
        for (int i = 0; images != null && i < images.size(); i++) {
            // 创建图片信息对象
            ImageInfo imageItem = new ImageInfo();
            // 缩略图、预览图链接赋值（这里以同一接口反馈的为例）
            imageItem.thumbnailUrl = images.get(i).getImgUrl();
            imageItem.bigImageUrl = images.get(i).getImgUrl();
            newImgList.add(imageItem);
        }
        // 查找与此ViewHolder绑定的适配器对象，填充图片列表并赋值
        // 此例中为创建此ViewHolder时即与此绑定的适配器对象
        NineGridViewAdapter gridAdapter = nineGridAdapters.get(holder);
        // The adapter is the one created for this holder in the create method. It gets the new
        // list, an empty one too (the grid then hides), and is then set on the grid again.
        if (gridAdapter != null) {
            // 填充适配器图片列表
            gridAdapter.setImageInfoList(newImgList);
            // 将适配器设定给NineGridView
            holder.mNineGridView.setAdapter(gridAdapter);
        }
        // 避免列表为空，或无任何图片
        if (CollectionUtils.isNotEmpty(newImgList)) {
            // 图片数为1时，主动计算图片展示尺寸
            if (newImgList.size() == 1) {
                // 获取图片的原始尺寸
                Point imgSz = new Point(item.getMovementImages().get(0).getWidth(), item.getMovementImages().get(0).getHeight());
                // 计算适用的展示尺寸
                Point dispSz = AddressData.computeSize(holder.mNineGridView, imgSz);
                // 设定NineGridView尺寸
                final View imgLay = holder.mNineGridView;
                // Only the one-image case sizes the grid from the picture's own width and height,
                // as scaled by AddressData.computeSize. Two or more images reset the size in the
                // else branch, and an empty list leaves the size unchanged.
                ViewGroup.LayoutParams lp = imgLay.getLayoutParams();
                if (lp != null) {
                    lp.width = dispSz.x;
                    lp.height = dispSz.y;
                }
                imgLay.setLayoutParams(lp);
            } else {
                // A recycled row drops the single-image size and takes the layout's size again.
                AddressData.setSize(holder.mNineGridView, new Point(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        // 话题     若SteleId为-1,则为无话题
        if (item.getSteleId() != -1 && !TextUtils.isEmpty(item.getSteleName())) {
            // Shown only when the id is not -1 and the name is non-empty; TextUtils.isEmpty also
            // treats a null name as empty. The facsimile string takes the copy total, then source.
            holder.mTopicFl.setVisibility(View.VISIBLE);
            holder.mTopicNameTv.setText(context.getString(StringRes.mine_topic_name, item.getSteleName()));
            holder.mToTopicTv.setText(context.getString(StringRes.mine_item_moment_facsimile, item.getCopyTotal(), source));
        } else {
            // Set explicitly because a recycled row may still show the previous item's topic.
            holder.mTopicFl.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per new row view, so the listeners, the animator slot and the grid adapter set up
     * here persist across rebinds. The handlers call getAdapterPosition at click time, so they
     * report the row's current position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final ViewHolder vh = new ViewHolder(
                inflater.inflate(LayoutRes2.mine_item_moment, parent, false));

        vh.itemView.setOnClickListener(v -> dispatchClick(vh.getAdapterPosition(), v, 1));

        // 点赞/取消点赞：取消时回调5，点赞时回调4
        io.reactivex.functions.Consumer onClickCallBack = o -> {
            // Ignores a tap while the salute animation is running, when no listener is set, or
            // when the row has no adapter position (-1). In those cases the count never changes
            // without being reported.
            if (vh.saluteAnimator != null && vh.saluteAnimator.isStarted() || saluteListener == null || vh.getAdapterPosition() < 0) {
                return;
            }

            int currentCount = Integer.parseInt(vh.mSaluteCountTv.getText().toString());

            // Example: a selected row showing "12" becomes unselected, shows "11" and reports 5.
            // An unselected row showing "12" starts the animation, shows "13" and reports 4. Only
            // the unsalute path changes the selected state here.
            if (vh.mSaluteV.isSelected()) {
                vh.mSaluteV.setSelected(false);
                vh.mSaluteCountTv.setText(String.valueOf(--currentCount));
                saluteListener.onAction(vh.getAdapterPosition(), vh.mSaluteCountTv, 5);
            } else {
                if (vh.saluteAnimator == null) {
                    vh.saluteAnimator = AddressData.createSaluteAnimator(vh.mSaluteV);
                    vh.saluteAnimator.addListener(new SaluteAnimListener(MomentViewBinder.this, vh));
                }
                vh.saluteAnimator.start();
                vh.mSaluteCountTv.setText(String.valueOf(++currentCount));
                saluteListener.onAction(vh.getAdapterPosition(), vh.mSaluteCountTv, 4);
            }
        };

        // 点赞
        RxView.clicks(vh.mSaluteV)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(onClickCallBack);
        // The count text is a second tap target that runs the same handler. Each stream passes the
        // first click and drops further clicks for one second.
        RxView.clicks((View) vh.mSaluteCountTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(onClickCallBack);

        // 评论
        View.OnClickListener commentListener = v -> {
            dispatchClick(vh.getAdapterPosition(), v, 3);
        };

        vh.mCommentV.setOnClickListener(commentListener);
        vh.mCommentCountTv.setOnClickListener(commentListener);

        // 更多
        vh.mMoreV.setOnClickListener(v -> dispatchClick(vh.getAdapterPosition(), v, 6));

        // 更多按钮
        RxView.clicks(vh.mMoreV).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> dispatchClick(vh.getAdapterPosition(), vh.mMoreV, 6));


        // 创建并绑定图片适配器
        final NineGridViewClickAdapter gridAdapter = new NineGridViewClickAdapter(inflater.getContext(), null);
        // The adapter starts with a null image list; onBindViewHolder fills it and sets it on the
        // grid again. This map entry is how bind finds the adapter.
        nineGridAdapters.put(vh, gridAdapter);
        vh.mNineGridView.setAdapter(gridAdapter);

        return vh;
    }

    /**
     * Sends nothing when saluteListener is null; otherwise the index is passed through unchanged,
     * even -1.
     */
    public final void dispatchClick(int index, View v, int click) {
        if (saluteListener != null) {
            saluteListener.onAction(index, v, click);
        }
    }


}
