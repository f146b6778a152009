/*
 * Loads volume, author and tombstone lists for the list view. Each method issues one TombstoneApi
 * call, wraps it with the inherited applyMainSchedulers or applyIoSchedulers, and subscribes an
 * ErrorSubscriber that passes the data to a matching proxy callback. Some methods unwrap the
 * response in onNext, which lets null data reach the view. Others unwrap it earlier through
 * ResultUnwrapper in map, where RxJava 2 turns null data into an error. The methods share no state
 * beyond proxy from attach.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.AuthorWrap;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneWrap;
import com.belvevex.calligraphy.tombstone.bean.Volume;

import app.tombstone.search.api.TombstoneApi;
import app.stele.mvp.ListMarker;
import app.stele.mvp.TombstoneListView;

import g.k.b.o.visittime.VisitTimePresenter;

import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 碑列表等相关网络逻辑处理
 */
public class TombstoneListPresenter extends VisitTimePresenter<TombstoneListView>
        implements ListMarker {

    /**
     * Calls getCollection with the fixed argument 1 and wraps it with applyMainSchedulers; data is
     * unwrapped in onNext.
     */
    public void loadVolumes() {
        applyMainSchedulers(RetrofitClient.getService(TombstoneApi.class).getCollection(1))
                .subscribe(new ErrorSubscriber<Result<ArrayList<Volume>>>(true) {
                    @Override
                    public void onNext(
                            Result<ArrayList<Volume>> volumeList) {
                        proxy.showVolumes(volumeList.getData());
                    }
                });
    }

    /**
     * Passes dynasty unchanged; data is unwrapped in onNext, so null data reaches showAuthorWraps.
     */
    public void loadAuthorWraps(int dynasty) {
        applyIoSchedulers(RetrofitClient.getService(TombstoneApi.class)
                .getAuthorOrderByDynasty(dynasty))
                .subscribe(new ErrorSubscriber<Result<List<AuthorWrap>>>(true) {
                    @Override
                    public void onNext(Result<List<AuthorWrap>> authorWrap) {
                        proxy.showAuthorWraps(authorWrap.getData());
                    }
                });
    }

    /**
     * Same pattern keyed by the collection id, ending in showTombstoneWraps.
     */
    public void loadTombstoneWraps(int collectionId) {
        applyIoSchedulers(RetrofitClient.getService(TombstoneApi.class)
                .getSteleOrderByDynasty(collectionId))
                .subscribe(new ErrorSubscriber<Result<List<TombstoneWrap>>>(true) {
                    @Override
                    public void onNext(Result<List<TombstoneWrap>> steleList) {
                        proxy.showTombstoneWraps(steleList.getData());
                    }
                });
    }

    /**
     * Unwraps in map through ResultUnwrapper, so null data becomes an error instead of reaching
     * showAuthors.
     */
    public void loadAuthorList() {
        applyMainSchedulers(RetrofitClient.getService(TombstoneApi.class)
                .getAuthorList()
                .map(ResultUnwrapper::unwrapList))
                .subscribe(new ErrorSubscriber<ArrayList<Author>>(true) {
                    @Override
                    public void onNext(ArrayList<Author> list) {
                        proxy.showAuthors(list);
                    }
                });
    }

    /**
     * Clamps the page number to at least 1 before building the PageReq, so 0 or -3 become 1;
     * pageSize is not checked.
     */
    public void loadTombstonePageFrom(int pageNo, int pageSize) {
        pageNo = pageNo < 1 ? 1 : pageNo;
        // The call arguments are read back from PageReq through getPage and getPageSize.
        PageReq pageReq = new PageReq(pageNo, pageSize);
        applyIoSchedulers(RetrofitClient.getService(TombstoneApi.class)
                .getRecommendSteles(pageReq.getPage(),
                        pageReq.getPageSize())
                .map(ResultUnwrapper::unwrapPage))
                .subscribe(new ErrorSubscriber<PageResult2<Tombstone>>(true) {
                    @Override
                    public void onNext(PageResult2<Tombstone> tombstonePageResult) {
                        proxy.showTombstonePage(tombstonePageResult);
                    }
                });
    }

    /**
     * Unlike loadTombstonePageFrom, page is not clamped here and data is unwrapped in onNext.
     */
    public void loadTombstonePage(int page, int pageSize) {
        PageReq pageReq = new PageReq(page, pageSize);
        applyIoSchedulers(RetrofitClient.getService(TombstoneApi.class)
                .getSteleOrderByHot(pageReq.getPage(), pageReq.getPageSize()))
                .subscribe(new ErrorSubscriber<Result<PageResult2<Tombstone>>>(true) {
                    @Override
                    public void onNext(Result<PageResult2<Tombstone>> tombstonePageResult) {
                        proxy.showMoreTombstones(tombstonePageResult.getData());
                    }
                });
    }

    /**
     * Adds nothing to the inherited attach.
     */
    @Override
    public void attach(TombstoneListView proxy) {
        super.attach(proxy);
    }

    /**
     * Static helpers used as method references in map; each returns getData unchanged.
     */
    public static class ResultUnwrapper
            implements ListMarker {
        public static PageResult2<Tombstone> unwrapPage(Result<PageResult2<Tombstone>> rst) throws Exception {
            return rst.getData();
        }
        public static ArrayList<Author> unwrapList(Result<ArrayList<Author>> rst) throws Exception {
            return rst.getData();
        }
    }
}
