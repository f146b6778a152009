package app.core.base.widget.view.search;

/**
 * The enter (search) key of a SearchBar; true when the key is handled.
 */
public interface OnEnterListener {
    boolean onEnter();
}
