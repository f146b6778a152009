/*
 * Copies the watched field's text into the contribute fragment's description on every change, so
 * the fragment holds the latest text.
 */
package app.market.listener;

import app.res.style.TextWatcherAdapter;

import com.belvevex.calligraphy.market.fragment.ContributeFragment;

public class ContributeTextWatcher extends TextWatcherAdapter {

    public final ContributeFragment fragment;

    public ContributeTextWatcher(ContributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.description = s.toString();
    }
}
