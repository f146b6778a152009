package com.belvevex.calligraphy.common.web.page;

import g.k.b.o.visittime.banner.BannerView;

/** A web page screen, timed like the banner pages; onReload asks it to load its page again. */
public interface WebPageView extends BannerView {
    void onReload();
}
