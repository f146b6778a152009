/*
 * Registers the "tombstone" group: TombstoneActivity at "/tombstone/main" plus two fragment routes
 * for the preview and volume views. It is reached through the root entry keyed "tombstone".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.tombstone.StelePreviewFragment;
import com.belvevex.calligraphy.tombstone.TombstoneActivity;
import com.belvevex.calligraphy.tombstone.TombstoneVolumeFragment;

import java.util.Map;

public class ARouter$$Group$$tombstone implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry repeats group "tombstone", matching both the first path segment and the root key
    // under which this class is registered.
    atlas.put("/tombstone/main", RouteMeta.build(RouteType.ACTIVITY, TombstoneActivity.class, "/tombstone/main", "tombstone", null, -1, -2147483648));
    atlas.put("/tombstone/preview", RouteMeta.build(RouteType.FRAGMENT, StelePreviewFragment.class, "/tombstone/preview", "tombstone", null, -1, -2147483648));
    atlas.put("/tombstone/volume", RouteMeta.build(RouteType.FRAGMENT, TombstoneVolumeFragment.class, "/tombstone/volume", "tombstone", null, -1, -2147483648));
  }
}
