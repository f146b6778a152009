/*
 * Presenter for tombstone search. attach creates two SteleRepository sources. The local one keeps
 * search history as a comma-joined string in MMKV under "sp_tombstone_his_key" and builds
 * randomized stele results. The remote one forwards calls to the Retrofit TombstoneApi and
 * BookrackApi services. loadHistory reads history through the local source on IO schedulers and
 * passes it to the view's showSearchHistory.
 */
package com.belvevex.calligraphy.tombstone.presenter;

import android.text.TextUtils;

import com.belvevex.calligraphy.basemvp.PageReq;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.tombstone.bean.AppHotStele;
import com.belvevex.calligraphy.tombstone.bean.QuickSearchResult;
import com.belvevex.calligraphy.tombstone.bean.Tombstone;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookBean;
import com.belvevex.calligraphy.tombstone.req.BookReq;
import com.belvevex.calligraphy.tombstone.req.SteleIdsReq;
import com.tencent.mmkv.MMKV;

import common.util.CollectionUtils;

import app.stele.mvp.SearchPresenter;
import app.stele.mvp.SearchView;
import app.stele.mvp.SteleRepository;
import app.tombstone.search.api.BookrackApi;
import app.tombstone.search.api.TombstoneApi;
import app.util.AddressData;
import app.util.JsonUtil;
import app.util.RandomUtil;
import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class TombstoneSearchPresenter extends BasePresenter<SearchView> implements SearchPresenter {

    /**
     * Request body for searchSimple: the keyword plus the paging values kept by PageReq.
     */
    public static class QuickSearchReq extends PageReq {
        public String keyWords;

        public QuickSearchReq(String keyWords, int pageNum, int pageSize) {
            super(pageNum, pageSize);
            this.keyWords = keyWords;
        }
    }

    public SteleRepository localSource;
    public SteleRepository remoteSource;

    @Override
    public void attach(SearchView proxy) {
        super.attach(proxy);
        localSource = new LocalSearchSource();
        remoteSource = new RemoteSearchSource();
    }

    public void loadHistory() {
        // Missing history arrives as one empty list, because readHistory returns an empty list
        // rather than emitting nothing.
        applyIoSchedulers(localSource.loadSearchHistory()).subscribe(new ErrorSubscriber<ArrayList<String>>(true){
            @Override
            public void onNext(ArrayList<String> rs) {
                proxy.showSearchHistory(rs);
            }
        });
    }

    public class LocalSearchSource implements SteleRepository {
        @Override
        public Flowable<Result<List<AppHotStele>>> loadHotSteles() {
            return Flowable.empty();
        }

        @Override
        public Flowable<Result<List<QuickSearchResult>>> searchSteles(String key, int type, int pageNo) {
            // count comes from RandomUtil.randomInRange(1, 20), and the first count province names
            // become the result names in order; only rs is emitted.
            Result<List<QuickSearchResult>> rs = new Result<>();

            PageResult2<QuickSearchResult> pages = new PageResult2<>();
            ArrayList<String> provinces = AddressData.getProvinces();
            ArrayList<QuickSearchResult> result = new ArrayList<>();
            int count = RandomUtil.randomInRange(1, 20);
            for (int i = 0; i < count; i++) {
                QuickSearchResult item = new QuickSearchResult();
                item.setName(provinces.get(i));
                result.add(item);
            }
            rs.setData(result);

            pages.setData(result);
            pages.setTotalPages(1);
            pages.setTotalElements(count);
            return Flowable.just(rs);
        }

        @Override
        public Flowable<Result> submitFeedback(String content, long id, String contact) {
            return null;
        }

        @Override
        public Flowable<Result> removeSteles(List<Long> selected) {
            return null;
        }

        @Override
        public void selectTab(int tabIndex) {
            // Removes the entry at tabIndex and writes the rest back joined by commas. Example:
            // "a,b,c" with index 1 becomes "a,c". An index outside the list throws
            // IndexOutOfBoundsException.
            ArrayList<String> history = readHistory();
            history.remove(tabIndex);
            StringBuilder sb = new StringBuilder();
            for (String item : history) {
                sb.append(item).append(',');
            }
            // Trims the trailing comma; if nothing remains, the stored string becomes empty and
            // readHistory then returns an empty list.
            if (sb.length() > 1 && sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            MMKV.defaultMMKV().putString("sp_tombstone_his_key", sb.toString());
        }

        @Override
        public void saveQuery(String queryWord) {
            MMKV mmkv = MMKV.defaultMMKV();
            ArrayList<String> history = readHistory();
            // A new query is put first unless history already holds 20 entries, in which case it
            // is dropped. An existing query moves to the front. Example: [a,b,c] with "b" gives
            // "b,a,c"; with "d" gives "d,a,b,c".
            int existIndex = history.indexOf(queryWord);
            if (existIndex < 0 && (history.size() >= 20)) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            if (existIndex < 0) {
                sb.append(queryWord).append(',');
            } else {
                if (existIndex > 0) {
                    history.add(0, history.remove(existIndex));
                }
            }
            for (String item : history) {
                // Empty entries are skipped so leftover gaps are not written back.
                if(TextUtils.isEmpty(item)) continue;;
                sb.append(item).append(',');
            }
            final int len = sb.length();
            if(len > 1 && sb.charAt(len -1) == ',') {
                sb.deleteCharAt(len - 1);
            }
            mmkv.putString("sp_tombstone_his_key", sb.toString()).apply();
        }

        @Override
        public void saveHistory(ArrayList<String> newHistory) {
            StringBuilder sb = new StringBuilder();
            // At most the first 20 positions are read, and skipped empty entries still count
            // toward the 20.
            for (int i = 0; i < newHistory.size() && i < 20; i++) {
                String item = newHistory.get(i);
                if(TextUtils.isEmpty(item)) continue;
                sb.append(item).append(',');
            }
            final int len = sb.length();
            if(len > 1 && sb.charAt(len -1) == ',') {
                sb.deleteCharAt(len - 1);
            }
            MMKV.defaultMMKV().putString("sp_tombstone_his_key", sb.toString()).apply();
        }

        @Override
        public Flowable<ArrayList<String>> loadSearchHistory() {
            return Flowable.just(readHistory());
        }

        /**
         * A missing or empty value gives a new empty list; otherwise the value is split on commas
         * into a modifiable ArrayList that callers may change. A query that itself holds a comma
         * comes back as two entries, and String.split drops trailing empty parts.
         */
        public final ArrayList<String> readHistory() {
            MMKV mmkv = MMKV.defaultMMKV();
            String saved = mmkv.getString("sp_tombstone_his_key", "");
            if(TextUtils.isEmpty(saved)) {
                return new ArrayList<>();
            } else {
                String[] items = saved.split(String.valueOf(','));
                return new ArrayList<>(Arrays.asList(items));
            }
        }

        @Override
        public Flowable<PageResult2<Tombstone>> loadSteleList(String key, int type, int pageNo) {
            // Builds a space-separated pinyin key. Each character maps to its first pinyin reading
            // with a final tone digit from 1 to 4 removed, so a reading like zhong1 becomes zhong.
            // Characters without a reading are kept as they are, and every character, the last one
            // included, is followed by a space, so "ab" becomes "a b ".
            char[] keys = key.toCharArray();
            StringBuilder prefix = new StringBuilder();
            for (char current : keys) {
                String[] rs = PinyinHelper.toHanyuPinyinStringArray(current);
                if(rs == null || rs.length < 1) {
                    prefix.append(current);
                } else {
                    prefix.append(rs[0]);
                    // drop the trailing tone number of the pinyin
                    int preLen = prefix.length();
                    // Only tone digits 1 to 4 are dropped; a reading that ends in 5 keeps that
                    // digit.
                    if(preLen > 0
                            && prefix.charAt(preLen - 1) > '0'
                            && prefix.charAt(preLen - 1) < '5'
                    ) {
                        prefix.deleteCharAt(preLen -1);
                    }
                }
                prefix.append(' ');
            }
            return applyMainSchedulers(Flowable.create(emitter -> {

                // randomBelow(20) may return 0, which yields a page with no tombstones.
                int tombstoneCount = RandomUtil.randomBelow(20);
                List<Tombstone> rs = new ArrayList<>(tombstoneCount / 4 / 3);
                ArrayList<String> names = new ArrayList<>();

                names.add("快雪时晴帖");
                names.add("中秋贴");
                names.add("伯远贴");
                names.add("曹全碑");
                names.add("兰亭序");
                names.add("祭侄文稿");
                names.add("黄州寒食帖");
                names.add("仲尼梦奠帖");
                names.add("自叙帖");
                names.add("蜀素帖");
                names.add("草书千字文");
                names.add("前后赤壁赋");
                names.add("草书诗帖");
                names.add("裴将军诗");
                names.add("自书告身");
                names.add("刘中使帖");

                ArrayList<String> authors = AddressData.getProvinces();

                // Reads the saved bookshelf JSON; a tombstone is starred when any book's markId
                // equals its id.
                String json = MMKV.defaultMMKV().getString("key_tombstone_book", "");
                List<BookBean> books = JsonUtil.fromJsonList(json, BookBean.class);

                for (int i = 0; i < tombstoneCount; i++) {
                    Tombstone tombstone = new Tombstone();

                    // Ids start at 4096, so i = 0 gives 4096 and i = 2 gives 4098, which is what
                    // the markId comparison below checks.
                    tombstone.setId(i + 4096);
                    tombstone.setAuthor(authors.get(RandomUtil.randomBelow(authors.size())));
                    tombstone.setName(names.get(RandomUtil.randomBelow(names.size())));

                    boolean starred = false;
                    for (BookBean book : books) {
                        if(book.getMarkId() == tombstone.getId()) {
                            starred = true;
                            break;
                        }
                    }
                    tombstone.setStar(starred);

                    // Each image URL comes from mockImageUrl with size 1080 by 500, the pinyin key
                    // and the one-based index i + 1.
                    tombstone.setImgUrl(CollectionUtils.mockImageUrl(1080, 500, prefix.toString(), i + 1));
                    rs.add(tombstone);
                }

                // Everything is emitted as a single page: totalPages is 1 and totalElements equals
                // the count.
                PageResult2<Tombstone> page = new PageResult2<>();
                page.setTotalElements(tombstoneCount);
                page.setTotalPages(1);
                page.setData(rs);

                emitter.onNext(page);
            }, BackpressureStrategy.BUFFER));
        }
    }

    /**
     * Backed by Retrofit services; its history methods do nothing, and loadSearchHistory completes
     * without emitting.
     */
    public class RemoteSearchSource implements SteleRepository {
        @Override
        public Flowable<Result<List<AppHotStele>>> loadHotSteles() {
            return RetrofitClient.getService(TombstoneApi.class).getHotSearch();
        }

        @Override
        public Flowable<Result<List<QuickSearchResult>>> searchSteles(String key, int type, int pageNo) {
            return RetrofitClient.getService(TombstoneApi.class).getQuickSearch(key);
        }

        @Override
        public Flowable<Result> submitFeedback(String content, long id, String contact) {
            // Sends only the id, wrapped in a BookReq, to addBookrack; content and contact are not
            // used.
            return RetrofitClient.getService(BookrackApi.class).addBookrack(new BookReq(id));
        }

        @Override
        public Flowable<Result> removeSteles(List<Long> selected) {
            return RetrofitClient.getService(BookrackApi.class).deleteBookrack(new SteleIdsReq(selected));
        }

        @Override
        public void selectTab(int tabIndex) {

        }

        @Override
        public void saveQuery(String queryWord) {

        }

        @Override
        public void saveHistory(ArrayList<String> newHistory) {

        }

        @Override
        public Flowable<ArrayList<String>> loadSearchHistory() {
            return Flowable.empty();
        }

        @Override
        public Flowable<PageResult2<Tombstone>> loadSteleList(String key, int pageNum, int pageSize) {
            QuickSearchReq req = new QuickSearchReq(key, pageNum, pageSize);
            return RetrofitClient.getService(TombstoneApi.class)
                    .searchSimple(req)
                    .map(r -> r.getData())
                    ;
        }
    }
}
