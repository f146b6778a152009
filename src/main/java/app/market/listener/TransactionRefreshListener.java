package app.market.listener;

import androidx.annotation.NonNull;

import com.belvevex.calligraphy.market.fragment.TransactionFragment;

import g.t.a.c.e.i_2;
import g.t.a.c.k.e_2;

public class TransactionRefreshListener implements e_2 {

    public final TransactionFragment fragment;

    public TransactionRefreshListener(TransactionFragment fragment) {
        this.fragment = fragment;
    }

    // Load more
    @Override
    public void a(@NonNull i_2 refreshLayout) {
        // The pre-increment stores the next page on the fragment before loading it; page 2 becomes
        // 3.
        fragment.loadPage(++fragment.page);
    }

    // Refresh
    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // The counter is reset first, so the next load-more asks for page 2.
        fragment.page = 1;
        fragment.loadPage(1);
    }
}
