/*
 * Binds the three subscribe views and lets the layout's selected state stand for whether the user
 * is subscribed.
 */
package app.subscribe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res2.ResourceIds;
import app.res2.StringRes;

public class SubscribeMineHolder {

    public SubscribeListener listener;

    public View subscribeView;
    public LinearLayout layout;
    public TextView subscribeText;

    public SubscribeMineHolder(View view) {
        // The view must contain all three ids; if ll_subscribe_mine is missing, setting the click
        // listener fails.
        layout= (LinearLayout) view.findViewById(ResourceIds.ll_subscribe_mine);
        subscribeView = view.findViewById(ResourceIds.v_subscribe_mine);
        subscribeText = view.findViewById(ResourceIds.tv_subscribe_mine);
        layout.setOnClickListener(new SubscribeMineClickListener(this));
    }

    public void setEnabledState(boolean enabled) {
        layout.setEnabled(enabled);
        subscribeView.setEnabled(enabled);
        subscribeText.setEnabled(enabled);
    }

    public void setSubscribed(boolean subscribed) {
        layout.setSelected(subscribed);
        // For example, setSubscribed(true) selects the layout, hides the indicator view and shows
        // the unsubscribe text.
        subscribeView.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        subscribeText.setText(subscribed ? StringRes.mine_unsubscribe : StringRes.mine_subscribe);
    }

    /**
     * The click only reports the opposite of the current selected state and does not change any
     * view itself; the listener has to call setSubscribed to update the display. With no listener,
     * clicks are ignored.
     */
    public void onSubscribeClick(View view) {
        if (listener != null) {
            listener.onChanged(!layout.isSelected());
        }
    }

    public interface SubscribeListener {
        void onChanged(boolean isChecked);
    }

}
