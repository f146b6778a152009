/*
 * Frame layout holding one wrapped content view plus placeholder state views layered above it.
 * addPlaceholders instantiates each placeholder type, inflates its layout and records it in a map
 * keyed by its root view, and PlaceholderWrapper later adds such a view as a child to show it. The
 * map outlives the children: removeAllPlaceholders and window detachment take the views out of the
 * layout and call onHide, but keep the entries so they can be shown again.
 */
package app.placeholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class PlaceholderContainer extends FrameLayout {

    /**
     * Maps each placeholder's root view to its instance; hiding looks up by view, while
     * PlaceholderWrapper searches by value to find a view.
     */
    public HashMap<View, Placeholder> placeholders = new HashMap<>();
    public View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {

        public void onViewAttachedToWindow(View v) {
        }

        // On detach every registered view gets onHide and is removed from the layout, whether or
        // not it was currently added.
        public void onViewDetachedFromWindow(View v) {
            if (!placeholders.isEmpty()) {
                Iterator iterator = placeholders.keySet().iterator();
                while (iterator.hasNext()) {
                    View key = (View) iterator.next();
                    hidePlaceholder(key);
                    removeView(key);
                }
            }
        }
    };

    /**
     * Each type is built through its no-argument constructor, so a type without an accessible one
     * throws; the catch then ends the loop, types after it are never registered, and earlier ones
     * remain.
     */
    public void addPlaceholders(@NonNull Collection<Class<? extends Placeholder>> placeholders) {
        try {
            Iterator iterator = placeholders.iterator();
            while (iterator.hasNext()) {
                Class conmmonPlaceHolderClass = (Class) iterator.next();
                Placeholder placeHolder = (Placeholder) conmmonPlaceHolderClass.newInstance();
                placeHolder.context = getContext();
                int layoutResId = placeHolder.getLayoutResId();
                // A view already set by the instance is kept; otherwise the layout is inflated
                // with no parent so it can be added to this container later.
                if (placeHolder.view == null) {
                    if (placeHolder.context == null) {
                        Log.e("g.k.b.y.u.e", "call setContext() before getPlaceHolder()");
                    }
                    placeHolder.view = View.inflate(placeHolder.context, layoutResId, null);
                }
                placeHolder.bindView(placeHolder.context, placeHolder.view);
                // Keyed by view, so two instances sharing one view object would overwrite each
                // other's entry.
                this.placeholders.put(placeHolder.view, placeHolder);


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PlaceholderContainer(Context context) {
        super(context);
        addOnAttachStateChangeListener(attachListener);
    }

    /**
     * Child 0 is the wrapped content view, which PlaceholderWrapper adds before any placeholder,
     * so removal starts at index 1.
     */
    public void removeAllPlaceholders() {
        int childCount = getChildCount();

        if (childCount > 1) {
            for (int loop = 1; loop < childCount; loop++) {
                View childAt = getChildAt(loop);
                hidePlaceholder(childAt);
                removeView(childAt);
            }
        }

    }

    /**
     * Null or unregistered views are ignored, so passing the wrapped content view has no effect.
     */
    public final void hidePlaceholder(View view) {
        if (view != null && placeholders.containsKey(view)) {
            Placeholder placeHolder = (Placeholder) placeholders.get(view);
            if (placeHolder != null) {
                placeHolder.onHide();
            }
        }
    }
}
