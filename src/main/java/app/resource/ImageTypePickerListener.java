/*
 * Stores the image type chosen in a picker as the fragment's search mode.
 */
package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class ImageTypePickerListener implements OnOptionsSelectListener {

    public final NewWordSettingFragment fragment;

    public ImageTypePickerListener(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int options3, View v) {
        // Only options 0 and 1 are mapped; any other index leaves searchMode unchanged. For
        // example, selecting option 1 sets searchMode to 1.
        if (option1 == 0) {
            fragment.searchMode = 0;
        } else if (option1 == 1) {
            fragment.searchMode = 1;
        }
    }
}
