/*
 * Declares repository calls, each returning a Flowable, to collect or uncollect a Tombstone and to
 * load one page of SliceRecords for an album id.
 */
package app.stele.mvp;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;

import app.stele.cache.entity.SliceRecord;

import io.reactivex.Flowable;

public interface CollectionRepository {

    Flowable<Result> uncollectStele(Tombstone tombstone);

    Flowable<Result> collectStele(Tombstone tombstone);

    Flowable<Result<PageResult2<SliceRecord>>> loadSlices(long albumId, int page, int pageSize);
}
