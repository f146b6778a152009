/*
 * Loads a word list into the edit view, puts its text first and applies the default background.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import java.util.ArrayList;

public class SetBackgroundRunnable implements Runnable {

    public final EditFragment fragment;
    public final ArrayList wordList;

    public SetBackgroundRunnable(EditFragment fragment, ArrayList wordList) {
        this.fragment = fragment;
        this.wordList = wordList;
    }

    @Override
    public void run() {
        // The list is passed as given, not copied, so the caller should not change it afterwards.
        fragment.editView.setDataSourceList(wordList);
        fragment.editView.setTextFirst(true);
        fragment.editView.setBackGround(DrawableRes2.setword_bg_1);
    }
}
