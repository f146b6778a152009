/*
 * Turns a tap on a hot topic into a picked topic. The hot entry at the tapped index is copied into
 * a new SteleTopic, recorded through the presenter's cache model, and then handed to the
 * fragment's pickTopic. Long taps are not consumed, and clearing does nothing.
 */
package com.belvevex.calligraphy.daily;

import android.view.View;

import com.belvevex.calligraphy.daily.bean.SteleHotTopic;
import com.belvevex.calligraphy.daily.bean.SteleTopic;
import com.belvevex.calligraphy.widget.view.QuickText;

/** A tap on a hot topic of the topic search: it is kept in the history and picked. */
public class SteleTopicClickListener implements QuickText.ItemListener {

    public final SteleSearchFragment fragment;

    public SteleTopicClickListener(SteleSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View childView, int index) {
        // Ignores indexes outside hotTopics so that get cannot throw.
        if (index < 0 || index >= fragment.hotTopics.size()) return;
        SteleHotTopic hot = fragment.hotTopics.get(index);
        // Only the id, the name and the search count are copied from the hot entry.
        SteleTopic topic = new SteleTopic();
        topic.setSteleId(hot.getSteleId());
        topic.setSteleName(hot.getSteleName());
        topic.setCountSearch(hot.getCountSearch());
        // The topic is recorded before pickTopic runs.
        fragment.presenter.cacheModel.onSteleTopicClick(topic);
        fragment.pickTopic(topic);
    }

    @Override
    public boolean onItemLongClick(View childView, int index) {
        return false;
    }

    @Override
    public void onCleared() {
    }
}
