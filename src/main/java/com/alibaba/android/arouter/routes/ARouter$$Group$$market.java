/*
 * Registers the "market" group: MarketActivity at "/market/main" and KotlinFragment at
 * "/market/main/frag_k".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.market.KotlinFragment;
import com.belvevex.calligraphy.market.MarketActivity;

import java.util.Map;

public class ARouter$$Group$$market implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/market/main", RouteMeta.build(RouteType.ACTIVITY, MarketActivity.class, "/market/main", "market", null, -1, -2147483648));
    // The deeper path is its own key, not a child of "/market/main". Both paths resolve
    // independently within the same group.
    atlas.put("/market/main/frag_k", RouteMeta.build(RouteType.FRAGMENT, KotlinFragment.class, "/market/main/frag_k", "market", null, -1, -2147483648));
  }
}
