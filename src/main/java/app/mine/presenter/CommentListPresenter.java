package app.mine.presenter;

import com.belvevex.calligraphy.mine.model.CommentListModel;
import mine.view.CommentPresenter;
import mine.view.CommentView;
import net.garrobex.BasePresenter;

public class CommentListPresenter extends BasePresenter<CommentView> implements CommentPresenter {
    public CommentListModel model;

    @Override
    public void refresh() {
        // The model exists only between attach() and refresh(); viewRef is cleared here, not
        // through super.refresh().
        viewRef = null;
        model = null;
    }

    @Override
    public void attach(CommentView commentView) {
        super.attach(commentView);
        this.model = new CommentListModel();
    }
}
