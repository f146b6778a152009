/*
 * Holds the state of one picture element as public mutable fields. These cover bounds, bitmap or
 * drawable, transform matrix, rotation and scale, layer, lock flag, text, paths and paints, and
 * timestamps. A few accessors wrap these fields, and getScale substitutes 1 for an unset scale.
 * The nested PaintAction groups erase and fill paints and paths. Its clone gives an independent
 * copy, so changing the copy's paints or paths leaves the original untouched.
 */
package app.picture;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

public class PictureData {
    public boolean lock;
    public String imgUrl;
    public String name;
    public Path erasePath;
    public Path fillPath;
    public Paint paint;
    public float left;
    public float right;
    public float top;
    public float bottom;
    public Bitmap bitmap;
    public int status;
    public int editType;
    public Matrix matrix;
    public float rotate;
    public float totalScale;
    public int layer;
    public PaintAction paintAction;
    public int shape;
    public String authorName;
    public int width;
    public String text;
    public PictureDrawable drawable;
    public long timestamp;
    public long pressTime;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setLock(Boolean lock) {
        this.lock = lock;
    }

    public long getTimestamp() {
        return this.timestamp;
    }


    public long getPressTime() {
        return this.pressTime;
    }

    // An unset scale counts as 1
    public float getScale() {
        // A real scale of 0 also reads as 1; any other value, such as 2.5, is returned unchanged.
        return this.totalScale == 0.0F ? 1.0F : this.totalScale;
    }

    @Override
    public String toString() {
        // Prints lock under the label isLock and leaves out layer, width, text, drawable and
        // timestamp.
        return "PictureData{" +
                "isLock=" + lock +
                ", imgUrl='" + imgUrl + '\'' +
                ", name='" + name + '\'' +
                ", erasePath=" + erasePath +
                ", fillPath=" + fillPath +
                ", paint=" + paint +
                ", left=" + left +
                ", right=" + right +
                ", top=" + top +
                ", bottom=" + bottom +
                ", bitmap=" + bitmap +
                ", status=" + status +
                ", shape=" + shape +
                ", editType=" + editType +
                ", matrix=" + matrix +
                ", rotate=" + rotate +
                ", totalScale=" + totalScale +
                ", paintAction=" + paintAction +
                ", authorName='" + authorName + '\'' +
                ", pressTime=" + pressTime +
                '}';
    }

    /**
     * Bundles the paint and path used for erasing with those used for filling; any of the four may
     * be null.
     */
    public static class PaintAction implements Cloneable {
        public Paint erasePaint;
        public Path erasePath;
        public Paint fillPaint;
        public Path fillPath;

        public PaintAction() {
        }

        public void setErasePaint(Paint erasePaint) {
            this.erasePaint = erasePaint;
        }

        public void setErasePath(Path erasePath) {
            this.erasePath = erasePath;
        }

        public void setFillPaint(Paint fillPaint) {
            this.fillPaint = fillPaint;
        }

        public void setFillPath(Path fillPath) {
            this.fillPath = fillPath;
        }

        // Deep copy: paints and paths are copied, not shared
        @Override
        @NonNull
        public Object clone() throws CloneNotSupportedException {
            // Object.clone copies the four references. Each non-null one is then replaced by a
            // copy made with its copy constructor, and null fields stay null.
            PaintAction action = (PaintAction) super.clone();
            if (this.fillPaint != null) {
                action.fillPaint = new Paint(this.fillPaint);
            }

            if (this.fillPath != null) {
                action.fillPath = new Path(this.fillPath);
            }

            if (this.erasePaint != null) {
                action.erasePaint = new Paint(this.erasePaint);
            }

            if (this.erasePath != null) {
                action.erasePath = new Path(this.erasePath);
            }

            return action;
        }

        @Override
        public String toString() {
            return "PaintAction{" +
                    "erasePaint=" + erasePaint +
                    ", erasePath=" + erasePath +
                    ", fillPaint=" + fillPaint +
                    ", fillPath=" + fillPath +
                    '}';
        }
    }
}
