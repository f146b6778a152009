/*
 * Sends a local image, or text plus an image, to one of two specific apps through ACTION_SEND
 * intents, identified by the WECHAT_PACKAGE and SINA_PACKAGE constants. Each method first checks
 * that the target package is installed, and otherwise shows a short toast and returns. It then
 * builds the intent and attaches the file as a stream URI before starting the activity.
 */
package app.glide;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import d.a.a.b.g.ScreenHelpers;

import app.util.ToastUtil;

import java.io.File;
import java.util.List;

public class ShareHelper {

    public static void shareImageToWeChat(Context context, File file) {
        if (!ScreenHelpers.isAppInstalled(context, WECHAT_PACKAGE)) {
            ToastUtil.showShort("您需要安装微信客户端");
            return;
        }
        Intent intent = new Intent();
        // Targets a fixed activity class inside WECHAT_PACKAGE, so the system does not offer other
        // apps to handle the intent.
        ComponentName comp = new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        // If the file is null, missing or a directory, the intent is still sent, but with no
        // EXTRA_STREAM.
        if (file != null && file.isFile() && file.exists()) {
            String fileProvider = "com.belvevex.calligraphy.provider.fileprovider";
            Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, fileProvider, file) : Uri.fromFile(file);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        }
        // Needed when the context is not an Activity, because starting an activity from such a
        // context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    public static void shareImageToTimeline(Context context, File file) {
        if (!ScreenHelpers.isAppInstalled(context, WECHAT_PACKAGE)) {
            ToastUtil.showShort("您需要安装微信客户端");
            return;
        }
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (file != null && file.isFile() && file.exists()) {
            String fileProvider = "com.belvevex.calligraphy.provider.fileprovider";
            Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, fileProvider, file) : Uri.fromFile(file);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike the method above, this one starts the target activity directly, without a
        // chooser.
        context.startActivity(intent);
    }

    /**
     * 通过新浪微博客户端分享文字或本地图片
     *
     * @param shareText  是否属于分享文本类型
     * @param imgSrcPath 本地图片路径
     * @param text       分享的文字
     */
    public static void shareToSina(Context context, boolean shareText, String imgSrcPath, String text) {
        if (!ScreenHelpers.isAppInstalled(context, SINA_PACKAGE)) {
            ToastUtil.showShort("您需要安装sina客户端");
            return;
        }
        File file = new File(imgSrcPath);
        // A missing path ends the call with a long toast that shows the path.
        if (!file.exists()) {
            Toast.makeText(context, "文件不存在 path = " + imgSrcPath, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String type;
        if (shareText) {
            type = "text/plain";
        } else {
            type = "image/*";
        }
        intent.setType(type);
        // Lists every activity that accepts ACTION_SEND for the chosen MIME type. The loop keeps
        // the first one whose application package equals SINA_PACKAGE.
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        ResolveInfo first = null;
        for (ResolveInfo info : resInfo) {
            if (SINA_PACKAGE.equals(info.activityInfo.applicationInfo.packageName)) {
                first = info;
                break;
            }
        }
        intent.setClassName(SINA_PACKAGE, first.activityInfo.name);
        intent.putExtra(Intent.EXTRA_TEXT, "" + text);

        // Because of the check at the top, the existence test here always passes, so only isFile
        // decides. A stream is attached even when shareText is true.
        if (file.isFile() && file.exists()) {
            String fileProvider = "com.belvevex.calligraphy.provider.fileprovider";
            Uri fileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, fileProvider, file) : Uri.fromFile(file);
            intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        }
        context.startActivity(intent);
    }

    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String SINA_PACKAGE = "com.sina.weibo";
}
