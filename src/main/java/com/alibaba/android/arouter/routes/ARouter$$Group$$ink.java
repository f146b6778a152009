/*
 * Fills the "ink" group with two fragment routes and one activity route. The root entry for "ink"
 * points here, so this runs when an "/ink/..." path is first resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.ink.InkIndexActivity;
import com.belvevex.calligraphy.ink.fragment.ActivationFragment;
import com.belvevex.calligraphy.ink.fragment.LevelFragment;

import java.util.Map;

public class ARouter$$Group$$ink implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entries are put in path order, but the order has no effect because lookups go by key.
    atlas.put("/ink/activation", RouteMeta.build(RouteType.FRAGMENT, ActivationFragment.class, "/ink/activation", "ink", null, -1, -2147483648));
    atlas.put("/ink/level", RouteMeta.build(RouteType.FRAGMENT, LevelFragment.class, "/ink/level", "ink", null, -1, -2147483648));
    atlas.put("/ink/main", RouteMeta.build(RouteType.ACTIVITY, InkIndexActivity.class, "/ink/main", "ink", null, -1, -2147483648));
  }
}
