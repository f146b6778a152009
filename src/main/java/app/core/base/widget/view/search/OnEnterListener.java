package app.core.base.widget.view.search;

/**
 * The search bar's enter key was pressed.
 */
public interface OnEnterListener {
    void onEnter();
}
