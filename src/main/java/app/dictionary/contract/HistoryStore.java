/*
 * Empty interface, implemented by the MMKV history store inside DictionarySearchPresenter.
 */
package app.dictionary.contract;

public interface HistoryStore {
}
