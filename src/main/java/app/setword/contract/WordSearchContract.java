/*
 * Banner-capable presenter contract for the word search screen, implemented by
 * WordSearchPresenter.
 */
package app.setword.contract;

import g.k.b.o.visittime.banner.BannerContract;

public interface WordSearchContract extends BannerContract<WordSearchView> {
}
