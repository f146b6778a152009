package app.resource;

import com.belvevex.calligraphy.setword.SetWordWorksFragment;

import g.t.a.c.e.i_2;
import g.t.a.c.k.b;

/**
 * The fragment argument is not kept; completion only calls a() on the given refresh layout.
 */
public class CompletionHandler implements b {

    public CompletionHandler(SetWordWorksFragment fragment) {
    }

    @Override
    public void a(i_2 refreshLayout) {
        refreshLayout.a();
    }
}
