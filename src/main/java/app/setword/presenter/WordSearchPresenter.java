/*
 * Runs the word search screen's requests. attachView wraps three WordsApi calls in a
 * SetwordMarker. searchWords and searchOriginWords build the same AskEditWordBean from keywords,
 * style and author names, and differ only in endpoint and view callback. Replies are observed
 * through applyMainSchedulers. A failure reaches the view as a null result after the base
 * subscriber has shown its message. AuthorSearchSubscriber delivers author lookups to this
 * presenter's view.
 */
package app.setword.presenter;

import android.annotation.SuppressLint;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.belvevex.calligraphy.setword.bean.AskEditWordBean;
import com.belvevex.calligraphy.setword.bean.SetWordAllRspBean;
import com.belvevex.calligraphy.setword.bean.SetWordOriginRspBean;

import app.setword.api.WordsApi;
import app.setword.contract.SetwordMarker;
import app.setword.contract.WordSearchContract;
import app.setword.contract.WordSearchView;

import g.k.b.o.visittime.banner.BannerPresenter;

import io.reactivex.Flowable;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

public class WordSearchPresenter extends BannerPresenter<WordSearchView> implements WordSearchContract {
    /**
     * Null until attachView runs, and replaced on every attach.
     */
    public SetwordMarker api2;

    @Override
    public void attachView(WordSearchView view) {
        super.attachView(view);
        api2 = new SetwordMarker() {
            @Override
            public Flowable<Result<List<AskAuthorItemBean>>> searchAuthor(int style) {
                return RetrofitClient.getService(WordsApi.class).searchAuthor(style);
            }

            @Override
            @SuppressLint("CheckResult")
            public Flowable<Result<SetWordAllRspBean>> queryCollectWords(AskEditWordBean usreBean) {
                return RetrofitClient.getService(WordsApi.class).queryCollectWords(usreBean);
            }

            @Override
            public Flowable<Result<SetWordOriginRspBean>> queryCollectJpgWords(AskEditWordBean usreBean) {
                return RetrofitClient.getService(WordsApi.class).queryCollectJpgWords(usreBean);
            }
        };
    }

    /**
     * Only author names are sent, and a null author list sends an empty list rather than null.
     * Example: authors A and B with style 1 and keyWords "x" post authors [A, B], style 1,
     * keyWords "x".
     */
    public void searchWords(String keyWords, int style, List<AskAuthorItemBean> data) {
        AskEditWordBean worksBeanReq = new AskEditWordBean();

        List<String> authorList = new ArrayList<>();
        if (data != null) {
            for (AskAuthorItemBean item: data) {
                authorList.add(item.getAuthorName());
            }
        }
        worksBeanReq.setAuthors(authorList);
        worksBeanReq.setStyle(style);
        worksBeanReq.setKeyWords(keyWords);

        // On failure onSearchResult receives null, so the view has to treat null as an error
        // rather than as an empty result.
        applyMainSchedulers(api2.queryCollectWords(worksBeanReq)).subscribe(new ErrorSubscriber<Result<SetWordAllRspBean>>(true) {
            @Override
            public void showErrorMessage(int code, String message) {
                super.showErrorMessage(code, message);
                proxy.onSearchResult(null);
            }

            @Override
            public void onNext(Result<SetWordAllRspBean> wordAllRspBeanResult) {
                proxy.onSearchResult(wordAllRspBeanResult);
            }
        });
    }

    /**
     * Builds the same request as searchWords but posts it to the jpg-word endpoint. Results go to
     * onOriginSearchResult, which receives null on failure.
     */
    public void searchOriginWords(String keyWords, int style, List<AskAuthorItemBean> data) {
        AskEditWordBean worksBeanReq = new AskEditWordBean();
        List<String> authorList = new ArrayList<>();
        if (data != null) {
            for (AskAuthorItemBean item: data) {
                authorList.add(item.getAuthorName());
            }
        }
        worksBeanReq.setAuthors(authorList);
        worksBeanReq.setStyle(style);
        worksBeanReq.setKeyWords(keyWords);
        applyMainSchedulers(api2.queryCollectJpgWords(worksBeanReq)).subscribe(new ErrorSubscriber<Result<SetWordOriginRspBean>>(true) {
            @Override
            public void showErrorMessage(int code, String message) {
                super.showErrorMessage(code, message);
                proxy.onOriginSearchResult(null);
            }

            @Override
            public void onNext(Result<SetWordOriginRspBean> wordAllRspBeanResult) {
                proxy.onOriginSearchResult(wordAllRspBeanResult);
            }
        });
    }
}
