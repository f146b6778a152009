/*
 * Callbacks of the word search screen. When a request fails, WordSearchPresenter passes null to
 * onSearchResult and onOriginSearchResult. AuthorSearchSubscriber passes null data together with
 * the error code to onAuthorResult.
 */
package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.SetWordAllRspBean;
import com.belvevex.calligraphy.setword.bean.SetWordOriginRspBean;

import g.k.b.o.visittime.banner.BannerView;

import java.util.List;

public interface WordSearchView extends BannerView {

    void onSearchResult(Result<SetWordAllRspBean> wordAllRspBeanResult);
    void onOriginSearchResult(Result<SetWordOriginRspBean> wordAllRspBeanResult);

    void onAuthorResult(List<AskAuthorItemBean> data, int code);
}
