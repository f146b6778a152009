/*
 * Shows a version string in the About screen's current version text, formatted through the
 * mine_version string template.
 */
package app.mine.setting.ui;

import android.widget.TextView;

import com.belvevex.calligraphy.mine.setting.fragment.AboutFragment;

import app.base.ResultConsumer;
import app.res2.ResourceIds;
import app.res2.StringRes;

import java.util.Arrays;

/**
 * 显示当前版本号
 */
public final class AboutVersionConsumer<T> implements ResultConsumer<T> {

    public AboutVersionConsumer(AboutFragment fragment) {
        aboutFragment = fragment;
    }

    /**
     * Casts the value to String, so a T of any other type fails here with ClassCastException.
     */
    @Override
    public void accept(T s) {
        String version = (String) s;
        String template = aboutFragment.getString(StringRes.mine_version);
        Object[] args = {version};
        // Arrays.copyOf returns an equal one-element array, so the version fills the template's
        // first format argument.
        String formatted = String.format(template, Arrays.copyOf(args, args.length));
        // The view is looked up in the fragment's root view on every call and is not cached.
        TextView test_current_version_set_id = aboutFragment.getRootView().findViewById(ResourceIds.tv_current_version_setting);
        test_current_version_set_id.setText(formatted);
    }

    public final AboutFragment aboutFragment;
}
