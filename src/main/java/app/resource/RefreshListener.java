package app.resource;

import com.belvevex.calligraphy.setword.SetWordWorksFragment;

import app.setword.presenter.WorksPresenter;
import g.t.a.c.e.i_2;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {

    public final SetWordWorksFragment fragment;

    public RefreshListener(SetWordWorksFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every refresh reloads works through the fragment's presenter, always with the same fixed
     * argument, 1L.
     */
    @Override
    public void b(i_2 refreshLayout) {
        ((WorksPresenter) SetWordWorksFragment.getPresenter(fragment)).loadWorks(1L);
    }
}
