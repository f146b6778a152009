/*
 * Tracks how far the bookshelf grid has scrolled vertically by recomputing fragment.scrollOffset
 * from the first visible item on every scroll event.
 */
package app.bookshelf.listener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.bookshelf.fragment.BookshelfFragment;

public class BookshelfScrollListener extends RecyclerView.OnScrollListener {

    public final BookshelfFragment fragment;

    public BookshelfScrollListener(BookshelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = fragment.gridLayoutManager;
        int index = manager.findFirstVisibleItemPosition();
        View view = manager.findViewByPosition(index);
        int height = 0;
        int top = 0;
        if (view != null) {
            height = view.getHeight();
            top = view.getTop();
        }
        // three items per row
        fragment.scrollOffset = index / 3 * height - top;
    }
}
