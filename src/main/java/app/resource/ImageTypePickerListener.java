package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import g.d.a.i.e_2;

public class ImageTypePickerListener implements e_2 {

    public final NewWordSettingFragment fragment;

    public ImageTypePickerListener(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int option1, int option2, int options3, View v) {
        // Only indices 0 and 1 are stored; any other index leaves searchMode unchanged.
        if (option1 == 0) {
            fragment.searchMode = 0;
        } else if (option1 == 1) {
            fragment.searchMode = 1;
        }
    }
}
