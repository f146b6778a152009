/*
 * Each int[] is the attribute set that a view passes to obtainStyledAttributes, and each int
 * beside it is one attribute's index in the returned TypedArray; for example,
 * ContactView_contact_text reads contact_text from a ContactView array.
 */
package d.k.b.a0;

import com.belvevex.calligraphy.R;

/** The contact and VIP card rows' attributes under the names their views read. */
public final class MineStyleables {
    public static final int[] ContactView = R.styleable.ContactView;
    public static final int ContactView_android_src = R.styleable.ContactView_android_src;
    public static final int ContactView_contact_text = R.styleable.ContactView_contact_text;
    public static final int ContactView_btn_text = R.styleable.ContactView_btn_text;
    public static final int[] VipCardMsgView = R.styleable.VipCardMsgView;
    public static final int VipCardMsgView_android_src = R.styleable.VipCardMsgView_android_src;
    public static final int VipCardMsgView_title = R.styleable.VipCardMsgView_title;
    public static final int VipCardMsgView_msg = R.styleable.VipCardMsgView_msg;
}
