/*
 * Helpers for files and images: creating files and directories, copying through one 1 KB stream
 * loop, deleting trees, reading assets and registering a JPEG with the media store.
 * insertImageToMediaStore inserts a media row and, on API 29 and above, copies the bytes into it.
 * It then reads back the stored path and passes it to scanMediaFile, which needs
 * AppContext.appContext. Several methods report failure with a null return or a printed stack
 * trace. createFileAtPath throws when it cannot make its directory, and insertImageToMediaStore
 * throws when the new row cannot be queried.
 */
package app.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * Null or empty paths are ignored. Otherwise the scan runs asynchronously, and the callback
     * receives the path and its content URI.
     */
    public static void scanMediaFile(String currentPhotoPath) {
        if (TextUtils.isEmpty(currentPhotoPath)) {
            return;
        }
        // The type is always given as image/jpeg, whatever the file's extension.
        String[] filePaths = {currentPhotoPath}, mediaTypes = {"image/jpeg"};
        MediaScannerConnection.scanFile(AppContext.appContext, filePaths, mediaTypes, (path, _uri) -> {
            String message = "scan completed path=" + path + "\nurl=" + _uri;
        });
    }

    /**
     * 将图片登记到 MediaStore，再扫描其路径
     */
    public static void insertImageToMediaStore(Context context, File file) {
        // A null or missing file returns silently, with nothing inserted.
        if (file == null || !file.exists()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("_display_name", file.getName());
        values.put("mime_type", "image/jpeg");
        // From API 29 the row names its folder instead of the file path, which the media store
        // no longer takes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put("relative_path", android.os.Environment.DIRECTORY_PICTURES);
        } else {
            values.put("_data", file.getAbsolutePath());
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            // When the insert gives no row, the file is scanned where it already is.
            scanMediaFile(file.getAbsolutePath());
            return;
        }
        // From API 29 the row does not point at the file, so its bytes are copied into the row.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(file);
                out = context.getContentResolver().openOutputStream(uri);
                if (out == null) {
                    throw new FileNotFoundException("Output stream on " + uri + " is null");
                }
                copyStream(in, out);
            } catch (IOException e) {
                e.printStackTrace();
                // On a failed copy the new row is deleted, so the store keeps no entry without
                // bytes.
                context.getContentResolver().delete(uri, null, null);
                return;
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            // Thrown after the row has been inserted and, on API 29 and above, filled.
            throw new IllegalArgumentException("Cursor on " + uri + " is null");
        }
        String path = null;
        try {
            // Any count other than one leaves path null, and scanMediaFile then returns without
            // scanning.
            if (cursor.getCount() == 1 && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            cursor.close();
        }
        scanMediaFile(path);
    }

    /**
     * Creates a JPEG whose name is not yet used under dir plus subPath. subPath is joined as a
     * plain string, so it needs its own leading separator. For prefix "img" and index 3 it tries
     * img_3.jpg, then img_3-1.jpg, img_3-2.jpg and so on. A null dir is logged and gives null.
     */
    public static File createUniqueImageFile(File dir, String subPath, String prefix, int index) throws IOException {
        if (dir == null) {
            LogUtils.errorMessage("the directory is not exist");
            return null;
        }
        String name = StringFormatter.format(prefix + "_%d.jpg", new Object[]{index});
        int duplicated = 1;
        File file;
        do {
            String path = dir.getAbsolutePath() + subPath;
            File writePath = new File(path);
            if (!writePath.isDirectory()) {
                writePath.mkdirs();
            }
            file = new File(writePath, name);
            // The next candidate name is prepared before the existence check, so a taken name
            // moves on to the next suffix.
            name = StringFormatter.format(prefix + "_%d-%d.jpg", new Object[]{index, duplicated++});
        } while (file.exists());
        createFile(file);
        return file;
    }

    /**
     * create the file if it does not exist yet
     */
    public static File createFile(File file) throws IOException {
        // Returns the file even when createNewFile reports false, so a caller needing the file on
        // disk must check exists().
        if (!(file.exists() || file.createNewFile())) {
            String message = "create file failed" + file;
        }
        return file;
    }

    /**
     * Overwrites any file at toPath. Any IO error returns null and leaves a partly written
     * destination in place.
     */
    public static File copyFile(File from, String toPath) {
        FileInputStream in = null;
        FileOutputStream out = null;
        File to = new File(toPath);// 新的文件
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);
            copyStream(in, out);
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
        return to;
    }

    /** Writes what is left of in to out, 1 KB at a time; neither stream is closed. */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int hasRead;
        while ((hasRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, hasRead);
        }
    }

    /**
     * 根据前缀创建文件夹
     *
     * @param path   父文件夹路径前缀
     * @param suffix 子文件 + 后缀
     * @return 抛出异常或者得到创建完成的文件
     * @throws IOException 创建文件失败
     */
    public static File createFileInDirectory(String path, String suffix) throws IOException {
        // The result of mkdirs is not checked; when the directory is still missing, createNewFile
        // throws an IOException.
        File dir = new File(path);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        File file = new File(path, suffix);
        return createFile(file);
    }

    /**
     * get the sub directory (auto mkdir) of files
     *
     * @param context context
     * @param subDir  biz directory name
     * @return path
     */
    public static String getFilesSubDir(Context context, String subDir) {
        ContextWrapper cw = new ContextWrapper(context);
        // subDir is appended to the app's private files directory as a plain string, so "/cache"
        // gives filesDir + "/cache".
        String path = cw.getFilesDir().getAbsolutePath() + subDir;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    /**
     * A null argument is ignored, and close errors are printed rather than rethrown, which keeps
     * finally blocks from masking an earlier exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (null == closeable) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据父目录和文件名创建并获取文件obj
     *
     * @param relativePath 文件父目录
     * @param filename     文件名
     * @return file obj
     * @throws IOException 创建文件失败
     */
    public static File createFileAtPath(String relativePath, String filename) throws IOException {
        File dir = new File(relativePath);
        // Throws only when the directory is absent and cannot be made.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new FileNotFoundException("dir not exists and create failure, Path: " + relativePath);
        }
        return createChildFile(dir, filename);
    }

    /**
     * folderPath is used as the child's file name inside writePath, and the directory is made
     * first when needed.
     */
    public static File createChildFile(File writePath, String folderPath) throws IOException {
        if (!writePath.isDirectory()) {
            writePath.mkdirs();
        }
        File file = new File(writePath, folderPath);
        return createFile(file);
    }

    /**
     * 删除指定目录下的所有文件
     *
     * @param file 需要删除的文件或者目录
     */
    public static void deleteRecursively(File file) {
        // Children are deleted depth-first before their directory, because File.delete fails on a
        // non-empty directory. A missing path does nothing.
        if (file.exists()) {
            if (file.isFile()) {
                boolean delete = file.delete();
                String message = "文件删除状态--->" + delete;
            } else if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
                boolean delete = file.delete();
                String message = "文件夹删除状态--->" + delete;

            } else {
                return;
            }
        }
    }

    /**
     * Reads the whole asset into a buffer sized by available(); gives null if the asset cannot be
     * opened.
     */
    public static byte[] readAssetBytes(Context context, String path) {
        InputStream is = null;
        byte[] result = null;
        try {
            is = context.getAssets().open(path);
            result = new byte[is.available()];
            int offset = 0;
            int count;
            // A single read may return fewer bytes than asked for, so the loop keeps reading until
            // the buffer is full or the stream ends. With available() at 4096 and reads of 1024,
            // it runs four passes.
            while (offset < result.length && (count = is.read(result, offset, result.length - offset)) != -1) {
                offset += count;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the asset cannot be opened; if a later read fails, the partly filled array is
        // returned.
        return result;
    }

    /**
     * The same two storage permissions as PermissionGroups.STORAGE_PERMISSIONS, in reverse order.
     */
    private static final String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
