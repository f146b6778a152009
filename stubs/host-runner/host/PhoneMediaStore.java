/*
 * Part of the host runner (Robolectric plays the phone): the phone's media store (authority
 * "media") over image files on the phone's storage. A new phone's camera roll holds a few photos
 * in two folders (DCIM/Camera, Pictures/Screenshots), listed with the columns a gallery reads;
 * an app's insert adds a row (a saved image under its RELATIVE_PATH), and a row's file opens for
 * reading or writing. Selections are not read: the app's queries name all images or one by id.
 */
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class PhoneMediaStore extends ContentProvider {

    private static final String[] COLUMNS = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};

    /** The camera roll: folder and file, size, the paper's colour and the brush mark on it. */
    private static final Object[][] ROLL = {
            {"DCIM/Camera", "IMG_20261201_093012.jpg", 640, 480, 0xF3E9D2, 0},
            {"DCIM/Camera", "IMG_20261205_160544.jpg", 480, 640, 0xE8EEF2, 1},
            {"DCIM/Camera", "IMG_20261210_201530.jpg", 640, 480, 0xF6E2E0, 2},
            {"Pictures/Screenshots", "Screenshot_20261212_081100.png", 360, 640, 0xFFFFFF, 3},
            {"Pictures/Screenshots", "Screenshot_20261214_222210.png", 360, 640, 0xE4F0E1, 4},
    };

    private final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        File storage = Environment.getExternalStorageDirectory();
        for (Object[] photo : ROLL) {
            File file = new File(storage, photo[0] + "/" + photo[1]);
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                writePhoto(out, file.getName().endsWith(".png") ? "png" : "jpg",
                        (Integer) photo[2], (Integer) photo[3], (Integer) photo[4], (Integer) photo[5]);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, file.getPath());
            row.put(MediaStore.MediaColumns.WIDTH, (Integer) photo[2]);
            row.put(MediaStore.MediaColumns.HEIGHT, (Integer) photo[3]);
            row.put(MediaStore.MediaColumns.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
            add(row);
        }
        return true;
    }

    /**
     * A photo of a sheet of paper of the given colour with a dark brush mark on it (mark 0 to 4:
     * a horizontal stroke, a cross, a box, two falling strokes, a dot and a hook), in the format
     * ("jpg" or "png") and size given.
     */
    static void writePhoto(OutputStream out, String format, int width, int height, int paper, int mark) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(paper));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x222222));
        int side = Math.min(width, height);
        int x = (width - side) / 2 + side / 5;
        int y = (height - side) / 2 + side / 5;
        int size = side * 3 / 5;
        g.setStroke(new BasicStroke(side / 14f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        switch (mark) {
            case 0:
                g.drawLine(x, y + size / 2, x + size, y + size / 2);
                break;
            case 1:
                g.drawLine(x, y + size / 2, x + size, y + size / 2);
                g.drawLine(x + size / 2, y, x + size / 2, y + size);
                break;
            case 2:
                g.drawRect(x, y, size, size);
                break;
            case 3:
                g.drawLine(x + size / 2, y, x, y + size);
                g.drawLine(x + size / 2, y + size / 4, x + size, y + size);
                break;
            default:
                g.fillOval(x + size / 3, y, size / 4, size / 4);
                g.drawLine(x + size / 2, y + size / 3, x + size / 2, y + size);
                g.drawLine(x + size / 2, y + size, x + size / 4, y + size * 4 / 5);
        }
        g.dispose();
        ImageIO.write(image, format, out);
    }

    private Uri add(ContentValues row) {
        long id = nextId++;
        File file = new File(row.getAsString(MediaStore.Images.Media.DATA));
        row.put(MediaStore.Images.Media._ID, id);
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        rows.add(row);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** The rows the uri names: all images, or the one whose id ends it. */
    private List<ContentValues> named(Uri uri) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) return rows;
        List<ContentValues> one = new ArrayList<>();
        for (ContentValues row : rows) {
            if (row.getAsLong(MediaStore.Images.Media._ID) == Long.parseLong(last)) one.add(row);
        }
        return one;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : named(uri)) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        List<ContentValues> named = named(uri);
        return named.size() == 1 ? named.get(0).getAsString(MediaStore.MediaColumns.MIME_TYPE) : "vnd.android.cursor.dir/image";
    }

    /** A new image: at the path given, else at RELATIVE_PATH (Pictures by default) under its display name. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(MediaStore.Images.Media.DATA)) {
            String folder = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                    ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
            String name = row.containsKey(MediaStore.MediaColumns.DISPLAY_NAME)
                    ? row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) : System.currentTimeMillis() + ".jpg";
            row.put(MediaStore.Images.Media.DATA, new File(new File(Environment.getExternalStorageDirectory(), folder), name).getPath());
        }
        return add(row);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<ContentValues> named = named(uri);
        for (ContentValues row : named) row.putAll(values);
        return named.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<ContentValues> named = new ArrayList<>(named(uri));
        rows.removeAll(named);
        return named.size();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<ContentValues> named = named(uri);
        if (named.size() != 1) throw new FileNotFoundException("no image " + uri);
        File file = new File(named.get(0).getAsString(MediaStore.Images.Media.DATA));
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
