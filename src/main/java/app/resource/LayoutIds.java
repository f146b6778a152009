package app.resource;

import com.belvevex.calligraphy.R;

/**
 * The layouts of the word-setting screens and dialogs.
 */
public final class LayoutIds {
    public static final int setword_dialog_flow = R.layout.setword_dialog_flow;
    public static final int setword_dialog_flow_rv_item = R.layout.setword_dialog_flow_rv_item;
    public static final int setword_fragment_search = R.layout.setword_fragment_search;
    public static final int setword_search_rv_item = R.layout.setword_search_rv_item;
    public static final int setword_search_hot_rv_item = R.layout.setword_search_hot_rv_item;

    private LayoutIds() {
    }
}
