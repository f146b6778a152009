/*
 * Renders one comment row with the author's avatar, name, text and friendly time, plus a nested
 * list of its replies drawn by a ReplyViewBinder. Each holder owns its own MultiTypeAdapter and
 * ReplyViewBinder, created in the holder constructor and wired in onCreateViewHolder. Taps leave
 * through two public listeners. actionListener gets the holder and a reply position, where -1
 * means the comment itself. userClickListener gets a user id for taps on an avatar, a name, or a
 * name inside a reply.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.mine.bean.CommentRsp;
import com.belvevex.calligraphy.mine.bean.ReplyRsp;
import de.hdodenhof.circleimageview.CircleImageView;

import common.util.CollectionUtils;

import app.util.TimeUtil;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import me.drakeet.multitype.MultiTypeAdapter;

public class CommentViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final ViewHolder holder = new ViewHolder(inflater.inflate(LayoutRes2.mine_item_comment, parent, false));
        // 0: the reply itself, 1: the replying user, 2: the user replied to
        ViewHolder.getReplyBinder(holder).itemListener = (position, view, what) -> {
            switch (what) {
                case 0:
                    if (actionListener != null) {
                        actionListener.onCommentAction(holder, position);
                    }
                    break;
                case 1:
                    notifyUserClick(((ReplyRsp) holder.getAdapter().getItems().get(position)).getUserId());
                    break;
                case 2:
                    notifyUserClick(((ReplyRsp) holder.getAdapter().getItems().get(position)).getAtUserId());
                    break;
                default:
                    break;
            }
        };
        // Avatar and name share this listener. It skips a tap while the row has no adapter
        // position, and it reads the CommentRsp from the outer list.
        View.OnClickListener listener = view -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                notifyUserClick(((CommentRsp) getAdapter().getItems().get(position)).getUserId());
            }
        };
        holder.mUsernameTv.setOnClickListener(listener);
        holder.mHeadCiv.setOnClickListener(listener);
        // A tap elsewhere on the row sends replyPosition -1, which marks the comment itself. For
        // example, a tap on the third reply sends 2, and a tap on the row body sends -1.
        holder.itemView.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onCommentAction(holder, -1);
            }
        });
        // The holder's own ReplyViewBinder is registered, so each row's reply list reports through
        // a closure bound to that same holder.
        holder.adapter.register(ReplyRsp.class, ViewHolder.getReplyBinder(holder));
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.VERTICAL, false));
        holder.mRecyclerView.setAdapter(holder.adapter);
        // suppressLayout(true) blocks layout and scroll calls on the nested list until a later
        // suppressLayout(false), which this class never makes.
        holder.mRecyclerView.suppressLayout(true);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CommentRsp rsp = (CommentRsp) item;
        Glide.with(holder.itemView)
                .load(rsp.getAvatar())
                .placeholder(DrawableRes2.mine_head)
                .error(DrawableRes2.mine_head)
                .into(viewHolder.mHeadCiv);
        viewHolder.mUsernameTv.setText(rsp.getNickname());
        viewHolder.mCommentTv.setText(rsp.getContent());
        viewHolder.mPublishTimeTv.setText(TimeUtil.getFriendlyTime(rsp.getGmtCreate()));
        final List<ReplyRsp> replyList = rsp.getReplyList();
        // With no replies, the nested list and the arrow are set to GONE and take no space. With
        // replies, the adapter gets the new list and both views become VISIBLE.
        boolean hasData = CollectionUtils.isNotEmpty(replyList);
        if (hasData) {
            viewHolder.adapter.setItems(replyList);
            viewHolder.adapter.notifyDataSetChanged();
        }
        int toVisible = hasData ? View.VISIBLE : View.GONE;
        viewHolder.mRecyclerView.setVisibility(toVisible);
        viewHolder.mArrowV.setVisibility(toVisible);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView mHeadCiv;
        public View mArrowV;
        public TextView mCommentTv;
        public TextView mPublishTimeTv;
        public RecyclerView mRecyclerView;
        public TextView mUsernameTv;
        public ReplyViewBinder replyBinder;

        public MultiTypeAdapter adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new MultiTypeAdapter();
            replyBinder = new ReplyViewBinder();
        }

        public static ReplyViewBinder getReplyBinder(ViewHolder holder) {
            return holder.replyBinder;
        }

        public MultiTypeAdapter getAdapter() {
            return adapter;
        }

        /**
         * Toggles the same pair of views that onBindViewHolder sets, so the list and the arrow
         * stay in step.
         */
        public void setReplyVisible(boolean visible) {
            mRecyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
            mArrowV.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public interface CommentActionListener {
        void onCommentAction(ViewHolder viewHolder, int replyPosition);
    }

    public interface UserClickListener {
        void onUserClick(long userId);
    }

    public CommentActionListener actionListener;

    /**
     * The id is boxed so a null id can be dropped; the listener is called only when both the
     * listener and the id are present.
     */
    public final void notifyUserClick(Long userId) {
        if (userClickListener != null && userId != null) {
            userClickListener.onUserClick(userId);
        }
    }

    public UserClickListener userClickListener;
}
