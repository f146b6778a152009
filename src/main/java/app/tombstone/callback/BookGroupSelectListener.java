/*
 * Callback for picking a book group, with a continuePending flag and the originating ViewHolder.
 */
package app.tombstone.callback;

import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;

public interface BookGroupSelectListener {

    void onGroupSelected(BookGroupBean groupBean, boolean continuePending, RecyclerView.ViewHolder holder);
}
