/*
 * Draws a spirit level: a sight bead fixed at the view's centre and a buoy whose position follows
 * the device's pitch and roll. Between start and stop, accelerometer and magnetometer readings are
 * copied into the shared arrays, each reading recomputes the orientation angles, and invalidate
 * makes onDraw place the buoy from them. The constructor registers nothing, so the owner must call
 * start and stop.
 */
package com.belvevex.calligraphy.tombstone.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.core.common.stele.Styleable;

public class LevelingView extends View {

    public Drawable sightBeadDrawable;
    public Drawable buoyDrawable;
    public SensorManager sensorManager;
    /**
     * Either may be null when the device lacks that sensor; start then registers only the one
     * present.
     */
    public Sensor accelSensor;
    public Sensor magnetSensor;

    public final float[] accelValues = new float[3];
    public final float[] magnetValues = new float[3];
    public final float[] rotationMatrix = new float[9];
    /**
     * Azimuth, pitch and roll in radians, filled by SensorManager.getOrientation; onDraw reads
     * pitch and roll.
     */
    public final float[] orientationAngles = new float[3];

    /**
     * Cleared by stop so readings still delivered afterwards neither recompute nor redraw.
     */
    public boolean listening = false;

    public LevelingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, Styleable.LevelingView);
        sightBeadDrawable = typedArray.getDrawable(Styleable.LevelingView_sightBeadDrawable);
        buoyDrawable = typedArray.getDrawable(Styleable.LevelingView_buoyDrawable);
        typedArray.recycle();

        sensorManager = ContextCompat.getSystemService(context, SensorManager.class);
        accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public void stop() {
        listening = false;
        sensorManager.unregisterListener(accelListener);
        sensorManager.unregisterListener(magnetListener);
    }

    public void start() {
        listening = true;
        if (null != accelSensor) {
            sensorManager.registerListener(accelListener, accelSensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
        }
        if (null != magnetSensor) {
            sensorManager.registerListener(magnetListener, magnetSensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void updateOrientation() {
        if (!listening) return;
        // The rotation matrix needs both gravity and the magnetic field, so whichever listener
        // fired recomputes from the latest pair.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magnetValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        invalidate();
    }

    public SensorEventListener accelListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            System.arraycopy(sensorEvent.values, 0, accelValues, 0, accelValues.length);
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    public SensorEventListener magnetListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            System.arraycopy(sensorEvent.values, 0, magnetValues, 0, magnetValues.length);
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != sightBeadDrawable)
            sightBeadDrawable.draw(canvas);

        if (null != buoyDrawable) {
            // Maps pitch from -π/2..π/2 onto 0..1, and negated roll the same way, so a flat device
            // gives 0.5 on both axes; pitch -0.1 rad gives about 0.468.
            float yProgress = (float) ((orientationAngles[1] + Math.PI/2.d) / Math.PI);
            float xProgress = (float) ((- orientationAngles[2] + Math.PI/2.d) / Math.PI);
            // Values near the centre snap to exactly 0.5 so small tilts read as level: y within
            // 0.425..0.525, x within 0.475..0.525, so the 0.468 above becomes 0.5.
            if (yProgress > 0.425f && yProgress < 0.525f)
                yProgress = 0.5f;
            if (xProgress > 0.475f && xProgress < 0.525f)
                xProgress = 0.5f;
            // Progress scales over the space left after the buoy's own size, so 0 touches the top
            // or left edge and 1 the opposite one: height 400, buoy 40, progress 0.5 gives top
            // 180.
            int top = (int) (yProgress * (getMeasuredHeight() - buoyDrawable.getIntrinsicHeight()));
            int left = (int) (xProgress * (getMeasuredWidth() - buoyDrawable.getIntrinsicWidth()));
            buoyDrawable.setBounds(left, top, left + buoyDrawable.getIntrinsicWidth(), top + buoyDrawable.getIntrinsicHeight());
            buoyDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The bead's bounds are set only here, centred in the measured size; onDraw draws it where
        // it was last placed, beneath the buoy.
        if (null != sightBeadDrawable) {
            int left = (getMeasuredWidth() - sightBeadDrawable.getIntrinsicWidth()) / 2;
            int top = (getMeasuredHeight() - sightBeadDrawable.getIntrinsicHeight()) / 2;
            sightBeadDrawable.setBounds(left, top, left + sightBeadDrawable.getIntrinsicWidth(), top + sightBeadDrawable.getIntrinsicHeight());
        }
    }
}
