/*
 * Styles a privacy-agreement link inside span text and handles taps on it. updateDrawState draws
 * the link in the given color, underlined only when the style config asks for it. onClick tells
 * any listeners registered on EventTracker about the tap, then opens the SDK's
 * CTCCPrivacyProtocolActivity with this link's url and title. Both methods catch exceptions, so a
 * failure stays inside the span.
 */
package app.auth.shanyan;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

import app.auth.sdk.EventTracker;
import app.common.base.logging.ExceptionLogger;

public final class PrivacyLinkSpanOne extends ClickableSpan {
    public final int color;
    public final String title;
    public final String code;
    public final Context context;
    public final String url;
    public final SpanStyleConfig style;

    @Override
    public void updateDrawState(TextPaint ds) {
        try {
            // Both branches set the flag, and super is not called, so ClickableSpan's default
            // underline is not kept; a null style counts as no underline.
            if (style != null && style.underlinePrivacyText) {
                ds.setUnderlineText(true);
            } else {
                ds.setUnderlineText(false);
            }
            ds.setColor(color);
            ds.clearShadowLayer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public PrivacyLinkSpanOne(String title, String code, Context context, String url, SpanStyleConfig style, int color) {
        this.title = title;
        this.code = code;
        this.context = context;
        this.url = url;
        this.style = style;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        try {
            if (EventTracker.privacyClickListener != null) {
                // Index 0 identifies this as the first privacy link. The "" + title concatenation
                // passes the text "null" rather than null when title is null.
                EventTracker.privacyClickListener.onPrivacyClick(0, ("" + title), code);
            }
            if (EventTracker.actionListener != null) {
                EventTracker.actionListener.onAction(1, 0, (title + "|" + code));
            }
            // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity, and
            // Android requires this flag to start an activity from a non-Activity context.
            Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ExceptionLogger.log(e, ExceptionLogger.describe(e, "clickableSpan1--Exception_e="), "ExceptionShanYanTask");
        }
    }
}
