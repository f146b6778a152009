package app.setword.contract;

/**
 * Declares nothing. AuthorHistoryPresenter adds its calls on an anonymous implementation.
 */
public interface SearchHistoryMarker {
}
