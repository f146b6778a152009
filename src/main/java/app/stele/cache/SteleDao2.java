package app.stele.cache;

import java.util.List;

import app.stele.cache.entity.SliceRecord;
import io.reactivex.Flowable;

/**
 * The slices of the cached steles (table slice), as SliceDaoImpl reads and writes them.
 */
public interface SteleDao2 extends SliceQueries {

    Flowable<List<SliceRecord>> getAllSlices();

    List<SliceRecord> getSlicesBySteleId(long steleId);
}
