/*
 * Runs a Camera2 viewfinder in a TextureView where the user photographs a character to compare
 * with a grayscale reference image of the target word. onResume starts a background thread and
 * opens the camera, either at once or when the texture becomes available. The camera state
 * callback then builds a session that feeds both the preview surface and a JPEG ImageReader. A
 * shutter tap sends one still capture into that reader. Its listener crops the photo to a centered
 * square, scales and rotates it, and blends the reference image over it. The result is shown
 * briefly, then saved to app storage and the media store. onPause closes everything in order and
 * joins the thread.
 */
package com.belvevex.calligraphy.tombstone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.tombstone.LayoutRes2;
import app.tombstone.StringRes;
import app.tombstone.search.filter.GrayscaleTransformation;
import app.util.FileUtils;
import app.util.LogUtils;

import com.bumptech.glide.Glide;
import com.belvevex.calligraphy.basemvp.BaseFragment;
import com.belvevex.calligraphy.tombstone.bean.WordInSlice;
import com.belvevex.calligraphy.tombstone.view.LevelingView;

import common.util.CollectionUtils;
import app.base.ResultConsumer;
import app.stele.cache.NoOpErrorHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DelineateContrastFragment extends BaseFragment {
    public TextureView mTextureView;
    public ImageView mTackIv;
    public ImageView mSingeWordsPreview;
    public LevelingView mLevelingView;
    public ImageView mPreviewIv;
    /**
     * Created anew in every onResume and quit and joined in onPause; camera callbacks and the
     * image listener run on it.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public Size previewSize;
    public ImageReader imageReader;
    public CameraDevice cameraDevice;
    public CaptureRequest.Builder previewRequestBuilder;
    public CameraCaptureSession captureSession;
    public CaptureRequest previewRequest;
    public Surface previewSurface;
    public WordInSlice targetWords;
    public Animation mPreviewExitAnim;
    public Animation mPreviewEnterAnim;
    /**
     * Holds the only kept result bitmap; it is recycled as soon as a newer capture replaces it.
     */
    public Bitmap lastPreviewBitmap;
    /**
     * Auto-hide timer for the result preview; disposed whenever a new capture starts or the user
     * hides the preview by hand.
     */
    public Disposable previewHideTimer;
    // 按较短边比较尺寸
    public Comparator<Size> sizeComparator = (o1, o2) -> Math.min(o1.getWidth(), o1.getHeight())
            - Math.min(o2.getWidth(), o2.getHeight());

    // 摄像头相对画面的角度
    public static final SparseIntArray ROTATION_DEGREES = new SparseIntArray();
    static {
        // Maps display rotation to the degrees applied to the still image; an upright phone
        // (ROTATION_0) rotates the photo 90, a phone turned to ROTATION_90 needs 0.
        ROTATION_DEGREES.append(Surface.ROTATION_0, 90);
        ROTATION_DEGREES.append(Surface.ROTATION_90, 0);
        ROTATION_DEGREES.append(Surface.ROTATION_180, 270);
        ROTATION_DEGREES.append(Surface.ROTATION_270, 180);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.tombstone_delineate_contrast;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Without target words nothing can be compared, so the fragment navigates back and skips
        // all view setup.
        if (getArguments() != null) {
            targetWords = getArguments().getParcelable("arg_target_words");
        }
        if (targetWords == null) {
            navigateBack();
            return;
        }
        // The shutter is disabled until the capture result, an error or the next onResume
        // re-enables it, which stops overlapping captures.
        mTackIv.setOnClickListener(v -> {
            if (previewHideTimer != null)
                previewHideTimer.dispose();
            // Taps before the session is configured, or after onPause cleared it, are ignored.
            if (cameraDevice != null && captureSession != null) {
                try {
                    mTackIv.setEnabled(false);
                    CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                    // Only the ImageReader surface is targeted, so the still JPEG reaches the
                    // reader listener and the repeating preview keeps running.
                    builder.addTarget(imageReader.getSurface());
                    builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    CaptureRequest captureRequest = builder.build();
                    // No capture callback is given; the result is observed only through the
                    // ImageReader listener.
                    captureSession.capture(captureRequest, null,null);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                    // On failure no image will arrive, so the shutter is re-enabled here.
                    mTackIv.setEnabled(true);
                }
            }
        });
        getRootView().setOnClickListener(v -> {
            // The exit animation is idle when it has never started or has ended; this guard avoids
            // restarting it while it is still playing.
            if (mPreviewIv.getVisibility() == View.VISIBLE
                    && (!mPreviewExitAnim.hasStarted() || mPreviewExitAnim.hasEnded()))  {
                if (previewHideTimer != null)
                    previewHideTimer.dispose();
                mPreviewIv.startAnimation(mPreviewExitAnim);
            }
        });
        String imgUrl = targetWords.getImgUrl();
        GrayscaleTransformation transformation = new GrayscaleTransformation();
        // The grayscale reference ends up as the drawable of mSingeWordsPreview, and each captured
        // photo later reads that drawable for its overlay.
        Glide.with(rootView).load(imgUrl).transform(transformation).into(mSingeWordsPreview);

        mPreviewExitAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {}
            @Override public void onAnimationEnd(Animation animation) {
                // INVISIBLE is the state that the timer and the root click check test to decide
                // that the preview is already hidden.
                mPreviewIv.setVisibility(View.INVISIBLE);
            }
            @Override public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override public void onPause() {
        // Resources are released session first, then device, reader and surface; each is nulled so
        // that the shutter guard and later calls see them as gone.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        // stop bg thread
        backgroundThread.quitSafely();
        try {
            backgroundThread.join();
            backgroundThread = null;
            backgroundHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mLevelingView.stop();
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
        // A fresh thread is needed each time because onPause ends the previous one.
        backgroundThread = new HandlerThread("CameraBackground");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        // If the texture already exists the camera opens now; otherwise the listener opens it once
        // the texture is available.
        if (mTextureView.isAvailable()) {
            openCamera();
        } else {
            mTextureView.setSurfaceTextureListener(surfaceTextureListener);
        }
        mLevelingView.start();
        // Re-enables the shutter in case a capture was still pending when the fragment paused.
        mTackIv.setEnabled(true);
    }

    @SuppressLint("MissingPermission")
    public final void openCamera() {
        CameraManager cameraManager = ContextCompat.getSystemService(getContext(), CameraManager.class);
        // Without a CameraManager the method returns, and no camera or transform is set up.
        if (cameraManager == null) {
            return;
        }
        try {
            String cameraId = "0";
            final CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap configurationMap = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (configurationMap == null) {
                return;
            }
            // The texture width is the minimum short side and the reference ratio is 1:1, so
            // square sizes at least as wide as the view are preferred.
            previewSize = chooseOptimalSize(configurationMap.getOutputSizes(SurfaceTexture.class), mTextureView.getWidth(), new Size(1, 1));
            // The JPEG reader uses the chosen preview size and holds at most two acquired images
            // at once.
            imageReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.JPEG, 2);

            imageReader.setOnImageAvailableListener(ir -> {
                // The first lambda builds the result bitmap, the second receives it, and the third
                // receives any Throwable from the work.
                CollectionUtils.runAsync(() -> {
                    // process image
                    Image mImage = ir.acquireNextImage();
                    int mDeviceRotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
                    int targetSize = previewSize.getWidth();
                    float degree = (float) ROTATION_DEGREES.get(mDeviceRotation);

                    ByteBuffer buffer = mImage.getPlanes()[0].getBuffer();
                    byte[] data = new byte[buffer.remaining()];
                    buffer.get(data);

                    // Decoding then copying to a mutable ARGB_8888 bitmap is needed because the
                    // overlay later draws into the transformed result.
                    Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, null).copy(Bitmap.Config.ARGB_8888, true);
                    Matrix matrix = new Matrix();
                    int originW = bitmap.getWidth(), originH = bitmap.getHeight();
                    // crop the centered square only
                    int minSize = Math.min(originW, originH);
                    // Example: for a 1920x1080 photo minSize is 1080, diffX is (1920-1080)/2 = 420
                    // and diffY is 0, which selects the centered 1080x1080 square.
                    int diffX = (originW - minSize) / 2, diffY = (originH - minSize) / 2;
                    // Scaling is skipped only when the photo is already a square of the target
                    // size; for a 1080-wide square and a 720 target the scale is 720/1080 ≈ 0.667.
                    if (originW != targetSize || originH != targetSize) {
                        // scale to the target size
                        float scale = (float) targetSize / minSize;
                        matrix.setScale(scale, scale);
                    }
                    if (degree != 0) {
                        // preRotate places the rotation before the scale, and createBitmap applies
                        // the combined matrix to the cropped square.
                        matrix.preRotate(degree);
                    }
                    // rotate to upright view
                    Bitmap transformedBitmap = Bitmap.createBitmap(bitmap, diffX, diffY, minSize, minSize, matrix, true);

                    // The source bitmap is recycled and the Image closed to free memory; open
                    // images would use up the reader's two slots and make acquireNextImage fail.
                    bitmap.recycle();
                    mImage.close();

                    // 将单字预览图半透明叠加到照片上
                    Drawable brushDr = mSingeWordsPreview.getDrawable();
                    // The cast expects the reference image to have finished loading as a
                    // BitmapDrawable.
                    Bitmap brushBitmap = ((BitmapDrawable) brushDr).getBitmap();
                    Rect dstRect = new Rect(0, 0, transformedBitmap.getWidth(), transformedBitmap.getHeight());
                    Canvas canvas = new Canvas(transformedBitmap);
                    Paint p = new Paint();
                    // Alpha 80 of 255 draws the reference at about 31% opacity, stretched over the
                    // whole square through dstRect.
                    p.setAlpha(80);
                    canvas.drawBitmap(brushBitmap, null, dstRect, p);
                    return transformedBitmap;

                }, bitmap -> {
                    // show result preview
                    if (lastPreviewBitmap != null) {
                        // Recycling the previous result keeps at most one shown result bitmap
                        // alive.
                        lastPreviewBitmap.recycle();
                    }
                    lastPreviewBitmap = bitmap;
                    // The view may already be unbound when the result arrives, hence the null
                    // check.
                    if (mTackIv != null)
                        mTackIv.setEnabled(true);
                    mPreviewIv.setVisibility(View.VISIBLE);
                    mPreviewIv.setImageBitmap(bitmap);
                    mPreviewIv.startAnimation(mPreviewEnterAnim);
                    if (previewHideTimer != null) {
                        previewHideTimer.dispose();
                    }
                    // After 2000 ms the exit animation starts, unless the preview was already
                    // hidden by a tap.
                    previewHideTimer = Observable.timer(2000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(a -> {
                        if (mPreviewIv.getVisibility() != View.VISIBLE) {
                            return;
                        }
                        mPreviewIv.startAnimation(mPreviewExitAnim);
                    });

                    // save to disk
                    Bitmap saveBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                    // The background work returns the saved file, or null on any failure, and the
                    // result handler maps that to a success or failure toast.
                    CollectionUtils.execute(() -> {
                        Context ctx = getContext();
                        File mFile = null;
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        String path = new ContextWrapper(ctx).getFilesDir().getAbsolutePath() + "/images";
                        File directory = new File(path);
                        // 创建目录
                        if (directory.exists() || directory.mkdirs()) {
                            try {
                                // Files are named by the current time in milliseconds, for example
                                // 1700000000000.jpeg.
                                mFile = FileUtils.createChildFile(directory, timestamp + ".jpeg");
                            } catch (IOException e) {
                                e.printStackTrace();
                                return null;
                            }
                            BufferedOutputStream outputStream = null;
                            try {
                                outputStream = new BufferedOutputStream(new FileOutputStream(mFile));
                                saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                                outputStream.close();
                                // 将照片保存之后要更新相册
                                MediaStore.Images.Media.insertImage(ctx.getContentResolver(), mFile.getPath(), timestamp, timestamp);
                                ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(mFile)));
                            } catch (IOException e) {
                                e.printStackTrace();
                                // On a write or media store error the partial file is deleted, and
                                // the null result leads to the failure toast.
                                mFile.delete();
                                mFile = null;
                            } finally {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        return mFile;
                    }, result -> {
                        showShortToast(getString(result != null ? StringRes.tombstone_save_success : StringRes.tombstone_save_failure));
                    }, NoOpErrorHandler.INSTANCE);

                },(ResultConsumer<Throwable>) (error) -> {
                    // The error is logged and the shutter re-enabled so the user can try again.
                    LogUtils.errorMessage(error.getMessage());
                    if (mTackIv != null) {
                        mTackIv.setEnabled(true);
                    }
                });
            }, backgroundHandler);
            String msg1 = "texture width: " + mTextureView.getWidth();
            String msg2 = "preview size: " + previewSize.toString();
            // Opening completes asynchronously on the background handler through
            // cameraStateCallback, which then creates the session.
            cameraManager.openCamera(cameraId, cameraStateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (PreviewSizeException e) {
            e.printStackTrace();
            showShortToast(getString(StringRes.tombstone_no_preview_size));
        }
        int width = mTextureView.getWidth();
        if (mTextureView != null && previewSize != null) {
            // Square previews need no correction; other sizes are rescaled about the view center
            // so the picture keeps its aspect ratio.
            if (previewSize.getWidth() != previewSize.getHeight()) {
                boolean isPortrait = previewSize.getWidth() < previewSize.getHeight();
                String m = "orientation: " + isPortrait;
                // 按预览尺寸的宽高比缩放，避免画面变形
                Matrix matrix = new Matrix();
                // The center uses the width for both axes, so the view is taken as square.
                float center = width / 2f;
                float sx, sy;
                if (isPortrait) {
                    sx = (previewSize.getWidth() / (float) previewSize.getHeight()) * width;
                    sy = width;
                } else {
                    sx = width;
                    // Example: a 1280x720 preview in a 1080-wide view gives sx = 1080 and sy =
                    // 720/1280·1080 = 607.5, so scaleX is 1 and scaleY is 1080/607.5 ≈ 1.78.
                    sy = (previewSize.getHeight() / (float) previewSize.getWidth()) * width;
                }
                float scaleY = width / sy;
                float scaleX = width / sx;
                String scaleMsg = "heightScale: " + scaleY + " widthScale: " + scaleX;
                matrix.postScale(scaleX, scaleY, center, center);
                mTextureView.setTransform(matrix);
            }
        }
    }

    /**
     * onOpened stores the device and builds the session at once; disconnect and error close the
     * device and null it so capture attempts are ignored.
     */
    public final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            createCaptureSession();
        }

        @Override public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
            showShortToast(getString(StringRes.tombstone_open_camera_failure));
        }
    };

    /**
     * Used only when the texture was not ready in onResume; returning true from the destroyed
     * callback lets the view release the SurfaceTexture itself.
     */
    public final TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {}

        @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override public void onSurfaceTextureUpdated(SurfaceTexture surface) {}
    };

    public final void createCaptureSession() {
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // The texture buffer is set to the chosen preview size so the frames arrive at that
            // resolution before the view transform scales them.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            previewSurface = new Surface(texture);
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.addTarget(previewSurface);
            // Both surfaces must be in the session because the still capture targets the reader
            // surface; with a null handler the callbacks run on the calling background thread.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                    captureSession = cameraCaptureSession;
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                    previewRequest = previewRequestBuilder.build();
                    try {
                        // The repeating request keeps frames flowing into the preview surface
                        // until the session is closed in onPause.
                        captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                    // show error tips
                    showShortToast(getString(StringRes.tombstone_open_camera_failure));
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Thrown by chooseOptimalSize, and only when the camera reports no sizes at all.
     */
    public static class PreviewSizeException extends Exception {
        public PreviewSizeException(String message) {
            super(message);
        }
    }

    /**
     * Each size falls in exactly one bucket: too small on either side, exact ratio, or other
     * ratio. Example with shortSize 1080 and ratio 1:1: 1440x1440 matches exactly, 1920x1080 has
     * another ratio, and 640x480 is too small; the result is the exact match with the smallest
     * short side. If nothing matches exactly, the other-ratio size with the smallest short side
     * wins; if all are too small, the one with the largest short side does.
     */
    public final Size chooseOptimalSize(Size[] size, int shortSize, Size referRatio) throws PreviewSizeException {
        List<Size> perfectMatch = new ArrayList<>();
        List<Size> notSoGood = new ArrayList<>();
        List<Size> shortRemind = new ArrayList<>();
        float w = referRatio.getWidth();
        float h = referRatio.getHeight();
        String msg = "camera size list: " + Arrays.toString(size);
        for (Size s : size) {
            if (s.getWidth() < shortSize || s.getHeight() < shortSize) {
                shortRemind.add(s);
            } else {
                float ratio = (float) s.getHeight() / s.getWidth();
                // Exact float equality holds for the square reference here because h/w is 1.0 and
                // equal sides give exactly 1.0.
                if (ratio == h / w) {
                    perfectMatch.add(s);
                } else {
                    notSoGood.add(s);
                }
            }
        }
        Size result;
        if (perfectMatch.size() > 0) {
            result = Collections.min(perfectMatch, sizeComparator);
        } else if (notSoGood.size() > 0) {
            result = Collections.min(notSoGood, sizeComparator);
        } else if (shortRemind.size() > 0) {
            result = Collections.max(shortRemind, sizeComparator);
        } else {
            throw new PreviewSizeException("Couldn't find any suitable preview size");
        }
        return result;
    }
}
