/*
 * Looks up replacement word images for a keyword. On attach it builds a WordReplaceApi that
 * forwards to WordsApi.wordReplace. replaceWord observes the request through applyMainSchedulers
 * and hands the whole Result to onReplaceResult. A failure goes only to the ErrorSubscriber base,
 * and the view receives no callback for it.
 */
package app.setword.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import app.setword.api.WordsApi;
import app.setword.contract.WordReplaceApi;
import app.setword.contract.WordReplaceResultView;
import app.setword.contract.WordSearchApiContract;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import java.util.ArrayList;

public class WordReplacePresenter extends BasePresenter<WordReplaceResultView> implements WordSearchApiContract {
    public WordReplaceApi api;

    @Override
    public void attachView(WordReplaceResultView view) {
        super.attachView(view);
        api = new WordReplaceApi() {
            @Override
            public Flowable<Result<ArrayList<WordItemBean>>> replaceWord(String keyWord, String authors, String style, String isDefault) {
                return RetrofitClient.getService(WordsApi.class).wordReplace(keyWord, authors, style, isDefault);
            }
        };
    }

    public void replaceWord(String searchWord, String mWordStyle, String mWordAuthors, String mIsUseDefault) {
        // The arguments are reordered here: this method takes style before authors, but the api
        // takes authors before style. Keep the two orders aligned when either signature changes.
        applyMainSchedulers(api.replaceWord(searchWord, mWordAuthors, mWordStyle, mIsUseDefault)).subscribe(
                new ErrorSubscriber<Result<ArrayList<WordItemBean>>>(true) {
            @Override
            public void onNext(Result<ArrayList<WordItemBean>> resultResult) {
                proxy.onReplaceResult(resultResult);
            }

            @Override
            public void showErrorMessage(int code, String message) {
                super.showErrorMessage(code, message);
            }
        });
    }
}
