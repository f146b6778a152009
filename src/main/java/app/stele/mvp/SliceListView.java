package app.stele.mvp;

import app.base.Item;

import app.stele.cache.entity.SliceRecord;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;

/**
 * Loading and refreshing are separate flags, each set on its own.
 */
public interface SliceListView extends Item {

    void showSlices(int source, PageResult2<? extends TombstoneSlice> result);

    void showSliceResult(PageResult2<SliceRecord> result);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);
}
