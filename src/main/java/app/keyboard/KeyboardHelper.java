/*
 * Connects an on-screen key grid to a text field. The constructor loads the key layout into the
 * given view and registers actionListener. On each key, actionListener's onKey edits the field's
 * text at its current selection and then passes the key code to the optional listener. The
 * editText field has to be assigned before the first key press or text commit, because both
 * handlers read it without a null check.
 */
package app.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.belvevex.calligraphy.setword.test.SetWordTestActivity;

import app.res.style.Strings;

public class KeyboardHelper {
    public Context context;
    public EditText editText;
    public android.inputmethodservice.KeyboardView keyboardView;
    public Keyboard keyboard;
    public KeyListener listener;

    public interface KeyListener{

    }

    /**
     * Starts with no listener, so key presses only edit text until listener is assigned; key
     * previews above pressed keys are turned off.
     */
    public KeyboardHelper(Context context, KeyboardView kboardView) {
        this.context = context;
        this.keyboard = new Keyboard(context, Strings.softinput_keyboard);
        keyboardView = kboardView;
        keyboardView.setOnKeyboardActionListener(actionListener);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        this.listener = null;
    }

    public KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener(){

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        // Selection start and end are read once before the switch, so every branch edits relative
        // to the same caret or range.
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editab = editText.getText();
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            switch (primaryCode){
                // -5 is the framework's delete key code. With empty text nothing happens, a
                // collapsed caret removes the one character before it, and a selected range is
                // deleted whole; for example "abc" with the caret at 2 becomes "ac", and with the
                // caret at 0 it stays unchanged.
                case -5:
                    if(editab == null || editab.length() <= 0){
                        break;
                    }
                    if (start == end) {
                        if (start > 0) {
                            editab.delete(start - 1, end);
                        }
                    } else {
                        editab.delete(start, end);
                    }
                    break;
                // Code -2 only hides the key view and leaves the text untouched.
                case -2:
                    keyboardView.setVisibility(View.GONE);
                    break;
                // Every other code is cast to a char and inserted at start after any selected
                // range is removed, so code 97 typed over a selection replaces it with "a".
                default:
                    if (start != end) {
                        editab.delete(start, end);
                    }
                    editab.insert(start, Character.toString((char) primaryCode));
                    break;

            }

            // The listener must also be a SetWordTestActivity.KeyPressHandler or this cast throws
            // ClassCastException; it hears every code, delete and hide included.
            if(listener != null){
                ((SetWordTestActivity.KeyPressHandler)listener).onKeyPressed(primaryCode);
            }
        }

        // Replaces everything before the selection end with the given text: "abc|de" with text
        // "xy" becomes "xyde".
        @Override
        public void onText(CharSequence text) {
            Editable editab = editText.getText();
            editab.delete(0, editText.getSelectionEnd());
            editab.insert(0, text);
        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };
}
