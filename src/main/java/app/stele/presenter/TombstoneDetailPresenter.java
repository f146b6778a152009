/*
 * Loads paged tombstone and author lists for the detail view over the network. attach creates a
 * TombstoneRemoteApi whose methods build Retrofit calls and unwrap each Result to its data. Each
 * load method casts api back to that class, wraps the Flowable with the inherited
 * applyIoSchedulers, and subscribes an ErrorSubscriber that forwards the page to proxy. attach
 * must run before any load.
 */
package app.stele.presenter;

import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.Author;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bean.TombstoneTimeReq;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.tombstone.req.WordReq;

import app.tombstone.search.api.TombstoneApi;
import app.stele.mvp.ActionMarker;
import app.stele.mvp.DetailPresenter;
import app.stele.mvp.DetailView;

import io.reactivex.Flowable;

import java.util.List;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

/**
 * 碑详情相关网络逻辑处理
 */
public class TombstoneDetailPresenter
        extends BasePresenter<DetailView> implements DetailPresenter {

    /**
     * Typed as ActionMarker, but every load casts it to TombstoneRemoteApi. Before attach it is
     * null and a load throws NullPointerException; any other implementation throws
     * ClassCastException.
     */
    public ActionMarker api;

    /**
     * Each page goes to showTombstonePageResult, and errors use ErrorSubscriber's default
     * handling.
     */
    public void loadTombstonesPaged(long authorId, int pageNo, int pageSize) {
        applyIoSchedulers(((TombstoneRemoteApi) api).fetchTombstonesByAuthor(authorId, pageNo, pageSize))
                .subscribe(new ErrorSubscriber<PageResult2<Tombstone>>(true) {
                    @Override
                    public void onNext(PageResult2<Tombstone> pgt) {
                        proxy.showTombstonePageResult(pgt);
                    }
                });
    }

    /**
     * Calls fetchTombstonesByDynasty with steleId as its first argument and shares
     * loadTombstonesPaged's view callback.
     */
    public void loadTombstonesForStele(long steleId, int pageNo, int pageSize) {
        applyIoSchedulers(((TombstoneRemoteApi) api).fetchTombstonesByDynasty(steleId, pageNo, pageSize))
                .subscribe(new ErrorSubscriber<PageResult2<Tombstone>>(true) {
                    @Override
                    public void onNext(PageResult2<Tombstone> pgt) {
                        proxy.showTombstonePageResult(pgt);
                    }
                });
    }

    /**
     * The showErrorMessage override only calls super, so errors behave as in the other loads.
     */
    public void loadAuthorsPage(long dynastyId, int pageNo, int pageSize) {
        applyIoSchedulers(((TombstoneRemoteApi) api).fetchAuthors(dynastyId, pageNo, pageSize))
                .subscribe(new ErrorSubscriber<PageResult2<Author>>(true) {
                        @Override
                        public void onNext(PageResult2<Author> authorPageResult) {
                            proxy.showAuthorPage(authorPageResult);
                }

                @Override
                public void showErrorMessage(int ec, String msg) {
                    super.showErrorMessage(ec, msg);
                }
            });
    }

    public void attach(DetailView proxy) {
        super.attach(proxy);
        api = new TombstoneRemoteApi();
    }

    /**
     * Each call builds a fresh Flowable from RetrofitClient.getService, and nothing is sent until
     * it is subscribed.
     */
    public static class TombstoneRemoteApi
            implements ActionMarker {
        /**
         * Maps each Result to getData. Under RxJava 2, a null data value makes map emit
         * NullPointerException to the subscriber instead of a null item.
         */
        public Flowable<List<Tombstone>> fetchTombstonesByCollection(
                long collectionId) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .getSteleByCollection(collectionId)
                    .map(result -> result.getData());
        }

        /**
         * Page number and size are passed through as given, with no clamping.
         */
        public Flowable<PageResult2<Tombstone>> fetchTombstonesByAuthor(
                long authorId,
                int pageNo, int pageSize) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .getSteleByAuthor(authorId, pageNo, pageSize)
                    .map(result -> result.getData());
        }

        /**
         * Returns the Result itself rather than unwrapping it, so the subscriber still sees the
         * response code.
         */
        public Flowable<Result> uploadPointer(TombstoneTimeReq req) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .uploadPointer(req);
        }

        /**
         * Wraps the search text and steleId in a WordReq as the request payload.
         */
        public Flowable<List<WordInSlice>> searchWords(String words, long steleId) {
            WordReq wordReq = new WordReq(words, steleId);
            return RetrofitClient.getService(TombstoneApi.class)
                    .searchSteleWord(wordReq)
                    .map(result -> result.getData());
        }

        /**
         * Same unwrapping and null rule as fetchTombstonesByCollection.
         */
        public Flowable<PageResult2<Author>> fetchAuthors(long dynastyId,
                                                    int pageNo,
                                                    int pageSize) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .getAuthorsByDynasty(dynastyId, pageNo, pageSize)
                    .map(result -> result.getData());
        }

        public Flowable<PageResult2<Tombstone>> fetchTombstonesByDynasty(
                long dynastyId, int page, int pageSize) {
            return RetrofitClient.getService(TombstoneApi.class)
                    .getSteleByDynasty(dynastyId, page, pageSize)
                    .map(result -> result.getData());
        }
    }


}
