/*
 * Records the row picker's chosen index on the fragment.
 */
package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class WordCountPickerListener implements OnOptionsSelectListener {

    public final NewWordSettingFragment fragment;

    public WordCountPickerListener(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int options3, View v) {
        // Only the first column is stored. WordSettingViewBinder reads this index when Finish is
        // pressed.
        fragment.selectedIndex = option1;
    }
}
