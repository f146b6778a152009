/*
 * Loads a page of comments through Retrofit and passes it to the view through proxy.showComments.
 * attach creates the CommentModel, which builds the request. loadComments subscribes to that
 * request, and both success and handled errors end in showComments.
 */
package app.daily.stele;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.q.api.DailyApi;
import g.k.b.q.view.CommentPresenterHolder;
import g.k.b.q.view.CommentView;
import g.k.b.q.view.ViewMarker;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.Comment;
import io.reactivex.Flowable;

import java.util.ArrayList;

public class CommentPresenter extends BasePresenter<CommentView> implements CommentPresenterHolder {

    /**
     * Typed as the marker interface, so every use casts it to CommentModel. It is null until
     * attach runs, and any other implementation assigned here would fail that cast.
     */
    public ViewMarker model;

    @Override
    public void attach(CommentView view) {
        super.attach(view);
        model = new CommentModel();
    }

    public void loadComments(int page, int size) {
        // If attach has not run, model is still null and calling fetchComments throws
        // NullPointerException.
        applyIoSchedulers(((CommentModel)model).fetchComments(page, size))
                .subscribe(new ErrorSubscriber<Result<PageResult2<Comment>>>(true) {
                    @Override
                    public void onNext(Result<PageResult2<Comment>> commentPageResultResult) {
                        proxy.showComments(commentPageResultResult.getData());
                    }

                    // Overrides without calling super, so the base error handling is replaced and
                    // errorCode and errorMessage are not passed on.
                    @Override
                    public void showErrorMessage(int errorCode, String errorMessage) {
                        // On failure the view still gets an empty page
                        PageResult2<Comment> blankModel = new PageResult2<Comment>();
                        blankModel.setData(new ArrayList<>());
                        proxy.showComments(blankModel);
                    }
                });

    }

    public class CommentModel implements ViewMarker {
        public Flowable<Result<PageResult2<Comment>>> fetchComments(int page, int size) {
            return RetrofitClient.getService(DailyApi.class).getCommentsToMe(page, size);
        }
    }
}
