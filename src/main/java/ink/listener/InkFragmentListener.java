package ink.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.ink.fragment.MyInkFragment;

import g.t.a.c.e.i_2;
import g.t.a.c.k.e_2;

import ink.presenter.DetailPresenter;

public class InkFragmentListener implements e_2 {

    public final MyInkFragment fragment;

    public InkFragmentListener(MyInkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        DetailPresenter presenter = (DetailPresenter) MyInkFragment.presenterOf(fragment);
        // The pre-increment advances mPage before the request is sent, so from page 1 this fetches
        // page 2.
        presenter.fetchDetail(++fragment.mPage, fragment.mPageSize);

        // mTimeoutTask runs 5000 ms after the request is issued.
        fragment.handler.postDelayed(fragment.mTimeoutTask, 5000);
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        DetailPresenter presenter = (DetailPresenter) MyInkFragment.requirePresenter(fragment);
        // Paging restarts at 1, so the next a() call asks for page 2.
        fragment.mPage = 1;
        presenter.fetchDetail(fragment.mPage, fragment.mPageSize);

        fragment.handler.postDelayed(fragment.mTimeoutTask, 5000);
    }
}
