package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import g.d.a.i.a;

public class WordSettingViewBinder implements a {

    public final NewWordSettingFragment fragment;

    public WordSettingViewBinder(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        // Finish shows and stores the rowOptions entry at index sourceMode after
        // rowPickerDialog.i(), then closes.
        v.findViewById(ViewIds.tv_finish).setOnClickListener((View view) -> {
            fragment.rowPickerDialog.i();
            fragment.tvRow.setText(fragment.rowOptions.get
                    (fragment.sourceMode) + "行");
            // parseInt throws NumberFormatException if the entry is not a plain integer.
            fragment.rowNum = Integer.parseInt(fragment.rowOptions.get(fragment.sourceMode));
            fragment.rowPickerDialog.a();
        });
        // Cancel writes rowNum back into sourceMode, then closes.
        v.findViewById(ViewIds.tv_cancel).setOnClickListener((View view) -> {
            fragment.sourceMode = fragment.rowNum;
            fragment.rowPickerDialog.a();
        });
    }
}
