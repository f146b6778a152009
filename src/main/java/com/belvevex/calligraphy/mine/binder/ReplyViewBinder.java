/*
 * Shows a reply as one styled line in a single TextView: the replier's nickname, optionally a
 * reply word and the replied-to name, then a colon and the content. onBindViewHolder builds the
 * line in a SpannableStringBuilder, giving each part a ReplyTextSpan that sets its own color and
 * size. The clickable parts report to itemListener through dispatchClick: 1 for the nickname, 2
 * for the replied-to name, and 0 for the content or the row.
 */
package com.belvevex.calligraphy.mine.binder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.callback2.ViewActionListener;
import com.belvevex.calligraphy.mine.ColorRes2;
import app.res2.DimenRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes;
import com.belvevex.calligraphy.mine.bean.ReplyRsp;

import me.drakeet.multitype.ItemViewBinder;

public class ReplyViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    /**
     * Receives the codes above. When it is null, taps are ignored.
     */
    public ViewActionListener itemListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mReplyTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Example of span ranges: a 3-character nickname spans [0,3). A 2-character reply word then
     * spans [3,7), including both spaces, and the replied-to name starts at 7. The content follows
     * after an unstyled ": ".
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, Object object) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ReplyRsp item = (ReplyRsp) object;
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // 评论人的 username
        sb.append(item.getNickname());
        ReplyTextSpan replyTextSpan = new ReplyTextSpan(holder.itemView.getContext());
        // The lambda reads the position when tapped, not at bind time, so a row that has moved
        // reports its current index.
        replyTextSpan.clickListener = v ->
                dispatchClick(holder.getAdapterPosition(), holder.mReplyTv, 1);
        replyTextSpan.linkColorRes = ColorRes2.main_color;
        replyTextSpan.textSizeRes = DimenRes2.text_second_03;
        // EXCLUSIVE_EXCLUSIVE keeps later appended text out of this span, which is why the ": "
        // added below stays unstyled.
        sb.setSpan(replyTextSpan, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 被评论人的 username
        if (item.getAtUserId() != 0) {
            // 添加回复字样，如：回复
            int start = sb.length();
            // A nonzero at-user id means the reply targets someone, so the reply word and that
            // user's name are added.
            String reply = holder.itemView.getContext().getString(StringRes.mine_reply);
            sb.append(" ").append(reply).append(" ");
            // This span has no clickListener, so tapping the reply word does nothing. The span
            // only sets the summary color and size.
            replyTextSpan = new ReplyTextSpan(holder.itemView.getContext());
            replyTextSpan.linkColorRes = ColorRes2.main_color_summary;
            replyTextSpan.textSizeRes = DimenRes2.text_second_03;
            sb.setSpan(replyTextSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            start = sb.length();
            sb.append(item.getAtUsername());

            replyTextSpan = new ReplyTextSpan(holder.itemView.getContext());
            replyTextSpan.clickListener = v ->
                    dispatchClick(holder.getAdapterPosition(), holder.mReplyTv, 2);
            replyTextSpan.linkColorRes = ColorRes2.main_color;
            replyTextSpan.textSizeRes = DimenRes2.text_second_03;
            sb.setSpan(replyTextSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 评论内容
        sb.append(": ");
        int start = sb.length();
        sb.append(item.getContent());

        replyTextSpan = new ReplyTextSpan(holder.itemView.getContext());
        // Content taps send code 0, the same code as a tap on the row.
        replyTextSpan.clickListener = v ->
                dispatchClick(holder.getAdapterPosition(), v, 0);
        replyTextSpan.linkColorRes = ColorRes2.main_color;
        replyTextSpan.textSizeRes = DimenRes2.text_second_02;
        sb.setSpan(replyTextSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.mReplyTv.setText(sb);
        // Without LinkMovementMethod, the TextView would not pass touches on to the spans'
        // onClick.
        holder.mReplyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final ViewHolder vh = new ViewHolder(
                inflater.inflate(LayoutRes2.mine_item_reply, parent, false));

        vh.itemView.setOnClickListener(v -> dispatchClick(vh.getAdapterPosition(), v, 0));

        return vh;
    }

    public final void dispatchClick(int index, View v, int click) {
        if (itemListener != null) {
            itemListener.onAction(index, v, click);
        }
    }

    /**
     * The span's look comes from resource ids resolved through its context at draw time. The
     * defaults are main_color and text_second_02.
     */
    public static class ReplyTextSpan extends ClickableSpan {

        @Nullable
        public View.OnClickListener clickListener;

        @ColorRes
        public int linkColorRes = ColorRes2.main_color;

        @DimenRes
        public int textSizeRes = DimenRes2.text_second_02;

        public Context context;

        public ReplyTextSpan(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (clickListener != null) {
                clickListener.onClick(widget);
            }
        }

        /**
         * super is not called, so ClickableSpan's default link color and underline are not
         * applied. Only the color and size below take effect.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(context, linkColorRes));
            ds.setTextSize(context.getResources().getDimension(textSizeRes));
        }
    }
}
