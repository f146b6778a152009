package app.resource;

import android.view.View;

import com.belvevex.calligraphy.setword.NewWordSettingFragment;

import g.d.a.i.a;

public class ImageTypeViewBinder implements a {

    public final NewWordSettingFragment fragment;

    public ImageTypeViewBinder(NewWordSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(View v) {
        // Finish labels mTvImageType with the imageTypeOptions entry at index searchMode, then
        // closes.
        v.findViewById(ViewIds.tv_finish).setOnClickListener((View view) -> {
            fragment.imageTypePickerDialog.i();
            fragment.mTvImageType.setText(fragment.imageTypeOptions.get
                    (fragment.searchMode));
            fragment.imageTypePickerDialog.a();
        });
        // Cancel closes without resetting searchMode.
        v.findViewById(ViewIds.tv_cancel).setOnClickListener((View view) ->
                fragment.imageTypePickerDialog.a());
        // The picker area consumes its own taps through the no-op listener.
        v.findViewById(ViewIds.rl_pick).setOnClickListener(NoOpClickListener.instance);
    }
}
