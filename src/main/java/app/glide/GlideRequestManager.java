/*
 * Specializes Glide's RequestManager so the builders it hands out are GlideRequestBuilder
 * instances and the options it stores are CustomRequestOptions. as(Class) is where each builder is
 * created. The typed entry points (asBitmap, asGif, load, download and the rest) call the base
 * implementation and cast its result to GlideRequestBuilder. The default-options methods cast the
 * result back to GlideRequestManager, and setRequestOptions converts any other RequestOptions
 * before passing it on. Each cast succeeds only when the base result came from as(...) or is this
 * manager; otherwise it throws ClassCastException.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequestManager extends RequestManager {
   public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   @NonNull
   @Override
   public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
      return (GlideRequestManager) super.applyDefaultRequestOptions(requestOptions);
   }

   @NonNull
   @Override
   public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
      return (GlideRequestManager) super.setDefaultRequestOptions(requestOptions);
   }

   @Override
   public void setRequestOptions(@NonNull RequestOptions requestOptions) {
      // Always hand the app's own options type to Glide.
      if (!(requestOptions instanceof CustomRequestOptions)) {

         requestOptions = new CustomRequestOptions().apply(requestOptions);
      }
      super.setRequestOptions(requestOptions);
   }

   @NonNull
   @Override
   public RequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
      return (GlideRequestManager) super.addDefaultRequestListener(requestListener);
   }

   @NonNull
   @Override
   @CheckResult
   public <ResourceType> RequestBuilder<ResourceType> as(
         @NonNull Class<ResourceType> resourceClass) {
      // Passing this manager and its glide and context fields ties every builder created here to
      // this manager.
      return new GlideRequestBuilder<>(glide, this, resourceClass, context);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Bitmap> asBitmap() {
      // The declared type stays RequestBuilder<Bitmap>. The cast still checks at run time that the
      // base class returned a GlideRequestBuilder.
      return (GlideRequestBuilder<Bitmap>) super.asBitmap();
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> asDrawable() {
      return (GlideRequestBuilder<Drawable>) super.asDrawable();
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<File> asFile() {
      return (GlideRequestBuilder<File>) super.asFile();
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<GifDrawable> asGif() {
      return (GlideRequestBuilder<GifDrawable>) super.asGif();
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<File> download(@Nullable Object object) {
      return (GlideRequestBuilder<File>) super.download(object);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<File> downloadOnly() {
      return (GlideRequestBuilder<File>) super.downloadOnly();
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
      return (GlideRequestBuilder<Drawable>) super.load(bitmap);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
      return (GlideRequestBuilder<Drawable>) super.load(drawable);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable Uri uri) {
      return (GlideRequestBuilder<Drawable>) super.load(uri);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable File file) {
      return (GlideRequestBuilder<Drawable>) super.load(file);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer integer) {
      // The Integer overload carries @DrawableRes and @RawRes, so DrawableIds constants can be
      // passed here after autoboxing.
      return (GlideRequestBuilder<Drawable>) super.load(integer);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable Object object) {
      return (GlideRequestBuilder<Drawable>) super.load(object);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable String string) {
      return (GlideRequestBuilder<Drawable>) super.load(string);
   }

   @Override
   @Deprecated
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable URL url) {
      return (GlideRequestBuilder<Drawable>) super.load(url);
   }

   @NonNull
   @Override
   @CheckResult
   public RequestBuilder<Drawable> load(@Nullable byte[] bytes) {
      return (GlideRequestBuilder<Drawable>) super.load(bytes);
   }
}
