/*
 * Handles the selection of an ink in the ink container. It reads the selected view's ink id and
 * starts a collect request through the fragment's presenter, and an InkCollectSubscriber receives
 * the result.
 */
package app.ink;

import com.belvevex.calligraphy.ink.InkIndexFragment;
import com.belvevex.calligraphy.ink.view.InkContainer;

import app.ink.widget.InkView;

import ink.presenter.InkCollectSubscriber;
import ink.presenter.InkPresenter;


public class InkContainerListener implements InkContainer.InkClickListener {
    public final InkIndexFragment fragment;

    public InkContainerListener(InkIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInkSelected(InkView inkView) {
        // 选中
        long inkId = inkView.getInkId();
        // The cast assumes the fragment's presenter is an InkPresenter; any other type throws
        // ClassCastException here.
        final InkPresenter presenter = (InkPresenter) InkIndexFragment.getPresenter(fragment);
        presenter.applyIoSchedulers(presenter.model.collectInk(inkId))
            .subscribe(new InkCollectSubscriber(presenter));
    }
}
