package app.resource;

import com.belvevex.calligraphy.R;

/**
 * The layouts of the word-setting screens and dialogs.
 */
public final class LayoutIds {
    public static final int setword_dialog_flow = R.layout.setword_dialog_flow;
    public static final int setword_dialog_flow_rv_item = R.layout.setword_dialog_flow_rv_item;

    private LayoutIds() {
    }
}
