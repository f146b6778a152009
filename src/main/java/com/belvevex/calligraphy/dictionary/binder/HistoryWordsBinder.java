/*
 * Shows one past search keyword per row, with text from a SearchRecord and a fixed close icon.
 * onCreateViewHolder attaches three click listeners that forward to OnWordActionListener with an
 * action code: 0 for the row, 1 for the delete icon, 2 for the keyword text. The view passed along
 * is always the delete icon, so callers must tell the taps apart by action code and position.
 */
package com.belvevex.calligraphy.dictionary.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvevex.calligraphy.dictionary.bean.SearchRecord;

import app.dictionary.ui.DrawableIds;
import app.dictionary.ui.ViewIds;
import app.dictionary.ui.LayoutRes2;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 历史搜索文字
 */
public class HistoryWordsBinder extends ItemViewBinder {
  public OnWordActionListener listener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(LayoutRes2.dictionary_history_item, parent, false);
    WordsHolder holder = new WordsHolder(view);
    // These lookups find the same views ButterKnife already bound on the holder, and the lambdas
    // below capture these locals.
    final ImageView deleteIv = view.findViewById(ViewIds.iv_dic_his_delete);
    final TextView textView = view.findViewById(ViewIds.tv_dic_his_keyword);
    view.setOnClickListener(v -> {
      if (null != listener) {
        listener.onAction(deleteIv, 0, holder.getAdapterPosition());
      }
    });
    deleteIv.setOnClickListener(v -> {
      if (null != listener) {
        listener.onAction(deleteIv, 1, holder.getAdapterPosition());
      }
    });
    // Because the text view has its own click listener, taps on the text report action 2 and do
    // not reach the row's action-0 listener.
    textView.setOnClickListener(v -> {
      if (null != listener) {
        listener.onAction(deleteIv, 2, holder.getAdapterPosition());
      }
    });
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, @NonNull Object item) {
    WordsHolder wh = (WordsHolder) holder;
    SearchRecord searchWord = (SearchRecord) item;
    wh.mKeywordTv.setText(searchWord.getKeyWord());
    wh.mDeleteIv.setImageResource(DrawableIds.close);
  }

  public interface OnWordActionListener {
    /**
     * action is 0, 1 or 2 as set in onCreateViewHolder. position is the holder's adapter position
     * at click time and can be NO_POSITION (-1).
     */
    void onAction(View view, int action, int position);
  }

  public static class WordsHolder extends RecyclerView.ViewHolder {
    public TextView mKeywordTv;

    public ImageView mDeleteIv;

    public WordsHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
