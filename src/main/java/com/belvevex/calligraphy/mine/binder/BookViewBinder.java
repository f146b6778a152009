/*
 * Shows one book entry in a MultiType list: each row gets a name and a cover image loaded with
 * Glide, and a tap on the row is reported through itemListener. Items must be BookRsp objects,
 * because onBindViewHolder casts them without a check.
 */
package com.belvevex.calligraphy.mine.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.mine.bean.BookRsp;

import app.callback2.ViewActionListener;
import app.res2.LayoutRes2;

import me.drakeet.multitype.ItemViewBinder;

public class BookViewBinder extends ItemViewBinder<Object, RecyclerView.ViewHolder> {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(LayoutRes2.mine_item_book, parent, false));
        // The listener is set once per holder, so it reads the holder's adapter position at tap
        // time rather than at bind time. That position can be RecyclerView.NO_POSITION (-1), and
        // it is passed on as it stands with what = 0.
        viewHolder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onAction(viewHolder.getAdapterPosition(), viewHolder.itemView, 0);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final BookRsp rsp = (BookRsp) item;
        viewHolder.mNameTv.setText(rsp.getSteleName());
        Glide.with(holder.itemView).load(rsp.getSteleLogo()).into(viewHolder.mCoverIv);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView mCoverIv;
        public TextView mNameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ViewActionListener itemListener;
}
