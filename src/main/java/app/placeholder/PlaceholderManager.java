/*
 * Process-wide entry point for placeholder wrapping. Config.install2 creates the single instance
 * holding a Config, and getInstance returns it. wrap detaches a view from its parent and hands a
 * record of it, with the Config, to a new PlaceholderWrapper that puts a container in the view's
 * place. Placeholder types must be added to the Config before wrapping, since each wrapper
 * instantiates them once when built.
 */
package app.placeholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import java.util.HashSet;

public class PlaceholderManager implements PlaceholderHost {

    /**
     * Volatile so the double-checked creation in install2 publishes a fully built instance to
     * other threads.
     */
    public volatile static PlaceholderManager instance;
    public PlaceholderManager.Config config;

    private PlaceholderManager(PlaceholderManager.Config config) {
        this.config = config;
    }

    public PlaceholderManager() {
    }

    /**
     * Throws until install2 has run once.
     */
    public static PlaceholderManager getInstance() {
        if (instance == null) {
            throw new NullPointerException("call PlaceHolderView.Config().install() first");
        }
        return instance;
    }

    /**
     * The view's child index is recorded before removal so the container can take the same slot; a
     * view without a parent gets index 0 and stays detached. For example, a view that is its
     * parent's third child yields index 2.
     */
    @NonNull
    public PlaceholderWrapper wrap(@NonNull View view) {
        Context context = view.getContext();
        ViewGroup parent = (ViewGroup) view.getParent();
        int count = parent != null ? parent.getChildCount() : 0;
        int index = 0;
        for (int loop = 0; loop < count; loop++) {
            if (parent.getChildAt(loop) == view) {
                index = loop;
                break;
            }
        }
        if (parent != null) {
            parent.removeView(view);
        }
        PlaceholderInfo info = new PlaceholderInfo(context,parent, view, index);
        return new PlaceholderWrapper(config, info);
    }

    public static class Config {

        @NonNull
        public HashSet<Class<? extends Placeholder>> placeholderTypes = new HashSet<>();

        public Config() {
            super();
        }

        /**
         * Only the first call creates the instance; later calls, even from other Config objects,
         * leave the first Config in place.
         */
        @MainThread
        public void install2() {
            if (PlaceholderManager.instance == null) {
                synchronized (PlaceholderManager.class) {
                    if (PlaceholderManager.instance == null) {
                        PlaceholderManager.instance = new PlaceholderManager(this);
                    }
                }
            }
        }
    }

}
