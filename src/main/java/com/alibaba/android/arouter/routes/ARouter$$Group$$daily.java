/*
 * Registers the "daily" group with one activity and two fragments, keyed by path, so the router
 * can resolve any "/daily/..." path once this group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.daily.DailyIndexActivity;
import com.belvevex.calligraphy.daily.DailyIndexFragment;
import com.belvevex.calligraphy.daily.DailyPostFragment;

import java.util.Map;

public class ARouter$$Group$$daily implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Underscored segments such as "daily_post" are part of the literal key, and lookup is an
    // exact map match, so callers must pass this exact string.
    atlas.put("/daily/daily_post", RouteMeta.build(RouteType.FRAGMENT, DailyPostFragment.class, "/daily/daily_post", "daily", null, -1, -2147483648));
    atlas.put("/daily/main", RouteMeta.build(RouteType.ACTIVITY, DailyIndexActivity.class, "/daily/main", "daily", null, -1, -2147483648));
    atlas.put("/daily/main_fragment", RouteMeta.build(RouteType.FRAGMENT, DailyIndexFragment.class, "/daily/main_fragment", "daily", null, -1, -2147483648));
  }
}
