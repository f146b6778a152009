/*
 * Presenter for the bookshelf screen. Each load or change goes through a BookshelfService, is
 * subscribed with an ErrorSubscriber, and has its code and data handed to the view proxy, with
 * null data on error. attach must run first, because it creates both repositories. The remote one
 * wraps the BookrackApi and TombstoneApi Retrofit services. The local one keeps a JSON list of
 * books in the default MMKV store. The presenter's own load and save methods all call remoteRepo.
 */
package app.bookshelf.presenter;

import app.stele.cache.entity.SliceRecord;
import app.tombstone.bookshelf.BookshelfService;
import app.tombstone.bookshelf.BookshelfView;
import app.tombstone.search.api.BookrackApi;
import app.tombstone.search.api.TombstoneApi;
import app.util.JsonUtil;
import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.tombstone.req.GroupReq;
import com.belvevex.calligraphy.tombstone.req.IdsReq;
import com.belvevex.calligraphy.tombstone.req.RegroupReq;
import com.belvevex.calligraphy.tombstone.req.SteleIdsReq;
import com.tencent.mmkv.MMKV;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class BookshelfPresenter extends BasePresenter<BookshelfView> implements app.tombstone.bookshelf.BookshelfPresenter {

    /**
     * Null until attach; every load and save method below dereferences it.
     */
    public BookshelfService remoteRepo;

    /**
     * Also created in attach. LocalBookRepository.removeBooks reads stored books through this
     * outer field rather than through its own instance.
     */
    public LocalBookRepository localRepo;

    /**
     * One markId per book in list order, duplicates kept; an empty list gives an empty list. The
     * remote requests send these markIds rather than book ids.
     */
    public final List<Long> toMarkIds(List<BookBean> books) {
        List<Long> markIds = new ArrayList<>();
        for (BookBean book : books) {
            markIds.add(book.getMarkId());
        }
        return markIds;
    }

    /**
     * Runs on IO schedulers. The view gets onBooksLoaded with the code and page, or with the error
     * code and a null page, so it must handle null.
     */
    public void loadBooks(int pageIndex, int pageSize) {
        applyIoSchedulers(remoteRepo.getBookPage(pageIndex, pageSize))
                .subscribe(new ErrorSubscriber<Result<PageResult2<BookBean>>>(true) {
                    @Override
                    public void showErrorMessage(int errorCode, String errorMsg) {
                        super.showErrorMessage(errorCode, errorMsg);
                        proxy.onBooksLoaded(errorCode, null);
                    }

                    @Override
                    public void onNext(Result<PageResult2<BookBean>> result) {
                        proxy.onBooksLoaded(result.getCode(), result.getData());
                    }
                });
    }

    /**
     * groupId, pageIndex and position are echoed back to onBookPageLoaded so the view can place
     * the page it asked for; on error the page is null.
     */
    public void loadGroupBooks(long groupId, int pageIndex, int pageSize, int position) {
        applyIoSchedulers(remoteRepo.getGroupBookPage(groupId, pageIndex, pageSize))
                .subscribe(new ErrorSubscriber<Result<PageResult2<SliceRecord>>>(true) {
                    @Override
                    public void showErrorMessage(int errorCode, String errorMsg) {
                        super.showErrorMessage(errorCode, errorMsg);
                        proxy.onBookPageLoaded(groupId, pageIndex, null, position);
                    }

                    @Override
                    public void onNext(Result<PageResult2<SliceRecord>> result) {
                        proxy.onBookPageLoaded(groupId, pageIndex, result.getData(), position);
                    }
                });
    }

    /**
     * Creates a group named after book from the given books' markIds. The view gets the updated
     * book through onBookUpdated, or null on error.
     */
    public void addBook(BookBean book, List<BookBean> books) {
        applyIoSchedulers(remoteRepo.addBookToGroup(book.getName(), books))
                .subscribe(new ErrorSubscriber<Result<BookBean>>(true) {
                    @Override
                    public void showErrorMessage(int errorCode, String errorMsg) {
                        super.showErrorMessage(errorCode, errorMsg);
                        proxy.onBookUpdated(errorCode, null);
                    }

                    @Override
                    public void onNext(Result<BookBean> result) {
                        // The caller's book object is changed in place, so any list holding it
                        // sees the new id and markId.
                        book.setId(result.getData().getId());
                        book.setMarkId(result.getData().getMarkId());
                        proxy.onBookUpdated(result.getCode(), book);
                    }
                });
    }

    @Override
    public void attach(BookshelfView view) {
        super.attach(view);
        localRepo = new LocalBookRepository();
        remoteRepo = new RemoteBookRepository();
    }

    /**
     * Unlike the other loads this uses applyMainSchedulers. The view receives onGroupsLoaded with
     * the list, or null on error.
     */
    public void loadGroups() {
        applyMainSchedulers(remoteRepo.getBookGroups())
                .subscribe(new ErrorSubscriber<Result<List<BookGroupBean>>>(true) {
                    @Override
                    public void showErrorMessage(int errorCode, String errorMsg) {
                        super.showErrorMessage(errorCode, errorMsg);
                        proxy.onGroupsLoaded(errorCode, null);
                    }

                    @Override
                    public void onNext(Result<List<BookGroupBean>> result) {
                        proxy.onGroupsLoaded(result.getCode(), result.getData());
                    }
                });
    }

    /**
     * Chooses by book id. -1 creates a new group from the books; any other id moves the books into
     * the group whose markId is book.getMarkId(). Both branches report only the code, through
     * onLoadFailed, on success as well as error.
     */
    public void saveBook(BookBean book, List<BookBean> books) {
        if (book.getId() == -1) {
            // -1: the group does not exist yet, create it
            applyIoSchedulers(remoteRepo.addBookToGroup(book.getName(), books))
                    .subscribe(new ErrorSubscriber<Result<BookBean>>(true) {
                        @Override
                        public void showErrorMessage(int errorCode, String errorMsg) {
                            super.showErrorMessage(errorCode, errorMsg);
                            proxy.onLoadFailed(errorCode);
                        }

                        @Override
                        public void onNext(Result<BookBean> result) {
                            // As in addBook, the returned id and markId go into the caller's book,
                            // so saving the same object again takes the move branch unless the
                            // server returned -1.
                            book.setId(result.getData().getId());
                            book.setMarkId(result.getData().getMarkId());
                            proxy.onLoadFailed(result.getCode());
                        }
                    });
        } else {
            // The target passed is the group's markId, not its id.
            applyIoSchedulers(remoteRepo.moveBooksToGroup(book.getMarkId(), books))
                    .subscribe(new ErrorSubscriber<Result>(true) {
                        @Override
                        public void showErrorMessage(int errorCode, String errorMsg) {
                            super.showErrorMessage(errorCode, errorMsg);
                            proxy.onLoadFailed(errorCode);
                        }

                        @Override
                        public void onNext(Result result) {
                            proxy.onLoadFailed(result.getCode());
                        }
                    });
        }
    }

    /**
     * 这一部分是实现 book 本地的内容通信
     */
    public class LocalBookRepository implements BookshelfService {

        /**
         * Reads the stored list, drops every entry equal to one in books (BookBean.equals),
         * rewrites the whole list as JSON and emits a new Result. It relies on the outer
         * localRepo, so the presenter must be attached.
         */
        @Override
        public Flowable<Result> removeBooks(List<BookBean> books) {
            List<BookBean> localBooks = localRepo.getLocalBooks();
            localBooks.removeAll(books);
            MMKV.defaultMMKV().putString("key_tombstone_book", JsonUtil.toJson(localBooks)).apply();
            return Flowable.just(new Result());
        }

        @Override
        public Flowable<Result> moveBooksToGroup(long targetId, List<BookBean> books) {
            books.removeAll(getLocalBooks());
            MMKV.defaultMMKV().putString("key_tombstone_book", JsonUtil.toJson(books)).apply();
            return Flowable.just(new Result());
        }

        @Override
        public Flowable<Result<List<BookGroupBean>>> getBookGroups() {
            return Flowable.just(new Result());
        }

        @Override
        public Flowable<Result<PageResult2<BookBean>>> getBookPage(int pageIndex, int pageSize) {
            // pageIndex and pageSize are ignored: the whole stored list is wrapped as one page
            // with code 0.
            Result<PageResult2<BookBean>> result = new Result<>();
            PageResult2<BookBean> data = new PageResult2<>();
            List<BookBean> books = getLocalBooks();
            data.setData(books);
            result.setData(data);
            result.setCode(0);
            return Flowable.just(result);
        }

        @Override
        public Flowable<Result> removeGroup(long groupId) {
            // Flowable.empty completes without emitting, so for this and the next two local
            // operations a subscriber's onNext never runs.
            return Flowable.empty();
        }

        @Override
        public Flowable<Result<PageResult2<SliceRecord>>> getGroupBookPage(long groupId, int pageIndex, int pageSize) {
            return Flowable.empty();
        }

        @Override
        public Flowable<Result<BookBean>> updateBookInfo(long id, List<Long> markIds, String password, long templateId) {
            return Flowable.empty();
        }

        @Override
        public Flowable<Result<BookBean>> addBookToGroup(String bookName, List<BookBean> books) {
            return Flowable.just(new Result());
        }

        @Override
        public Flowable<Result> sortBooksByIds(List<Long> markIds) {
            return Flowable.just(new Result());
        }


        public List<BookBean> getLocalBooks() {
            // All local reads and writes use this one key, so the whole shelf is a single JSON
            // string read and rewritten in full.
            String json = MMKV.defaultMMKV().getString("key_tombstone_book", "");
            return JsonUtil.fromJsonList(json, BookBean.class);
        }
    }

    // 以下部分专门用于实现对服务器的操作，和本地没有关系
    public class RemoteBookRepository implements BookshelfService {

        /**
         * Deletion is requested by markIds, built with toMarkIds into a SteleIdsReq.
         */
        @Override
        public Flowable<Result> removeBooks(List<BookBean> books) {
            return RetrofitClient.getService(BookrackApi.class)
                    .deleteBookrack(new SteleIdsReq(toMarkIds(books)));
        }

        /**
         * 将书法移动到 targetId 的组中，只需要 markId
         */
        @Override
        public Flowable<Result> moveBooksToGroup(long targetId, List<BookBean> books) {
            return RetrofitClient.getService(BookrackApi.class)
                    .joinGroup(new GroupReq(targetId, toMarkIds(books)));
        }

        @Override
        public Flowable<Result<List<BookGroupBean>>> getBookGroups() {
            return RetrofitClient.getService(BookrackApi.class).getGroupList();
        }

        @Override
        public Flowable<Result<PageResult2<BookBean>>> getBookPage(int pageIndex, int pageSize) {
            // pageIndex and pageSize go to the server unchanged inside a PageReq.
            return RetrofitClient.getService(BookrackApi.class)
                    .getBookrackList(new PageReq(pageIndex, pageSize));
        }

        @Override
        public Flowable<Result> removeGroup(long groupId) {
            return RetrofitClient.getService(BookrackApi.class).breakGroup(groupId);
        }

        @Override
        public Flowable<Result<PageResult2<SliceRecord>>> getGroupBookPage(long groupId, int pageIndex, int pageSize) {
            // Group pages come from TombstoneApi rather than BookrackApi and hold SliceRecord
            // items instead of BookBean.
            return RetrofitClient.getService(TombstoneApi.class).getSteleInfo(groupId, pageIndex, pageSize);
        }

        @Override
        public Flowable<Result<BookBean>> updateBookInfo(long id, List<Long> markIds, String password, long templateId) {
            // id, markIds, password and templateId travel together in one RegroupReq; the local
            // counterpart only completes empty.
            return RetrofitClient.getService(BookrackApi.class)
                    .regroup(new RegroupReq(id, markIds, password, templateId));
        }

        @Override
        public Flowable<Result<BookBean>> addBookToGroup(String bookName, List<BookBean> books) {
            // bookName becomes the new group's name in the GroupReq, next to the books' markIds.
            List<Long> markIds = toMarkIds(books);
            return RetrofitClient.getService(BookrackApi.class)
                    .addGroup(new GroupReq(bookName, markIds));
        }

        @Override
        public Flowable<Result> sortBooksByIds(List<Long> markIds) {
            // The markIds are sent to the server in the given order inside an IdsReq.
            return RetrofitClient.getService(BookrackApi.class)
                    .changeSort(new IdsReq(markIds));
        }
    }
}
