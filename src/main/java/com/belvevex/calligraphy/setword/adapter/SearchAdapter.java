/*
 * Shows a plain list of author names, one TextView row per AskAuthorItemBean. There is no
 * constructor, so the public context and items fields must be assigned by the owner before rows
 * are created. A null items list reports zero rows, and every row uses the same layout.
 */
package com.belvevex.calligraphy.setword.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter{
    public Context context;
    public List<AskAuthorItemBean> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts and forwards to the typed overload; the cast holds because onCreateViewHolder only
        // creates TextViewHolder instances.
        onBindViewHolder((TextViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTextHolder();
    }

    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {
        AskAuthorItemBean item = items.get(position);
        holder.textView.setText(item.getAuthorName());
    }

    @NonNull
    public TextViewHolder createTextHolder() {
        // The row is inflated with a null parent, so the layout's root layout parameters are not
        // applied and the RecyclerView supplies defaults.
        return new TextViewHolder(View.inflate(context, LayoutIds.setword_search_rv_item, null));
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_item);
        }
    }
}
