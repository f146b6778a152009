/*
 * Wires the buttons of the image type picker's custom layout.
 */
package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import com.bigkoo.pickerview.listener.CustomListener;

public class ImageTypeViewBinder implements CustomListener {

    public final NewWordSettingFragment fragment;

    public ImageTypeViewBinder(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void customLayout(View v) {
        v.findViewById(ViewIds.tv_finish).setOnClickListener((View view) -> {
            // This call comes before the label is set because the label is read from searchMode,
            // which the options listener updates. With searchMode 1, the label shows
            // imageTypeOptions.get(1).
            fragment.imageTypePickerDialog.returnData();
            fragment.mTvImageType.setText(fragment.imageTypeOptions.get
                    (fragment.searchMode));
            fragment.imageTypePickerDialog.dismiss();
        });
        v.findViewById(ViewIds.tv_cancel).setOnClickListener((View view) ->
                fragment.imageTypePickerDialog.dismiss());
        // rl_pick gets a listener that does nothing, so taps on it are consumed and ignored.
        v.findViewById(ViewIds.rl_pick).setOnClickListener(NoOpClickListener.instance);
    }
}
