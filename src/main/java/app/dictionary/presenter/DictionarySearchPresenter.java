/*
 * Runs dictionary searches over HTTP and keeps searched keywords as one comma-joined string in the
 * default MMKV store. searchDic and searchByChars pick an endpoint and a matching subscriber from
 * isDicWord, and that subscriber later pushes results to the view through proxy. Every history
 * write replaces the whole string, and the inner store and the outer methods must keep the same
 * format.
 */
package app.dictionary.presenter;

import android.text.TextUtils;

import com.belvevex.calligraphy.dictionary.bean.SearchRecord;
import com.tencent.mmkv.MMKV;

import app.dictionary.contract.HistoryPresenter;
import app.dictionary.contract.HistoryStore;
import app.dictionary.contract.SearchResultView;
import app.dictionary.net.DictionaryApi;

import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.o.visittime.VisitTimePresenter;

import io.reactivex.Flowable;

import org.reactivestreams.Subscriber;

import java.util.ArrayList;

public class DictionarySearchPresenter extends VisitTimePresenter<SearchResultView> implements HistoryPresenter {

    /**
     * One key holds the entire history as a single comma-separated string.
     */
    private static final String SP_DIC_HIS_KEY = "sp_dic_his_key";

    /**
     * removeHistory builds a fresh instance on each call, so it carries no state between calls.
     */
    private class MmkvHistoryStore implements HistoryStore {

        public ArrayList<SearchRecord> loadHistory() {
            MMKV mmkv = MMKV.defaultMMKV();
            String history = mmkv.getString(SP_DIC_HIS_KEY, "");
            String msg = "read records from sp -> " + history;
            String[] his = history.split(",");
            ArrayList<SearchRecord> records = new ArrayList<>();
            for (String word : his) {
                // Empty pieces from stray commas are skipped, so "a,,b," yields records a and b.
                if (!TextUtils.isEmpty(word)) {
                    SearchRecord record = new SearchRecord();
                    record.setKeyWord(word);
                    records.add(record);
                }
            }
            return records;
        }

        public boolean saveHistory(ArrayList<SearchRecord> records) {
            MMKV mmkv = MMKV.defaultMMKV();
            StringBuilder builder = new StringBuilder();
            if (records != null) {
                for (SearchRecord sr : records) {
                    builder.append(sr.getKeyWord()).append(',');
                }
                // Each keyword gets a trailing comma, and the last comma is cut when there are two
                // or more records, so [a, b] is stored as "a,b". A null list stores an empty
                // value.
                if (records.size() > 1) {
                    builder.deleteCharAt(builder.length() - 1);
                }
            }
            String s = "save records to sp -> " + builder.toString();
            mmkv.putString(SP_DIC_HIS_KEY, builder.toString()).apply();
            return true;
        }

    }

    /**
     * i must lie in 0 to size-1 of the stored list, or ArrayList.remove throws
     * IndexOutOfBoundsException. For example, with "a,b,c" stored, i = 1 saves "a,c".
     */
    public boolean removeHistory(int i) {
        MmkvHistoryStore store = new MmkvHistoryStore();
        ArrayList<SearchRecord> records = store.loadHistory();
        records.remove(i);
        return store.saveHistory(records);
    }

    /**
     * Returns a new list in stored order, parsed the same way as the inner store. Changing the
     * list has no effect until saveHistory is called.
     */
    public ArrayList<SearchRecord> loadHistory() {
        MMKV mmkv = MMKV.defaultMMKV();
        String history = mmkv.getString(SP_DIC_HIS_KEY, "");
        String msg = "read records from sp -> " + history;
        String[] his = history.split(",");
        ArrayList<SearchRecord> records = new ArrayList<>();
        for (String word : his) {
            if (!TextUtils.isEmpty(word)) {
                SearchRecord record = new SearchRecord();
                record.setKeyWord(word);
                records.add(record);
            }
        }
        return records;
    }

    // 通过传入的参数选择或词或单字
    public void searchDic(final String query, final boolean isDicWord) {
        Flowable observable;
        ErrorSubscriber subscriber;
        int type;
        // false becomes type 1 (SVG word groups) and true becomes type 0 (dictionary word groups).
        // The same value is also sent as the type query parameter.
        if (!isDicWord) {
            type = 1;
        } else {
            type = 0;
        }

        if (type == 1) {
            observable = applyIoSchedulers(
                    RetrofitClient.getService(DictionaryApi.class).searchSvgWordGroups(query, type)
            );
            subscriber = new NestedSvgWordSearchCallback(this);
        } else {
            observable = applyIoSchedulers(
                    RetrofitClient.getService(DictionaryApi.class).searchDicWordGroups(query, type)
            );
            subscriber = new NestedDicWordSearchCallback(this);
        }

        // With raw types and this cast, the compiler does not check that each branch pairs an
        // endpoint with the callback for its payload type.
        observable.subscribe((Subscriber) subscriber);
    }

    public void searchByChars(ArrayList<String> chars, final boolean isDicWord) {
        StringBuilder builder = new StringBuilder();
        for (String str : chars) {
            builder.append(str);
        }

        // The characters are joined with no separator, so ["山", "水"] becomes "山水". The flat
        // title-bar endpoint is then used, with the same type mapping as searchDic.
        String query = builder.toString();
        // 通过传入的参数选择或词或单字
        Flowable observable;
        ErrorSubscriber subscriber;
        int type;
        if (!isDicWord) {
            type = 1;
        } else {
            type = 0;
        }
        if (type == 1) {
            observable = applyIoSchedulers(
                    RetrofitClient.getService(DictionaryApi.class).searchSvgWords(query, type)
            );
            subscriber = new SvgWordSearchCallback(this);
        } else {
            observable = applyIoSchedulers(
                    RetrofitClient.getService(DictionaryApi.class).searchDicWords(query, type)

            );
            subscriber = new DicWordSearchCallback(this);
        }
        observable.subscribe((Subscriber) subscriber);
    }

    /**
     * Uses the same format as the inner store. It returns true whatever the write does.
     */
    public boolean saveHistory(ArrayList<SearchRecord> records) {
        MMKV mmkv = MMKV.defaultMMKV();
        StringBuilder builder = new StringBuilder();
        if (records != null) {
            for (SearchRecord sr : records) {
                builder.append(sr.getKeyWord()).append(',');
            }
            if (records.size() > 1) {
                builder.deleteCharAt(builder.length() - 1);
            }
        }
        String s = "save records to sp -> " + builder.toString();

        mmkv.putString(SP_DIC_HIS_KEY, builder.toString()).apply();
        return true;
    }

}
