/*
 * Fills the "setword" group with seven routes, five activities and two fragments, each keyed by
 * its path. The root entry for "setword" maps the group name to this class. The router therefore
 * adds all seven to the supplied map together the first time any "/setword/..." path is resolved.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.setword.EditSearchWordActivity;
import com.belvevex.calligraphy.setword.EditWordActivity;
import com.belvevex.calligraphy.setword.NewWordSettingFragment;
import com.belvevex.calligraphy.setword.OriginWordActivity;
import com.belvevex.calligraphy.setword.SearchFragment;
import com.belvevex.calligraphy.setword.SetWordWorksActivity;
import com.belvevex.calligraphy.setword.SetwordShowWorksActivity;

import java.util.Map;

public class ARouter$$Group$$setword implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/setword/edit" and "/setword/edit_search_word" are separate keys. No prefix match applies,
    // so each must be requested by its full path.
    atlas.put("/setword/edit", RouteMeta.build(RouteType.ACTIVITY, EditWordActivity.class, "/setword/edit", "setword", null, -1, -2147483648));
    atlas.put("/setword/edit_search_word", RouteMeta.build(RouteType.ACTIVITY, EditSearchWordActivity.class, "/setword/edit_search_word", "setword", null, -1, -2147483648));
    atlas.put("/setword/main", RouteMeta.build(RouteType.ACTIVITY, SetWordWorksActivity.class, "/setword/main", "setword", null, -1, -2147483648));
    // Fragment targets such as NewWordSettingFragment are returned as instances on navigation, not
    // started.
    atlas.put("/setword/newwords_setting", RouteMeta.build(RouteType.FRAGMENT, NewWordSettingFragment.class, "/setword/newwords_setting", "setword", null, -1, -2147483648));
    atlas.put("/setword/origin", RouteMeta.build(RouteType.ACTIVITY, OriginWordActivity.class, "/setword/origin", "setword", null, -1, -2147483648));
    atlas.put("/setword/search", RouteMeta.build(RouteType.FRAGMENT, SearchFragment.class, "/setword/search", "setword", null, -1, -2147483648));
    atlas.put("/setword/show_works", RouteMeta.build(RouteType.ACTIVITY, SetwordShowWorksActivity.class, "/setword/show_works", "setword", null, -1, -2147483648));
  }
}
