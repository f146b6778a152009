/*
 * Fills the route table for the "account" group with seven entries, each keyed by its path and
 * built as a RouteMeta with type, target class, path, group, no parameter types, priority -1 and
 * extra Integer.MIN_VALUE. The router calls loadInto when it first needs a path under "/account".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belvevex.calligraphy.account.AccountFragment;
import com.belvevex.calligraphy.account.AccountMainActivity;
import com.belvevex.calligraphy.account.VipPayFragment;
import com.belvevex.calligraphy.account.WrapperActivity;
import com.belvevex.calligraphy.account.login.LoginFragment;
import com.belvevex.calligraphy.account.login.SmsVerifyFragment;
import com.belvevex.calligraphy.account.sms.SmsLoginFragment;

import java.util.Map;

public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key must equal the path passed to build and start with "/account" to match the
    // group argument, or lookups miss or go to the wrong group. FRAGMENT entries give back a
    // fragment instance rather than opening a screen.
    atlas.put("/account/login", RouteMeta.build(RouteType.FRAGMENT, LoginFragment.class, "/account/login", "account", null, -1, -2147483648));
    atlas.put("/account/login/sms", RouteMeta.build(RouteType.FRAGMENT, SmsLoginFragment.class, "/account/login/sms", "account", null, -1, -2147483648));
    atlas.put("/account/main", RouteMeta.build(RouteType.ACTIVITY, AccountMainActivity.class, "/account/main", "account", null, -1, -2147483648));
    atlas.put("/account/pay/vip", RouteMeta.build(RouteType.FRAGMENT, VipPayFragment.class, "/account/pay/vip", "account", null, -1, -2147483648));
    atlas.put("/account/pay/wx", RouteMeta.build(RouteType.FRAGMENT, AccountFragment.class, "/account/pay/wx", "account", null, -1, -2147483648));
    atlas.put("/account/verify", RouteMeta.build(RouteType.FRAGMENT, SmsVerifyFragment.class, "/account/verify", "account", null, -1, -2147483648));
    atlas.put("/account/wrapper", RouteMeta.build(RouteType.ACTIVITY, WrapperActivity.class, "/account/wrapper", "account", null, -1, -2147483648));
  }
}
