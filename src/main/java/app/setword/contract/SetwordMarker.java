package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.AskEditWordBean;
import com.belvevex.calligraphy.setword.bean.SetWordAllRspBean;
import com.belvevex.calligraphy.setword.bean.SetWordOriginRspBean;

import i.a.g_2;

import java.util.List;

/**
 * Presenter-side view of the author search and the two collect-word queries. WordSearchPresenter
 * implements it over WordsApi.
 */
public interface SetwordMarker {

    g_2<Result<List<AskAuthorItemBean>>> searchAuthor(int style);

    g_2<Result<SetWordAllRspBean>> queryCollectWords(AskEditWordBean usreBean);

    g_2<Result<SetWordOriginRspBean>> queryCollectJpgWords(AskEditWordBean usreBean);
}
