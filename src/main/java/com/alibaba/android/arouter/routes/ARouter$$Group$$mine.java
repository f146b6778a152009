/*
 * Loads the "mine" group: seven fragment routes and one activity route, each keyed by its path
 * with priority -1. Seven of the eight carry extra Integer.MIN_VALUE. "/mine/main" alone carries
 * extra 1, which code that reads the route's extra sees as different from the rest.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.mine.activity.MineActivity;
import com.belvevex.calligraphy.mine.fragment.FansListFragment;
import com.belvevex.calligraphy.mine.fragment.MineFragment;
import com.belvevex.calligraphy.mine.fragment.MineSaluteListFragment;
import com.belvevex.calligraphy.mine.fragment.MomentDetailFragment;
import com.belvevex.calligraphy.mine.fragment.OthersFragment;
import com.belvevex.calligraphy.mine.guide.fragment.GuideFragment;
import com.belvevex.calligraphy.mine.setting.fragment.FeedbackFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each fragment route here returns an instance to the caller on navigation rather than
    // starting a screen.
    atlas.put("/mine/fans", RouteMeta.build(RouteType.FRAGMENT, FansListFragment.class, "/mine/fans", "mine", null, -1, -2147483648));
    atlas.put("/mine/feedback", RouteMeta.build(RouteType.FRAGMENT, FeedbackFragment.class, "/mine/feedback", "mine", null, -1, -2147483648));
    atlas.put("/mine/guide", RouteMeta.build(RouteType.FRAGMENT, GuideFragment.class, "/mine/guide", "mine", null, -1, -2147483648));
    // Only this entry sets extra to 1 instead of Integer.MIN_VALUE. Anything that reads the extra
    // from this RouteMeta gets a different value for "/mine/main" than for its siblings, so keep
    // it when editing this line.
    atlas.put("/mine/main", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine/main", "mine", null, -1, 1));
    atlas.put("/mine/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/mine", "mine", null, -1, -2147483648));
    atlas.put("/mine/moment", RouteMeta.build(RouteType.FRAGMENT, MomentDetailFragment.class, "/mine/moment", "mine", null, -1, -2147483648));
    atlas.put("/mine/other", RouteMeta.build(RouteType.FRAGMENT, OthersFragment.class, "/mine/other", "mine", null, -1, -2147483648));
    atlas.put("/mine/salute", RouteMeta.build(RouteType.FRAGMENT, MineSaluteListFragment.class, "/mine/salute", "mine", null, -1, -2147483648));
  }
}
