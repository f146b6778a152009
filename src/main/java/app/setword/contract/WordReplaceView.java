/*
 * Callbacks for saving a work: the server save outcome and the local picture save.
 */
package app.setword.contract;

import app.base.Item;

public interface WordReplaceView extends Item {
    void onWorksSaved(int code, long id);

    void onSaveComplete();
}
