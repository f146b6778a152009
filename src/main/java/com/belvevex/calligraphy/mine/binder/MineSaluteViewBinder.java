/*
 * Renders one salute record: the avatar and nickname, a friendly time built from gmtModified, and
 * the moment image, plus a fixed describe line chosen per holder. The constructor prepares both
 * describe texts, and isSelfMoment picks one when a holder is created, so it must be set before
 * the list creates holders. Avatar and name taps go out through dispatchItemClick with what = 1.
 * Row and name clicks also feed a SaluteClickObserver through a throttle.
 */
package com.belvevex.calligraphy.mine.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.mine.bean.SaluteRsp;
import de.hdodenhof.circleimageview.CircleImageView;

import com.jakewharton.rxbinding2.view.RxView;
import app.util.TimeUtil;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import mine.binder.SaluteClickObserver;
import app.callback2.ViewActionListener;

import java.util.concurrent.TimeUnit;

import me.drakeet.multitype.ItemViewBinder;

public class MineSaluteViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    /**
     * salutedName is formatted into the second text once, here, so a different name needs a new
     * binder.
     */
    public MineSaluteViewBinder(Context context, String salutedName) {
        yourMomentText = context.getString(StringRes.mine_salute_your_moment);
        someoneMomentText = context.getString(StringRes.mine_salute_someone_moment, salutedName);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder holder = new ViewHolder(inflater.inflate(LayoutRes2.mine_item_mine_salute, parent, false));
        // The text is set only at creation and never in onBindViewHolder, so changing isSelfMoment
        // later leaves existing holders with the old text.
        holder.mDescribeTv.setText(isSelfMoment ? yourMomentText : someoneMomentText);
        View.OnClickListener listener = v -> {
            int position = holder.getAdapterPosition();
            dispatchItemClick(position, v, 1);
        };
        holder.mHeadCiv.setOnClickListener(listener);
        holder.mUsernameTv.setOnClickListener(listener);
        // Item and name clicks are throttled to one per two seconds
        SaluteClickObserver observer = new SaluteClickObserver(this, holder);
        // throttleFirst passes the first click and drops any others inside the two-second window.
        // For example, taps at 0 s, 1 s and 2.5 s reach the observer at 0 s and 2.5 s.
        RxView.clicks(holder.itemView).throttleFirst(2, TimeUnit.SECONDS).subscribe(observer);
        RxView.clicks((View) holder.mUsernameTv).throttleFirst(2, TimeUnit.SECONDS).subscribe(observer);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SaluteRsp rsp = (SaluteRsp) item;
        Glide.with(holder.itemView)
                .load(rsp.getAvatar())
                .placeholder(DrawableRes2.mine_head)
                .error(DrawableRes2.mine_head)
                .into(viewHolder.mHeadCiv);
        viewHolder.mUsernameTv.setText(rsp.getNickname());
        String timeText = TimeUtil.getFriendlyTime(rsp.getGmtModified());
        viewHolder.mPublishTimeTv.setText(timeText);
        // centerInside scales a large moment image down to fit without cropping and does not
        // enlarge a small one.
        Glide.with(holder.itemView).load(rsp.getImgUrl()).centerInside().into(viewHolder.mMomentLogoIv);
    }

    /**
     * Does nothing when no itemListener is set; the position may be RecyclerView.NO_POSITION (-1)
     * and is passed on as it stands.
     */
    public final void dispatchItemClick(int position, View view, int what) {
        if (itemListener != null) {
            itemListener.onAction(position, view, what);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mHeadCiv;
        public TextView mDescribeTv;
        public TextView mUsernameTv;
        public TextView mPublishTimeTv;
        public ImageView mMomentLogoIv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public String yourMomentText;
    public String someoneMomentText;
    public boolean isSelfMoment = false;
    public ViewActionListener itemListener;
}
