/*
 * Bridges the navigation core's eyrie cross-view callbacks to an AMap view: the core calls in to
 * load icon textures, drive the camera, set the render rate and toggle the cross image, and this
 * observer forwards those requests to the view, manager and listener injected through its setters.
 * Until the matching setter has been called, each such callback returns null or does nothing.
 * Camera animations report their start and end to the view by task id.
 */
package app.navi.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.autonavi.ae.maps.CoreMapOperatorStatus;
import com.autonavi.ae.maps.TextureWrapper;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieManager;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieObserver;
import com.autonavi.amap.navicore.eyrie.AMapNaviCoreEyrieView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class EyrieViewObserver implements AMapNaviCoreEyrieObserver {
   public Context context;
   public AMapNaviCoreEyrieView.OnEyrieCrossViewChangeListener crossViewListener;
   public AMapNaviCoreEyrieManager eyrieManager;
   public AMapNaviCoreEyrieView eyrieView;

   public EyrieViewObserver(Context context) {
      this.context = context;
   }

   public final int getAnimCount() {
      return 0;
   }

   public final boolean isInAnimation() {
      return false;
   }

   /**
    * Resolves the core's icon id to a drawable name through the manager, decodes it from the navi
    * resources and returns it as PNG bytes with a scale to the screen density; any failure, such
    * as an unknown name, returns null.
    */
   public final TextureWrapper loadTextureData(int textureId, int iconResId) {
      try {
         if (this.eyrieManager == null) {
            return null;
         }

         Resources navResources = AppResources.get();
         String iconName = this.eyrieManager.getIconNameById(iconResId);
         int identifier = navResources.getIdentifier(iconName, "drawable", "com.amap.api.navi");
         TypedValue value = new TypedValue();
         // The TypedValue receives the resource's density, used below to compute the scale.
         InputStream input = AppResources.get().openRawResource(identifier, value);
         Bitmap bitmap;
         try {
            bitmap = BitmapFactory.decodeStream(input);
         } finally {
            input.close();
         }
         ByteArrayOutputStream output = new ByteArrayOutputStream();
         CompressFormat format = CompressFormat.PNG;
         // PNG is lossless, so the quality argument of 100 is ignored.
         bitmap.compress(format, 100, output);
         byte[] data = output.toByteArray();
         int density = value.density;
         // 0 stands for the default density, 0xFFFF for "no density"
         int resourceDensity = 160;
         // With no density info the baseline 160 dpi is used, while 0xFFFF yields 0, which leaves
         // scale at 1; for example a 160 dpi drawable on a 480 dpi screen gives scale 3.0.
         if (density != 0) {
            if (density == '\uffff') {
               density = 0;
            } else {
               density = value.density;
            }

            resourceDensity = density;
         }

         Resources resources = this.context.getResources();
         DisplayMetrics metrics = resources.getDisplayMetrics();
         int densityDpi = 0;
         if (metrics != null) {
            densityDpi = metrics.densityDpi;
            float metricsDensity = metrics.density;
         }

         float scale = 1.0F;
         if (densityDpi > 0 && resourceDensity > 0) {
            scale = (float)densityDpi / (float)resourceDensity;
         }

         TextureWrapper wrapper = new TextureWrapper();
         wrapper.width = bitmap.getWidth();
         wrapper.height = bitmap.getHeight();
         wrapper.data = data;
         wrapper.scale = scale;
         return wrapper;
      } catch (Throwable e) {
         StringBuilder message = new StringBuilder("loadTextureData iconResID = ");
         message.append(iconResId);
         message.append(", error :");
         return null;
      }
   }

   public final void removeAllAnimations(boolean removeAll) {
   }

   /**
    * Passes the requested frame rate to the map; nothing happens until a view with a map is set.
    */
   public final void requireMapRefresh(int fps) {
      AMapNaviCoreEyrieView view = this.eyrieView;
      if (view != null) {
         if (view.getMap() != null) {
            this.eyrieView.getMap().setRenderFps(fps);
         }
      }
   }

   public final void setEyrieCrossViewChangeListener(AMapNaviCoreEyrieView.OnEyrieCrossViewChangeListener listener) {
      this.crossViewListener = listener;
   }

   public final void setEyrieManager(AMapNaviCoreEyrieManager manager) {
      this.eyrieManager = manager;
   }

   public final void setEyrieView(AMapNaviCoreEyrieView view) {
      this.eyrieView = view;
   }

   /**
    * Applies a camera state from the core only while the car is locked or the route overview is
    * shown; each invalid field keeps the map's current bearing, tilt or zoom.
    */
   public final void setMapStatus(CoreMapOperatorStatus status, long taskId) {
      try {
         if (this.eyrieView == null) {
            return;
         }

         if (!this.eyrieView.isCarLocked()) {
            if (!this.eyrieView.isRouteOverviewNow()) {
               return;
            }
         }

         AMap map = this.eyrieView.getMap();
         if (status.isMapProjectValid) {
            // Anchors are fractions of the map size: anchorX 0.5 on a 1080 px wide map puts the
            // center at x 540.
            map.setPointToCenter((int)(this.eyrieView.getMapWidth() * status.screenAnchorX), (int)(this.eyrieView.getMapHeight() * status.screenAnchorY));
         }

         CameraPosition cameraPosition = map.getCameraPosition();
         CameraPosition.Builder builder = CameraPosition.builder();
         if (status.isMapCenterValid) {
            builder.target(new LatLng(status.mapCenterLat, status.mapCenterLon));
         }

         builder.bearing(status.isMapAngleValid ? status.mapAngle : cameraPosition.bearing);
         builder.tilt(status.isCameraDegreeValid ? status.cameraDegree : cameraPosition.tilt);
         builder.zoom(status.isMapLevelValid ? status.mapLevel : cameraPosition.zoom);
         // A positive duration animates and brackets the move with begin and end task calls,
         // ending on both finish and cancel so no task stays open; zero or negative durations move
         // at once without task calls.
         if (status.duration > 0) {
            this.eyrieView.beginAnimationTask(taskId);
            map.animateCamera(CameraUpdateFactory.newCameraPosition(builder.build()), status.duration, new AMap.CancelableCallback() {
               public final void onCancel() {
                  EyrieViewObserver.this.eyrieView.endAnimationTask(taskId);
               }

               public final void onFinish() {
                  EyrieViewObserver.this.eyrieView.endAnimationTask(taskId);
               }
            });
            return;
         }

         map.moveCamera(CameraUpdateFactory.newCameraPosition(builder.build()));
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   public final void showOrHideCrossImage(boolean show) {
      try {
         if (this.crossViewListener != null) {
            this.crossViewListener.showOrHideCrossImage(show);
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }
}
