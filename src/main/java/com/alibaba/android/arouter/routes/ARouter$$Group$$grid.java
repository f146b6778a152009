/*
 * Exposes the imported ImagePreviewActivity under "/grid/preview", so callers can open the image
 * preview through the router instead of building an explicit intent.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.Map;

public class ARouter$$Group$$grid implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/grid/preview", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/grid/preview", "grid", null, -1, -2147483648));
  }
}
