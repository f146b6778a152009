/*
 * Shows an order's shipment tracking: a map with a driving route between the shipment's start and
 * end cities, a header with the courier company and tracking number, and a tracking-event list
 * that can be collapsed. initView reads the order from the arguments and wires the list adapter,
 * map and route search. initData then asks the presenter for tracking data, and the result comes
 * back through showLogistics. showLogistics fills the list and starts a route query whose answer
 * goes to LogisticsRouteListener. The map view's lifecycle is forwarded from the fragment's own
 * callbacks.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.LogisticsBean;
import com.belvevex.calligraphy.market.bean.LogisticsBtnBean;
import com.belvevex.calligraphy.market.bean.LogisticsDetailBean;
import com.belvevex.calligraphy.market.binder.LogisticsBtnViewBinder;
import com.belvevex.calligraphy.market.binder.LogisticsViewBinder;
import com.belvevex.calligraphy.market.order.employer.bean.OrderBean;

import app.util.FileUtils;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.mvp.LogisticsView;
import app.market.listener.LogisticsRouteListener;
import app.market.home2.LogisticsObserver;
import app.market.home2.LogisticsPresenter;

import java.util.ArrayList;
import java.util.Arrays;


import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * 物流详情
 */
public class LogisticsDetailFragment extends BaseMvpFragment<LogisticsPresenter> implements LogisticsView {

    public MapView mapView;
    public TextView mTvOrderMsg;
    public RecyclerView mRvLogistics;

    public OrderBean order;                    //从上个fragment传递过来
    public AMap aMap;

    /**
     * Start and end city names, taken from the first two entries of the tracking data's city list;
     * tracking entries whose location array contains them supply the points below.
     */
    public String startCity;
    public String endCity;
    public LatLng startLatLng;
    public LatLng endLatLng;
    /**
     * Set only when some tracking entry names the city; the camera move and the route query both
     * need start and end.
     */
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;
    public RouteSearch routeSearch;

    public MultiTypeAdapter adapter;
    public LogisticsViewBinder logisticsBinder;
    public LogisticsBtnViewBinder btnBinder;

    /**
     * Both lists stay null while the list has three or fewer rows, and that makes the toggle
     * button do nothing.
     */
    public ArrayList<Object> collapsedItems;   //默认（收起）列表
    public ArrayList<Object> expandedItems;    //展开列表

    /**
     * The list object the adapter holds; updateItems and showLogistics replace its contents in
     * place rather than swapping the object.
     */
    public ArrayList<Object> items;

