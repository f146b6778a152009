/*
 * Loads the slices of one stele for a SliceListView, either from a remote API or from a local
 * database, and hands them to the view through proxy. attach installs a source that emits nothing.
 * loadRemotePage swaps in the network-backed source before each fetch, while loadLocalPage reads
 * the database directly and never touches dataSource. Both loads subscribe through
 * ErrorSubscriber, so data and error codes reach the view callbacks.
 */
package com.belvevex.calligraphy.tombstone.presenter;

import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.db.AbstractSteleDataBase;
import com.belvevex.calligraphy.tombstone.req.BookReq;
import com.belvevex.calligraphy.tombstone.req.SteleIdsReq;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import app.tombstone.search.api.BookrackApi;
import app.tombstone.search.api.TombstoneApi;
import app.stele.cache.SliceDaoImpl;
import app.stele.cache.SliceWordDaoImpl;
import app.stele.cache.entity.SliceRecord;
import app.stele.mvp.CollectionRepository;
import app.stele.mvp.SliceListPresenter;
import app.stele.mvp.SliceListView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class TombstoneVolumePresenter extends BasePresenter<SliceListView> implements SliceListPresenter{
    
    /**
     * Replaced by every attach and every loadRemotePage, so whichever of those ran last decides
     * what it returns.
     */
    public CollectionRepository dataSource;
    
    @Override
    public void attach(SliceListView view) {
        super.attach(view);
        // Until a remote load runs, loadSlices completes with no items, and collectStele and
        // uncollectStele return null, so subscribing to either of those throws
        // NullPointerException.
        dataSource = new EmptyTombstoneSource();
    }
    
    public void loadRemotePage(long steleId, int pageno, int volume) {
        dataSource = new TombstoneRemoteSource();
        applyIoSchedulers(dataSource.loadSlices(steleId, pageno, volume))
                .subscribe(new ErrorSubscriber<Result<PageResult2<SliceRecord>>>(true) {
                    @Override
                    public void showErrorMessage(int errorCode, String message) {
                        super.showErrorMessage(errorCode, message);
                        // On failure the view still gets the error code, with null in place of a
                        // page.
                        proxy.showSlices(errorCode, null);
                    }
        
                    @Override
                    public void onNext(Result<PageResult2<SliceRecord>> val) {
                        proxy.showSlices(val.getCode(), val.getData());
                    }
                });
    }
    
    public void loadLocalPage(long steleId, int pageno, AbstractSteleDataBase db) {
        // just(0) is only a trigger: the database work sits in map so it runs on subscription,
        // under whatever applyIoSchedulers sets up.
        applyIoSchedulers(Flowable
                .just(0).map(val -> {
                    SliceDaoImpl dao = (SliceDaoImpl) db.steleDao();
                    List<SliceRecord> slices = dao.getSlicesBySteleId(steleId);
                    // Words are fetched by the slice's 1-based position in the returned list, not
                    // by a slice field, so the DAO's ordering must match the numbering used for
                    // words.
                    for (int sliceIndex = 1; sliceIndex <= slices.size(); sliceIndex++) {
                        slices.get(sliceIndex - 1).setWordList(((SliceWordDaoImpl) db.sliceWordDao())
                                .findWords(steleId, sliceIndex));
                    }
                    PageResult2<SliceRecord> pager = new PageResult2<>();
                    // pageno serves as the page size and the count rounds up: 25 slices with
                    // pageno 10 leave a remainder of 5, giving 3 pages, while 20 gives exactly 2.
                    // A pageno of 0 throws ArithmeticException inside map.
                    pager.setTotalPages(slices.size() % pageno > 0 ?
                                        slices.size() / pageno + 1 :
                                        slices.size() / pageno);
                    pager.setTotalElements(slices.size());
                    // The whole list is attached; nothing is cut down to a single page.
                    pager.setData(slices);
                    return pager;
                })).subscribe(new ErrorSubscriber<PageResult2<SliceRecord>>(true) {
            @Override
            public void checkNetwork() {
                // Replaces the base network check with a request for Integer.MAX_VALUE items from
                // the held subscription, as this load reads only local storage.
                subscription.get().request(Integer.MAX_VALUE);
            }
    
            @Override
            public void onNext(PageResult2<SliceRecord> val) {
                proxy.showSliceResult(val);
            }
        });
    }
    
    public class EmptyTombstoneSource implements CollectionRepository {
        
        @Override
        public Flowable<Result<PageResult2<SliceRecord>>> loadSlices(long steleId, int pageno, int volume) {
            return Flowable.empty();
        }
        
        @Override
        public Flowable<Result> collectStele(Tombstone tombstone) {
            return null;
        }
        
        @Override
        public Flowable<Result> uncollectStele(Tombstone tombstone) {
            return null;
        }
    }
    
    public class TombstoneRemoteSource implements CollectionRepository {
        
        @Override
        public Flowable<Result<PageResult2<SliceRecord>>> loadSlices(long steleId, int pageno, int volume) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .getSteleInfo(steleId, pageno, volume);
        }
        
        @Override
        public Flowable<Result> collectStele(Tombstone tombstone) {
            return RetrofitClient.getService(BookrackApi.class)
                    .addBookrack(new BookReq(tombstone.getId()));
        }
        
        @Override
        public Flowable<Result> uncollectStele(Tombstone tombstone) {
            // The delete endpoint takes a list, so the single id is wrapped in one.
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(tombstone.getId());
            return RetrofitClient.getService(BookrackApi.class)
                    .deleteBookrack(new SteleIdsReq(ids));
        }
    }

    /**
     * Page request that carries a stele id alongside the paging fields set by PageReq.
     */
    public static class StoneSlice extends PageReq{
        public long steleId;
    
        public StoneSlice(long steleId, int pageno, int volume) {
            super(pageno, volume);
            this.steleId = steleId;
        }
    }
}
