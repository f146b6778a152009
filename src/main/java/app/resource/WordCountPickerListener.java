package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import g.d.a.i.e_2;

public class WordCountPickerListener implements e_2 {

    public final NewWordSettingFragment fragment;

    public WordCountPickerListener(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only the first column is kept, as an index into rowOptions; other columns and the view are
     * ignored.
     */
    @Override
    public void a(int option1, int option2, int options3, View v) {
        fragment.sourceMode = option1;
    }
}
