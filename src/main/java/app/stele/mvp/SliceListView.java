/*
 * Declares callbacks for a slice list screen: pages of slices tagged with a source int, and pages
 * of SliceRecords.
 */
package app.stele.mvp;

import app.base.Item;

import app.stele.cache.entity.SliceRecord;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.tombstone.bean.TombstoneSlice;

/**
 * Collect and uncollect report their outcomes separately.
 */
public interface SliceListView extends Item {

    /**
     * The wildcard lets a page of any TombstoneSlice subtype be passed.
     */
    void showSlices(int source, PageResult2<? extends TombstoneSlice> result);

    void showSliceResult(PageResult2<SliceRecord> result);

    void showUncollectResult(boolean success);

    void showCollectResult(boolean success);
}
