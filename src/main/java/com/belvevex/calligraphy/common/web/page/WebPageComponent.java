package com.belvevex.calligraphy.common.web.page;

import g.k.b.o.visittime.banner.BannerPresenter;

/** A web page screen's presenter: the banner visit upload of its base, bound by inject. */
public class WebPageComponent extends BannerPresenter<WebPageView> {
    public void inject(WebPageView view) {
        attachView(view);
    }
}
