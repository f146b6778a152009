/*
 * Supplies the version value that ConfigReader reads from the About fragment's activity, with an
 * unchecked cast to T.
 */
package app.mine.setting.ui;

import com.belvevex.calligraphy.mine.setting.fragment.AboutFragment;

import app.base.ThrowingSupplier;
import app.util.ConfigReader;

/**
 * 读取当前版本号
 */
public final class AboutVersionProvider<T> implements ThrowingSupplier<T> {

    public AboutVersionProvider(AboutFragment fragment) {
        aboutFragment = fragment;
    }

    @Override
    public T get() {
        return (T) ConfigReader.read(aboutFragment._mActivity);
    }

    public final AboutFragment aboutFragment;
}
