/*
 * Supplies the single "/dictionary/main" activity route, which is reached through the root entry
 * that maps group "dictionary" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.dictionary.DictionaryActivity;

import java.util.Map;

public class ARouter$$Group$$dictionary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must stay "dictionary" to match that root key.
    atlas.put("/dictionary/main", RouteMeta.build(RouteType.ACTIVITY, DictionaryActivity.class, "/dictionary/main", "dictionary", null, -1, -2147483648));
  }
}
