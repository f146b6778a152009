/*
 * View callback that receives the whole word-replace Result, code and data together, from
 * WordReplacePresenter.
 */
package app.setword.contract;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import app.base.Item;

import java.util.ArrayList;

public interface WordReplaceResultView extends Item {

    void onReplaceResult(Result<ArrayList<WordItemBean>> resultResult);

}