    /**
     * Starts false, so the first updateItems call shows collapsedItems.
     */
    public boolean expanded = false;           //列表是否展开

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);

        // 请求物流信息并订阅结果
        LogisticsPresenter presenter = this.presenter;
        // order is assigned only in initView, so this needs initView to have run first.
        String orderId = order.getOrderId();
        // The response is handed to LogisticsObserver with the presenter, and reaches this view
        // through showLogistics.
        presenter.applySchedulers(presenter.requester.fetchLogistics(orderId)).subscribe(new LogisticsObserver(presenter));
    }

    @Override
    public void initView(View v) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        // order is read first because getTitle and initData both dereference it.
        order = arguments.getParcelable("arg_order");

        super.initView(v);

        items = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        logisticsBinder = new LogisticsViewBinder(_mActivity);
        btnBinder = new LogisticsBtnViewBinder();
        adapter.register(LogisticsDetailBean.class, logisticsBinder);
        adapter.register(LogisticsBtnBean.class, btnBinder);
        adapter.setItems(items);

        mRvLogistics.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRvLogistics.setAdapter(adapter);

        routeSearch = new RouteSearch(_mActivity);

        // Reuses a map object that was already fetched instead of asking mapView again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);
        // Location display is configured but switched off, rotate and tilt gestures are disabled,
        // and the zoom buttons are hidden; other gestures keep their defaults.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setZoomControlsEnabled(false);

        // The custom map style is read from two asset files as raw bytes.
        byte[] styleData = FileUtils.readAssetBytes(_mActivity, "style.data");
        byte[] styleExtraData = FileUtils.readAssetBytes(_mActivity, "style_extra.data");
        aMap.setCustomMapStyle(new CustomMapStyleOptions()
                .setEnable(true)
                .setStyleData(styleData)
                .setStyleExtraData(styleExtraData));

        // The results of the calculateDriveRouteAsyn call in showLogistics are delivered to this
        // listener.
        routeSearch.setRouteSearchListener(new LogisticsRouteListener(this));

        // Tapping a button row flips between the two lists; notifyDataSetChanged is needed because
        // items is changed in place.
        btnBinder.listener = (ty, view, position) -> {
            // 条目不足时没有可切换的列表
            if (expandedItems == null || collapsedItems == null) {
                return;
            }
            expanded = !expanded;
            updateItems();
            adapter.notifyDataSetChanged();
        };
    }

    @Override
    public void showLogistics(int type, LogisticsBean bean) {
        // Only type 0 is handled; any other type leaves the screen unchanged.
        if (type != 0) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(bean.getExpName())
                .append(" ")
                .append(bean.getNumber());
        mTvOrderMsg.setText(sb);

        // Expects at least two cities, with the start first and the end second.
        String[] strCity = bean.getCitys().toArray(new String[0]);
        startCity = strCity[0];
        endCity = strCity[1];

        ArrayList<LogisticsDetailBean> list = new ArrayList<>(bean.getList());
        // currentLocation remembers the index of the last entry that names the courier, and flag
        // says the entry after it is still unmarked; with flag false, the starting -2 never
        // matters.
        int currentLocation = -2;
        boolean flag = false;
        int location = 0;
        // Branches are tried in order, so the first match sets myStatus: signed-for text 5,
        // awaiting pickup 4, courier named 3, the entry right after a courier entry 2, received 1;
        // other entries keep their default. For example, a courier entry at index 2 makes index 3
        // a 2, unless index 3 matches an earlier branch. In that case flag stays set, but no later
        // index can match.
        for (LogisticsDetailBean logistics : list) {
            String status = logistics.getStatus();
            if (status.contains("已签收")) {
                logistics.setMyStatus(5);
            } else if (status.contains("待取件")) {
                logistics.setMyStatus(4);
            } else if (status.contains(bean.getCourier()) && !status.contains("已签收")) {
                //如果包含配送人,则将位置记录下来
                logistics.setMyStatus(3);
                currentLocation = location;
                flag = true;
            } else if (currentLocation + 1 == location && flag) {
                //包含配送人的下一项标记为在途中状态
                logistics.setMyStatus(2);
                flag = false;
            } else if (status.contains("已收件")) {
                //已收件
                logistics.setMyStatus(1);
            }
            // Advanced after the checks, so it equals the index of the next entry on the next
            // pass.
            location++;

            //获取起点经纬度
            String[] loceLatArray = logistics.getCityLoeLae();
            if (Arrays.asList(loceLatArray).contains(startCity)) {
                double lng = Double.parseDouble(loceLatArray[1]);
                double lat = Double.parseDouble(loceLatArray[2]);
                startPoint = new LatLonPoint(lat, lng);
            }
            //获取终点经纬度
            if (Arrays.asList(loceLatArray).contains(endCity)) {
                double lng = Double.parseDouble(loceLatArray[1]);
                double lat = Double.parseDouble(loceLatArray[2]);
                endPoint = new LatLonPoint(lat, lng);
            }
        }

        // The list is rebuilt from each response: the tracking entries first, then one button row.
        items.clear();
        items.addAll(list);

        // 添加一条按钮条目用于展开和收起
        LogisticsBtnBean shrinkBtn = new LogisticsBtnBean();
        shrinkBtn.setBtnContent(getString(StringRes.market_logistics_shrink));
        items.add(shrinkBtn);

        // More than three rows means at least three tracking entries. With five entries there are
        // six rows: expandedItems keeps all six, and collapsedItems holds entries 0 to 2 plus an
        // expand button.
        if (items.size() > 3) {
            expandedItems = new ArrayList<>(items);

            collapsedItems = new ArrayList<>(items.subList(0, 3));
            LogisticsBtnBean expandBtn = new LogisticsBtnBean();
            expandBtn.setBtnContent(getString(StringRes.market_logistics_expand));
            collapsedItems.add(expandBtn);

            // Shows the collapsed or the expanded list, depending on expanded.
            updateItems();
        }

        adapter.notifyDataSetChanged();

        if (startPoint != null && endPoint != null) {
            startLatLng = new LatLng(startPoint.getLatitude(), startPoint.getLongitude());
            endLatLng = new LatLng(endPoint.getLatitude(), endPoint.getLongitude());
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(startLatLng);
            builder.include(endLatLng);
            // Fits both points on screen with 200 pixels of padding.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
            if (startPoint != null && endPoint != null) {
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
                // Driving route with mode 0, no waypoints, no avoid areas and an empty avoid-road
                // name.
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                        null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);
            }
        }
    }

    /**
     * @param orderBean 从上个fragment传递过来的订单对象
     */
    public static LogisticsDetailFragment newInstance(OrderBean orderBean) {
        // A null order is rejected here because initView, initData and getTitle all read it.
        if (orderBean == null) {
            throw new IllegalArgumentException("must have a orderBean");
        }
        LogisticsDetailFragment fragment = new LogisticsDetailFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initView.
        args.putParcelable("arg_order", orderBean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gives code outside the fragment access to the fragment's host activity field.
     */
    public static SupportActivity getHostActivity(LogisticsDetailFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_logistics_details;
    }

    @Override
    public String getTitle() {
        return order.getOrderName();
    }

    @Override
    public void attachPresenter(LogisticsPresenter presenter) {
        // Registers this fragment as the presenter's view so results can reach showLogistics.
        presenter.attach(this);
    }

    @Override
    public void onDestroy() {
        // The map view gets each lifecycle call forwarded from the fragment, so mapView must
        // already be bound when these run.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the saved state to the map so it can restore what onSaveInstanceState stored.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * Copies the chosen list into items; expandedItems and collapsedItems must be non-null, which
     * the button listener checks before calling.
     */
    public final void updateItems() {
        items.clear();
        items.addAll(expanded ? expandedItems : collapsedItems);
    }

}
