/*
 * Handles the list of uploaded image URLs for one work. It passes the first URL, together with the
 * title, id and coordinates held here, to the model's update or add call on the main schedulers.
 * The reply goes to UploadWorkSubscriber or to AddWorkSubscriber, and both read presenter and
 * worksId back through their parent reference.
 */
package app.setword.presenter;

import java.util.List;

import org.reactivestreams.Subscriber;
import net.garrobex.ErrorSubscriber;

public class SaveWorksUrlSubscriber extends ErrorSubscriber<List<String>> {
    public final EditWorksPresenter presenter;
    public final long worksId;
    public final String title;
    public final double latitude;
    public final double longitude;

    public SaveWorksUrlSubscriber(EditWorksPresenter presenter, long worksId, String title, double latitude, double longitude) {
        super(true);
        this.presenter = presenter;
        this.worksId = worksId;
        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onNext(List<String> urls) {
        // Only urls.get(0) is sent, and any further URLs are ignored. The raw Subscriber cast lets
        // one subscribe call accept either child, because the two Flowables carry different
        // element types.
        if (urls != null && urls.size() > 0) {
            String urlsLog = "urls = " + urls;
            String sizeLog = "urls.size() = " + urls.size();
            // an existing work (id > 0) is updated, otherwise a new one is added
            (worksId > 0
                    ? presenter.applyMainSchedulers(
                    EditWorksPresenter.getModel(presenter).uploadWorkData(urls.get(0), worksId))
                    : presenter.applyMainSchedulers(
                    EditWorksPresenter.getModel(presenter).addWorkData(urls.get(0), title, worksId, latitude, longitude)))
                    .subscribe((Subscriber) (worksId > 0 ? new UploadWorkSubscriber(this) : new AddWorkSubscriber(this)));
        } else {
            // A null or empty URL list reports code 1 and id 1 to the view without making any
            // server call.
            presenter.proxy.onWorksSaved(1, 1);
        }
    }
}
