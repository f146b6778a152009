/*
 * Manages stele topics: a search history stored in MMKV under one key, and topic queries through
 * two SteleRepository implementations. attach creates both repositories. LocalTopicCache reads and
 * writes the history as a JSON list, while RemoteTopicSource maps each query to a Retrofit call.
 * removeHistory and loadHistory read the same key directly, so the key string must match in every
 * place it is used.
 */
package app.daily.stele;

import android.text.TextUtils;

import net.garrobex.BasePresenter;
import net.garrobex.ErrorSubscriber;
import net.garrobex.RetrofitClient;
import g.k.b.q.api.DailyApi;
import g.k.b.q.view.SteleRepository;
import g.k.b.q.view.SteleRepositoryHolder;
import g.k.b.q.view.SteleView;
import app.util.JsonUtil;
import com.belvevex.calligraphy.basemvp.PageResult2;
import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;
import com.belvevex.calligraphy.daily.req.TopicReq;
import com.tencent.mmkv.MMKV;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class SteleTopicPresenter extends BasePresenter<SteleView> implements SteleRepositoryHolder {
    /**
     * Both fields share one interface, so callers choose local or remote data by field. Both are
     * null until attach.
     */
    public SteleRepository cacheModel;
    public SteleRepository remoteModel;

    // An index of -1 clears the whole history
    public void removeHistory(int index) {
        // A fresh cache object is enough, because all of its state lives in MMKV.
        LocalTopicCache cache = new LocalTopicCache();
        if (index == -1) {
            cache.onSteleTopicClick(null);
        } else {
            ArrayList<SteleTopic> topics = cache.readHistory();
            // Removes by position, not by value. An index outside 0..size-1, including negatives
            // other than -1, throws IndexOutOfBoundsException. For example, history [A, B, C] with
            // index 1 becomes [A, C].
            topics.remove(index);
            MMKV.defaultMMKV().putString("sp_daily_his_key", JsonUtil.toJson(topics));
        }
    }

    public void loadHistory() {
        // The history is read and parsed here on the calling thread. Flowable.just only carries
        // the finished list, so whatever applyIoSchedulers adds applies only to delivering it.
        String historyTopics = MMKV.defaultMMKV().getString("sp_daily_his_key", "");
        ArrayList<SteleTopic> topics;
        // A null or empty stored string gives an empty list, so JSON parsing is skipped.
        if (TextUtils.isEmpty(historyTopics)) {
            topics = new ArrayList<>();
        } else {
            topics = new ArrayList<>(JsonUtil.fromJsonList(historyTopics, SteleTopic.class));
        }
        applyIoSchedulers(Flowable.just(topics))
                .subscribe(new ErrorSubscriber<ArrayList<SteleTopic>>(true) {
                    @Override
                    public void onNext(ArrayList<SteleTopic> steleTopics) {
                        proxy.showSteleTopics(steleTopics);
                    }
                });
    }

    @Override
    public void attach(SteleView view) {
        super.attach(view);
        cacheModel = new LocalTopicCache();
        remoteModel = new RemoteTopicSource();
    }

    // History is kept in MMKV; the query methods only return sample data
    public static class LocalTopicCache implements SteleRepository {

        @Override
        public void onSteleTopicClick(SteleTopic topic) {
            MMKV mmkv =  MMKV.defaultMMKV();
            ArrayList<SteleTopic> allTopics = readHistory();
            // A null topic clears the whole history, which removeHistory(-1) relies on.
            if (topic == null) {
                allTopics.clear();
            } else {
                // Removing any equal entry before inserting at index 0 keeps each topic once and
                // moves it to the front. For example, clicking B in [A, B, C] gives [B, A, C].
                allTopics.remove(topic);
                allTopics.add(0, topic);
            }
            mmkv.putString("sp_daily_his_key", JsonUtil.toJson(allTopics)).apply();
        }

        /**
         * Returns a new ArrayList on every call, so callers may change it. Changes persist only
         * when written back under the same key.
         */
        public final ArrayList<SteleTopic> readHistory() {
            MMKV mmkv = MMKV.defaultMMKV();
            String history = mmkv.getString("sp_daily_his_key", "");
            if (TextUtils.isEmpty(history)) {
                return new ArrayList<>();
            }
            List<SteleTopic> target = JsonUtil.fromJsonList(history, SteleTopic.class);
            return new ArrayList<>(target);
        }

        @Override
        public Flowable<Result<PageResult2<SteleTopic>>> searchSteleTopics(String text, int page, int size) {
            Result<PageResult2<SteleTopic>> all = new Result<>();
            PageResult2<SteleTopic> topics = new PageResult2<>();
            List<SteleTopic> data = new ArrayList<>();
            // Ignores text, page and size, and returns 20 topics with ids 3, 103, and so on up to
            // 1903.
            for (int i = 0; i < 20; ++i) {
                SteleTopic topic = new SteleTopic();
                topic.setSteleName("Name + " + i);
                topic.setSteleId(100 * i + 3);
                data.add(topic);
            }
            topics.setData(data);
            all.setData(topics);
            return Flowable.just(all);


        }

        @Override
        public Flowable<Result<List<SteleHotTopic>>> searchHotTopics(int count) {
            Result<List<SteleHotTopic>> result = new Result<>();
            List<SteleHotTopic> targetList = new ArrayList<>();
            result.setData(targetList);
            // Ignores count and returns ten topics with ids 0, 100, and so on up to 900.
            for(int i = 0; i < 10; ++i) {
                SteleHotTopic topic = new SteleHotTopic();
                topic.setSteleName("name + " + i);
                topic.setSteleId(i * 100);
                targetList.add(topic);
            }
            return Flowable.just(result);
        }

        @Override
        public Flowable<Result<List<SteleTopic>>> getMyBookrackTopics() {
            Result<List<SteleTopic>> result = new Result<>();
            ArrayList<SteleTopic> topics = new ArrayList<>();
            result.setData(topics);
            // Ten entries with ids 1, 101, and so on up to 901.
            for(int i = 0; i < 10; ++i) {
                SteleTopic topic = new SteleTopic();
                topic.setSteleName("Name + " + i);
                topic.setSteleId(i * 100 + 1);
                topics.add(topic);
            }
            return Flowable.just(result);
        }
    }

    public static class RemoteTopicSource implements SteleRepository {

        @Override
        public void onSteleTopicClick(SteleTopic steleTopic) {

        }

        @Override
        public Flowable<Result<PageResult2<SteleTopic>>> searchSteleTopics(String text, int page, int size) {
            // Text, page and size travel together in one TopicReq.
            TopicReq topicReq = new TopicReq(text, page, size);
            return RetrofitClient.getService(DailyApi.class)
                    .searchSteleTitles(topicReq);
        }

        @Override
        public Flowable<Result<List<SteleHotTopic>>> searchHotTopics(int count) {
            return RetrofitClient.getService(DailyApi.class)
                    .searchHotTopics(count);
        }

        @Override
        public Flowable<Result<List<SteleTopic>>> getMyBookrackTopics() {
            return RetrofitClient.getService(DailyApi.class)
                    .getMyBookrack();
        }
    }

}
