package com.belvevex.calligraphy.daily;

import android.view.View;

import com.belvevex.calligraphy.daily.bean.SteleTopic;
import com.belvevex.calligraphy.widget.view.QuickText;

/** A tap on a history entry of the topic search: the topic goes first in the history and is picked. */
public class SteleSearchClickListener implements QuickText.ItemListener {

    public final SteleSearchFragment fragment;

    public SteleSearchClickListener(SteleSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View childView, int index) {
        if (index < 0 || index >= fragment.historyTopics.size()) return;
        SteleTopic topic = fragment.historyTopics.get(index);
        fragment.presenter.cacheModel.onSteleTopicClick(topic);
        fragment.pickTopic(topic);
    }

    @Override
    public boolean onItemLongClick(View childView, int index) {
        return false;
    }

    @Override
    public void onCleared() {
        fragment.presenter.removeHistory(-1);
        fragment.historyTopics.clear();
    }
}
