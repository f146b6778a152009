/*
 * Maps group "grid" to ARouter$$Group$$grid, so "/grid/..." paths load from that class even though
 * the file is named nine_grid.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$nine_grid implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("grid", ARouter$$Group$$grid.class);
  }
}
