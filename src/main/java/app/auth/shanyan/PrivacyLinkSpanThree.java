/*
 * A clickable span for the third privacy clause link in a block of text. While the text is drawn,
 * it paints the link in the given color and underlines it only when asked. When tapped, it reports
 * clause 3 to whichever event listeners are set, then opens the protocol activity with this link's
 * url and title.
 */
package app.auth.shanyan;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;
import app.auth.EventTracker;
import app.logging.ExceptionLogger;

public final class PrivacyLinkSpanThree extends ClickableSpan {
    public final String title;
    public final String description;
    public final Context context;
    public final String url;
    public final SpanStyleConfig style;
    public final int color;

    @Override
    public void updateDrawState(TextPaint textPaint) {
        try {
            // A null style counts as no underline, so callers may pass no style at all.
            if (style != null && style.clausesUnderLine) {
                textPaint.setUnderlineText(true);
            } else {
                textPaint.setUnderlineText(false);
            }
            textPaint.setColor(color);
            // Drops any shadow the paint carries over from the surrounding text, so the link draws
            // flat.
            textPaint.clearShadowLayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PrivacyLinkSpanThree(String title, String description, Context context, String url, SpanStyleConfig style, int color) {
        this.title = title;
        this.description = description;
        this.context = context;
        this.url = url;
        this.style = style;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        try {
            if (EventTracker.clickListener != null) {
                // Adding "" to a null title gives the string "null" rather than passing null to
                // the listener.
                EventTracker.clickListener.onEvent(3, title + "", description);
            }
            if (EventTracker.statListener != null) {
                // The stat listener gets category 1 and clause 3, with title and description
                // joined as "title|description".
                EventTracker.statListener.onEvent(1, 3, title + "|" + description);
            }
            Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            // A non-Activity context can only start an activity with NEW_TASK set.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure while reporting or launching is logged here and swallowed, so a tap
            // cannot crash the host view.
            ExceptionLogger.log(e, ExceptionLogger.buildMessage(e, "clickableSpan3--Exception_e="), "ExceptionShanYanTask");
        }
    }
}
