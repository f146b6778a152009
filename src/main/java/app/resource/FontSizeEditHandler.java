/*
 * Implements the font size edit listener type and keeps a reference to the edit fragment, without
 * defining any methods.
 */
package app.resource;

import com.belvevex.calligraphy.setword.EditFragment;

import app.dialog2.FontSizeDialog;

public class FontSizeEditHandler implements FontSizeDialog.FontSizeEditListener {

    public final EditFragment fragment;

    public FontSizeEditHandler(EditFragment fragment) {
        this.fragment = fragment;
    }
}
