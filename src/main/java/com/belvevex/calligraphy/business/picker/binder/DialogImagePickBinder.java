/*
 * Renders each DialogImagePickInfo as a list row for a multitype RecyclerView adapter. It loads
 * the preview with Glide and shows the name with the count in parentheses. onCreateViewHolder
 * inflates the row, fills its views through ButterKnife, and attaches one click handler per row.
 * That handler reports the holder's current adapter position to itemClickListener with action code
 * 0. The listener field is read when the click happens, so it can be set or replaced after rows
 * exist.
 */
package com.belvevex.calligraphy.business.picker.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.business.picker.bean.DialogImagePickInfo;

import app.common.base.media.R;
import app.util.AddressData;
import app.callback2.ViewActionListener;

import me.drakeet.multitype.ItemViewBinder;

public class DialogImagePickBinder extends ItemViewBinder<DialogImagePickInfo, DialogImagePickBinder.ViewHolder> {

    /**
     * Optional; while it is null, row clicks do nothing.
     */
    public ViewActionListener itemClickListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DialogImagePickInfo item) {
        Glide.with(holder.itemView)
                .load(item.getPreviewImgPath())
                .into(holder.previewIv);
        // The positional pattern puts the name before the count in parentheses; under
        // java.util.Formatter rules, the name Camera with count 12 would read Camera(12).
        holder.nameTv.setText(AddressData.format("%1$s(%2$d)", new Object[]{item.getName(), item.getCount()}));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.dialog_image_pick_item, parent, false);
        final ViewHolder holder = new ViewHolder(v);
        v.setOnClickListener(view -> {
            if (null != itemClickListener) {
                // The position is read at click time rather than captured at creation, because the
                // holder is recycled across positions; it can be RecyclerView.NO_POSITION (-1)
                // during a removal, and that value is passed on unchanged.
                itemClickListener.onAction(holder.getAdapterPosition(), view, 0);
            }
        });
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView previewIv;
        public TextView nameTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // previewIv and nameTv stay null until this call fills them.
            ButterKnife.bind(this, itemView);
        }
    }
}
