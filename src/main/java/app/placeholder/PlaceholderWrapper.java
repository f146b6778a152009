/*
 * Wraps one content view in a PlaceholderContainer and swaps placeholder views over it. The
 * constructor builds the container, registers every configured placeholder type, moves the content
 * view into the container at full size, and puts the container where the view used to be.
 * showPlaceholder then clears shown placeholders and adds the view of the requested type on top of
 * the content.
 */
package app.placeholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PlaceholderWrapper implements PlaceholderListener {

    public PlaceholderInfo info;
    public PlaceholderContainer container;
    public PlaceholderManager.Config config;

    /**
     *
     * @param config mainly using by container to add placeholder
     * @param info mainly using by this class to build container
     */
    public PlaceholderWrapper(@NonNull PlaceholderManager.Config config, @NonNull PlaceholderInfo info){
        this.config = config;
        this.info = info;
        Context context = info.context;
        View child = info.view;
        ViewGroup parent = info.parent;
        // Placeholders are created here, once per wrapper, from the Config's types at this moment;
        // types added afterwards are not picked up.
        container = new PlaceholderContainer(context);
        container.addPlaceholders(config.placeholderTypes);
        // With no parent the container is built, but neither the content nor the container is
        // attached anywhere.
        if (parent != null && child != null) {
            // The original layout params are read before the view moves, so the container can take
            // them over while the content fills the container.
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            container.addView(child, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // A SmartRefreshLayout gets the container as its refresh content instead of an indexed
            // addView, so info.index and the saved params go unused there.
            if (parent instanceof SmartRefreshLayout) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) parent;
                smartRefreshLayout.setRefreshContent(container);
                return;
            }
            parent.addView(container, info.index, layoutParams);
        }
    }

    /**
     * Only a registered instance whose class equals type exactly is shown; subclasses of type do
     * not match. The callback runs right after showing, with the shown view, not on a click.
     */
    public void showPlaceholder(@NonNull Class<? extends Placeholder> type, @Nullable Callback listener) {
        PlaceholderContainer tmpPlaceholderContainer = container;
        tmpPlaceholderContainer.removeAllPlaceholders();
        Iterator placeHolderIterator = tmpPlaceholderContainer.placeholders.values().iterator();

        while(placeHolderIterator.hasNext()) {
            Placeholder placeholder = (Placeholder)placeHolderIterator.next();
            if (placeholder.getClass().equals(type)) {
                // look up the view registered for this placeholder
                Set viewSet = tmpPlaceholderContainer.placeholders.entrySet();
                Iterator placeHolderViewIterator = viewSet.iterator();

                View view = null;
                while (placeHolderViewIterator.hasNext()) {
                    Map.Entry e = (Map.Entry) placeHolderViewIterator.next();
                    if (placeholder.equals(e.getValue())) {
                        view = (View) e.getKey();
                        break;
                    }
                }

                if (view != null) {
                    tmpPlaceholderContainer.addView(view);
                    // The view came from the map, so this check passes and the placeholder gets
                    // onHide immediately before onShow.
                    if (tmpPlaceholderContainer.placeholders.containsKey(view)) {
                        tmpPlaceholderContainer.hidePlaceholder(view);
                    }

                    // Putting an existing key only replaces its value, so the map's size stays the
                    // same while the outer loop iterates over it.
                    tmpPlaceholderContainer.placeholders.put(view, placeholder);
                    placeholder.onShow();
                    if (listener != null) {
                        listener.onPlaceholderClick(view);
                    }
                }
            }
        }

    }
}
