/*
 * Registers LoginInterceptor under key 9, its priority, so the router runs it during navigation in
 * order with any other interceptors by their priority keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;

import app.common.route.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$account implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(9, LoginInterceptor.class);
  }
}
