/*
 * Presenter for one group's book list. attach creates a GroupRemoteRepository, and loadBooks
 * fetches the group's books through it on IO schedulers and reports them to the view proxy. The
 * repository wraps BookrackApi calls that fetch a group, rename it, or send a DeleteReq for
 * markIds within it. Each returns a Flowable that does nothing until subscribed.
 */
package app.bookshelf.presenter;

import app.tombstone.bookshelf.BookListPresenter;
import app.tombstone.bookshelf.BookListView;
import app.tombstone.bookshelf.BookshelfEventTag;
import app.tombstone.search.api.BookrackApi;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.req.DeleteReq;
import com.belvevex.calligraphy.tombstone.req.GroupReq;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.List;

public class GroupPresenter extends BasePresenter<BookListView> implements BookListPresenter {

    /**
     * Null until attach, so loadBooks must not run before it.
     */
    public GroupRemoteRepository remoteRepo;

    /**
     * The view gets onBookListLoaded with the code and list, or the error code with a null list.
     */
    public void loadBooks(long groupId) {
        applyIoSchedulers(remoteRepo.getGroupBooks(groupId))
                .subscribe(new ErrorSubscriber<Result<List<BookBean>>>(true) {
                    @Override
                    public void showErrorMessage(int errorCode, String errorMsg) {
                        super.showErrorMessage(errorCode, errorMsg);
                        proxy.onBookListLoaded(errorCode, null);
                    }

                    @Override
                    public void onNext(Result<List<BookBean>> result) {
                        proxy.onBookListLoaded(result.getCode(), result.getData());
                    }
                });
    }

    @Override
    public void attach(BookListView view) {
        super.attach(view);
        remoteRepo = new GroupRemoteRepository();
    }

    public class GroupRemoteRepository implements BookshelfEventTag {

        /**
         * The group is requested by id alone, wrapped in a GroupReq.
         */
        public Flowable<Result<List<BookBean>>> getGroupBooks(long groupId) {
            return RetrofitClient.getService(BookrackApi.class)
                    .getGroupInfo(new GroupReq(groupId));
        }

        public Flowable<Result> renameGroup(long groupId, String groupName) {
            return RetrofitClient.getService(BookrackApi.class).renameGroup(groupId, groupName);
        }

        /**
         * groupId and markIds are packed into one DeleteReq for removeStele.
         */
        public Flowable<Result> deleteBooks(long groupId, List<Long> markIds) {
            return RetrofitClient.getService(BookrackApi.class)
                    .removeStele(new DeleteReq(groupId, markIds));
        }
    }
}
