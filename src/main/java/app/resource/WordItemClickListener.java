/*
 * Sends the clicked search result to EventBus subscribers and closes the search activity.
 */
package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.EditSearchWordActivity;
import com.belvevex.calligraphy.setword.bean.WordItemBean;

import org.greenrobot.eventbus.EventBus;

public class WordItemClickListener implements android.view.View.OnClickListener {

    public final EditSearchWordActivity.SearchWordAdapter activityRef;
    public final WordItemBean wordItem;

    public WordItemClickListener(EditSearchWordActivity.SearchWordAdapter ref,
                          WordItemBean wordItem) {
        this.activityRef = ref;
        this.wordItem = wordItem;
    }

    @Override
    public void onClick(View it) {
        // The item is posted before finish() is called, so subscribers receive it even though the
        // screen is closing.
        EventBus.getDefault().post(wordItem);
        activityRef.activity.finish();
    }
}
