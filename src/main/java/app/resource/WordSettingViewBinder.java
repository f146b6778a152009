/*
 * Wires the Finish and Cancel buttons of the row picker's custom layout and keeps the fragment's
 * row label and row count in step with the picker.
 */
package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import com.bigkoo.pickerview.listener.CustomListener;

public class WordSettingViewBinder implements CustomListener {

    public final NewWordSettingFragment fragment;

    public WordSettingViewBinder(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View v) {
        // Finish shows and stores the rowOptions entry at index sourceMode after
        // rowPickerDialog.returnData(), then closes.
        v.findViewById(ViewIds.tv_finish).setOnClickListener((View view) -> {
            fragment.rowPickerDialog.returnData();
            fragment.tvRow.setText(fragment.rowOptions.get
                    (fragment.selectedIndex) + "行");
            // The entry must be integer text, or parseInt throws NumberFormatException. For
            // example, an entry of "5" gives a label of "5行" and rowNum 5.
            fragment.rowNum = Integer.parseInt(fragment.rowOptions.get(fragment.selectedIndex));
            fragment.rowPickerDialog.dismiss();
        });
        v.findViewById(ViewIds.tv_cancel).setOnClickListener((View view) -> {
            // Cancel writes rowNum back into selectedIndex and closes the picker without changing
            // the label or rowNum.
            fragment.selectedIndex = fragment.rowNum;
            fragment.rowPickerDialog.dismiss();
        });
    }
}
