/*
 * Shows a bottom input box for comments. The constructor inflates the layout and wires the send
 * view. onCreate then pins the window to the bottom at full width. Callers set submitListener and
 * adjust the box through setHint and clearInput. Both public view fields are assigned in the
 * constructor, so setHint and clearInput can be called before the dialog is shown.
 */
package app.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.belvevex.calligraphy.R;

/**
 * The input box for a comment or a reply at the bottom of the screen. Send hands the trimmed text
 * to submitListener and closes the box; empty text is not sent.
 */
public class CommentInputDialog extends Dialog {

    public EditText inputEt;
    public TextView sendTv;
    public SubmitListener submitListener;

    /**
     * requestWindowFeature has to come before setContentView, because Android rejects window
     * features requested after content has been added.
     */
    public CommentInputDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mine_dialog_comment_input);
        inputEt = findViewById(R.id.et_input_comment_mine);
        sendTv = findViewById(R.id.tv_send_comment_mine);
        // The text is trimmed before the empty check. For example, "  " becomes "", so the method
        // returns and the box stays open. Non-empty text goes to the listener if one is set, and
        // the dialog closes either way, even with no listener.
        sendTv.setOnClickListener(v -> {
            String input = inputEt.getText().toString().trim();
            if (TextUtils.isEmpty(input)) {
                return;
            }
            if (submitListener != null) {
                submitListener.onSubmit(input);
            }
            dismiss();
        });
    }

    /**
     * The window exists only once the dialog is created, so the gravity and width are set here
     * rather than in the constructor. The null check skips the sizing when there is no window.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setHint(String hint) {
        inputEt.setHint(hint);
    }

    /**
     * Sending does not clear the field, so text sent earlier stays in the box until a caller
     * clears it here.
     */
    public void clearInput() {
        inputEt.setText("");
    }

    public interface SubmitListener {
        void onSubmit(String input);
    }
}
