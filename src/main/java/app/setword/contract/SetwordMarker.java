/*
 * The word search presenter's slice of WordsApi: author lookup by style and the two collected-word
 * queries. WordSearchPresenter implements it by forwarding each call unchanged to the Retrofit
 * service.
 */
package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.AskEditWordBean;
import com.belvevex.calligraphy.setword.bean.SetWordAllRspBean;
import com.belvevex.calligraphy.setword.bean.SetWordOriginRspBean;

import io.reactivex.Flowable;

import java.util.List;

public interface SetwordMarker {

    Flowable<Result<List<AskAuthorItemBean>>> searchAuthor(int style);

    Flowable<Result<SetWordAllRspBean>> queryCollectWords(AskEditWordBean usreBean);

    Flowable<Result<SetWordOriginRspBean>> queryCollectJpgWords(AskEditWordBean usreBean);
}
