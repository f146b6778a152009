/*
 * Forwards a click that passes the network check to the holder's subscribe handler.
 */
package app.subscribe;

import android.view.View;

import com.belvevex.calligraphy.business.NetCheckListener;

public final class SubscribeMineClickListener implements NetCheckListener {
    private final SubscribeMineHolder holder;

    public SubscribeMineClickListener(SubscribeMineHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void doOnline(View view) {
        holder.onSubscribeClick(view);
    }
}
