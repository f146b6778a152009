/*
 * Backs the author search screen. On attach it builds Retrofit-backed author calls, and it keeps a
 * recent-author history as one comma-separated string in MMKV under a fixed key. loadHistory and
 * saveHistory both run their MMKV work through CollectionUtils.runAsync and discard errors;
 * loadHistory passes the split names to showHistory. attachView must run before api is used.
 */
package app.setword.presenter;

import android.text.TextUtils;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.setword.bean.AskAuthorItemBean;
import com.tencent.mmkv.MMKV;

import common.util.CollectionUtils;
import common.util.ErrorConsumers;

import app.setword.api.WordsApi;
import app.setword.contract.AuthorHistoryContract;
import app.setword.contract.AuthorHistoryView;
import app.setword.contract.SearchHistoryMarker;

import io.reactivex.Flowable;
import net.garrobex.BasePresenter;
import net.garrobex.RetrofitClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuthorHistoryPresenter extends BasePresenter<AuthorHistoryView> implements AuthorHistoryContract {
    public SearchHistoryMarker api;

    @Override
    public void refresh() {

    }

    @Override
    public void attachView(AuthorHistoryView view) {
        super.attachView(view);
        // Rebuilt on every attach. Each method fetches the WordsApi service and forwards its
        // argument unchanged.
        api = new SearchHistoryMarker() {
            public Flowable<Result<List<AskAuthorItemBean>>> hotAuthors() {
                return RetrofitClient.getService(WordsApi.class).hotAuthors();
            }

            public Flowable<Result<List<AskAuthorItemBean>>> searchAuthorByName(String editable) {
                return RetrofitClient.getService(WordsApi.class).searchAuthorByName(editable);
            }
        };
    }

    public void loadHistory() {
        CollectionUtils.runAsync(() -> {
            String hisAuthorStr = MMKV.defaultMMKV().getString("setword_search_author_history",  "");
            String hisAuthorLog = "hisAuthorStr = " + hisAuthorStr;
            if (TextUtils.isEmpty(hisAuthorStr)) {
                return new ArrayList<String>();
            }
            // Arrays.asList returns a fixed-size list backed by the split array, and the view
            // receives it as it is.
            return Arrays.asList(hisAuthorStr.split(","));
        }, data -> proxy.showHistory(data), ErrorConsumers.DO_NOTHING);
    }

    public void saveHistory(AskAuthorItemBean item) {
        CollectionUtils.runAsync(() -> {
            String hisAuthorStr = MMKV.defaultMMKV().getString("setword_search_author_history",  "");
            // Copied into an ArrayList because the list is changed below. An empty stored string
            // splits into one empty element, which the join loop later skips.
            List<String> hisAuthorList = new ArrayList<>(Arrays.asList(hisAuthorStr.split(",")));
            // A name that is already present moves to the front instead of being duplicated.
            // Otherwise, once 8 or more entries exist, the last and oldest is dropped, so the
            // history stays at 8 at most. Example: 8 stored names plus a new one keeps 7 and puts
            // the new name at index 0.
            if (hisAuthorList.contains(item.getAuthorName())) {
                hisAuthorList.remove(item.getAuthorName());
            } else {
                if (hisAuthorList.size() != 0 && hisAuthorList.size() >= 8) {
                    hisAuthorList.remove(hisAuthorList.size() - 1);
                }
            }
            hisAuthorList.add(0, item.getAuthorName());
            StringBuilder strBuilder = new StringBuilder();
            for (String hisAuthor : hisAuthorList) {
                // Skips empty entries, including the lone empty element from a fresh store and a
                // null or empty author name.
                if (!TextUtils.isEmpty(hisAuthor)) {
                    strBuilder.append(hisAuthor);
                    strBuilder.append(',');
                }
            }
            // Removes the trailing separator: names A and B build "A,B," and are stored as "A,B".
            int maxIndex = strBuilder.length() - 1;
            if (maxIndex > 0 && strBuilder.charAt(maxIndex) == ',') {
                strBuilder.deleteCharAt(maxIndex);
            }
            MMKV.defaultMMKV().putString("setword_search_author_history", strBuilder.toString());
            // The value only signals completion; BooleanIgnoreConsumer discards it.
            return true;
        }, BooleanIgnoreConsumer.INSTANCE, ErrorConsumers.DO_NOTHING);
    }
}
