/*
 * Registers the "index" group with a fragment at "/index/home" and an activity at "/index/main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.index.HomeFragment;
import com.belvevex.calligraphy.index.IndexWrapperActivity;

import java.util.Map;

public class ARouter$$Group$$index implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Navigating to this FRAGMENT route yields a HomeFragment instance that the caller must attach
    // itself. The ACTIVITY route below starts IndexWrapperActivity directly.
    atlas.put("/index/home", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/index/home", "index", null, -1, -2147483648));
    atlas.put("/index/main", RouteMeta.build(RouteType.ACTIVITY, IndexWrapperActivity.class, "/index/main", "index", null, -1, -2147483648));
  }
}
