/*
 * Shows an IndexSuggestionBean as a row holding its own horizontally scrolling RecyclerView.
 * onCreateViewHolder builds that nested list with its own MultiTypeAdapter, the shared viewPool,
 * an IndexSquareBinder sized from the container width, a horizontal LinearLayoutManager and a
 * spacing decoration. onBindViewHolder turns each Volume or Author item into an IndexSquareItem
 * and hands the list to the row's adapter. viewPool and itemClickListener are read only while a
 * holder is created, so they must be set before rows are built, and later changes do not reach
 * existing rows.
 */
package app.tombstone.search;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.IndexSquareItem;
import com.belvevex.calligraphy.tombstone.bean.IndexSuggestionBean;
import com.belvevex.calligraphy.tombstone.bean.Volume;
import com.belvevex.calligraphy.tombstone.binder.IndexSquareBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import app.tombstone.DimenRes2;
import app.callback2.ViewActionListener;

import common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import me.drakeet.multitype.MultiTypeAdapter;

public class IndexSuggestionBinder extends ItemViewBinder {

    /**
     * Filled in holder creation order; each holder binds through the adapter created with it.
     */
    public final List<MultiTypeAdapter> adapters = new ArrayList<>();
    /**
     * Shared by every nested list so rows can reuse square item views; read only in
     * onCreateViewHolder.
     */
    public RecyclerView.RecycledViewPool viewPool;
    /**
     * Copied into each new IndexSquareBinder at creation, so reassigning it later leaves existing
     * rows with the old listener.
     */
    public ViewActionListener itemClickListener;

    /**
     * With no items it returns before touching the adapter, so a recycled row keeps the squares it
     * last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, Object object) {
        IndexSquareViewHolder squareViewHolder = (IndexSquareViewHolder) holder;
        IndexSuggestionBean data = (IndexSuggestionBean) object;
        if (CollectionUtils.isEmpty(data.getItems())) {
            return;
        }
        // A single Volume anywhere in the list is enough to mark the row as a book row.
        boolean isBook = false;
        List<?> items = data.getItems();
        if (!CollectionUtils.isEmpty(items)) {
            for (Object item : items) {
                if (item instanceof Volume) {
                    isBook = true;
                    break;
                }
            }
        }
        // The adapter attached in onCreateViewHolder is read back from the nested list; if none is
        // attached, binding is skipped.
        MultiTypeAdapter adapter = (MultiTypeAdapter) squareViewHolder.recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Only Volume and Author items are converted and anything else is dropped, so the row can
        // be shorter than getItems(). For example, [Volume, String, Author] yields two squares.
        ArrayList<IndexSquareItem> squareItems = new ArrayList<>();
        for (Object suggestionItem : data.getItems()) {
            IndexSquareItem squareItem = null;
            if (suggestionItem instanceof Volume) {
                Volume volume = (Volume) suggestionItem;
                // A Volume supplies its cover URL and an Author its avatar as imgUrl; the source
                // object itself is kept as the square's data.
                squareItem = new IndexSquareItem<>();
                squareItem.setName(volume.getName());
                squareItem.setImgUrl(volume.getImgUrl());
                squareItem.setData(volume);
            }  else if (suggestionItem instanceof Author) {
                Author author = (Author) suggestionItem;
                squareItem = new IndexSquareItem<>();
                squareItem.setName(author.getName());
                squareItem.setImgUrl(author.getAvatar());
                squareItem.setData(author);
            }
            if (squareItem != null) {
                squareItems.add(squareItem);
            }
        }
        // setItems only replaces the list. Swapping in the same adapter without removing views
        // makes RecyclerView treat the data as completely changed and lay out again, which
        // refreshes the squares.
        adapter.setItems(squareItems);
        squareViewHolder.recyclerView.swapAdapter(adapter, false);
    }

    /**
     * Builds the row view in code instead of inflating it; the nested RecyclerView is the item
     * view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup container) {
        Context context = container.getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        // Both focus flags are cleared so the nested list cannot take focus itself.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<Object> items = new ArrayList<>();
        MultiTypeAdapter adapter = new MultiTypeAdapter(items);
        // Nothing here removes entries, so the list grows by one adapter per created holder.
        adapters.add(adapter);
        recyclerView.setRecycledViewPool(viewPool);
        IndexSquareBinder squareBinder = new IndexSquareBinder(3, context.getResources().getDimensionPixelSize(DimenRes2.item_horizontal_space), context.getResources().getDimensionPixelSize(DimenRes2.item_horizontal_space));
        adapter.register(IndexSquareItem.class, squareBinder);
        // 7份区域， 放大2倍
        int space = context.getResources().getDimensionPixelSize(DimenRes2.item_horizontal_space);
        // Integer division happens before doubling. With width 1080 and space 30, the result is
        // (1080 - 120) / 7 * 2 = 137 * 2 = 274. A container not yet laid out has width 0, which
        // gives a negative width.
        squareBinder.itemWidth = (container.getWidth() - space * 4) / 7 * 2;
        squareBinder.onItemClickListener = itemClickListener;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider width set here is the spacing that getItemOffsets reads back below.
        RecyclerHorizontalLine itemDecoration = new HorizontalSpaceDecoration(context);
        itemDecoration.setDividerWidth(space);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        return new IndexSquareViewHolder(recyclerView);
    }

    /**
     * The constructor casts the item view, so anything but a RecyclerView throws
     * ClassCastException.
     */
    public static class IndexSquareViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;

        public IndexSquareViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView;
        }
    }

    /**
     * Reuses RecyclerHorizontalLine only for its divider width, turning it into plain item
     * spacing.
     */
    public static class HorizontalSpaceDecoration extends RecyclerHorizontalLine {

        public HorizontalSpaceDecoration(Context context) {
            super(context);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int space = getDividerWidth();
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Every item gets space on top, bottom and right, and left stays 0 so gaps between
            // neighbours are not doubled. With space 30, item 0 gets (30,30,30,30) and item 1 gets
            // (0,30,30,30).
            outRect.set(0, space, space, space);
            //第一个左边也添加间距
            if (childAdapterPosition == 0) {
                outRect.left = space;
            }
        }

        /**
         * Left empty so the decoration draws nothing over the items.
         */
        @Override
        public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        }
    }
}
