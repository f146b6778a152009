/*
 * Holds one picture's id, image URL, bitmap, background resource id, row, layout type, work name
 * and a list of PictureData. getBitmap loads the image URL through Glide, bypassing memory and
 * disk caches, and stores the result in the bitmap field, which toString also prints.
 */
package com.belvevex.calligraphy.setword.bean;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.resource.DrawableRes2;
import app.picture.PictureData;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class PictureBean {

  public String id;
  public Bitmap bitmap;
  public String imgUrl;

  /**
   * Annotated as a resource id, so lint checks that only resource ids are assigned.
   */
  @IdRes
  public int backGround;

  public int row;//行
  public int layoutType;//布局方式
  public String worksName;//作品名称

  public List<PictureData> list;

  /**
   * Blocks the calling thread on submit().get() until Glide finishes or fails the load, so it
   * belongs on a background thread.
   */
  public Bitmap getBitmap(Context context) {
    String url = getImgUrl();
    Bitmap btp = null;
    try {
      // Both caches are turned off, so every call fetches and decodes the URL again instead of
      // reusing an earlier bitmap.
      btp = Glide.with(context).asBitmap().load(url).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).error(DrawableRes2.setword_test_widget_3).submit().get();
    } catch (ExecutionException e) {
      e.printStackTrace();
    } catch (InterruptedException e) {
      // Restores the interrupt flag that catching InterruptedException clears, so code further up
      // can still see the interruption.
      Thread.currentThread().interrupt();
      e.printStackTrace();
    }
    // The field is only overwritten after a successful load, so an exception keeps the earlier
    // bitmap as both the field and the return value.
    if (btp != null) {
      this.bitmap = btp;
    }
    return this.bitmap;
  }

  public int getBackGround() {
    return backGround;
  }

  public String getId() {
    return id;
  }

  public String getImgUrl() {
    return imgUrl;
  }

  public int getLayoutType() {
    return layoutType;
  }

  public List<PictureData> getList() {
    return list;
  }

  public int getRow() {
    return row;
  }

  public String getWorksName() {
    return worksName;
  }

  public void setBackGround(int backGround) {
    this.backGround = backGround;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setBitmap(Bitmap bitmap) {
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
  }

  public void setLayoutType(int layoutType) {
    this.layoutType = layoutType;
  }

  public void setList(List<PictureData> list) {
    this.list = list;
  }

  public void setRow(int row) {
    this.row = row;
  }

  public void setWorksName(String worksName) {
    this.worksName = worksName;
  }

  @Override
  public String toString() {
    // Prints id, bitmap and list only; imgUrl, row, layoutType and worksName are left out.
    return "PictureBean{" + "id='" + id + '\'' + ", bitmap=" + bitmap + ", list=" + list + '}';
  }
}
