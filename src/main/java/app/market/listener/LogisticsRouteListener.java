/*
 * Draws a driving route on the logistics detail map once the route search answers. The polyline
 * points of each step of each returned path are joined into one solid line, 10 wide, in the
 * theme's second colour. Start and end markers are added at the fragment's start and end
 * positions. Each marker's icon is built from an inflated label view that shows the city name.
 * Bus, ride and walk results are ignored.
 */
package app.market.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.market.ColorRes2;
import app.market.LayoutRes2;
import app.market.ViewIds;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.belvevex.calligraphy.market.fragment.LogisticsDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LogisticsRouteListener implements RouteSearch.OnRouteSearchListener {

    public final LogisticsDetailFragment fragment;

    public LogisticsRouteListener(LogisticsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // A failed search, a null result or a null path list returns before anything is added to
        // the map.
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || driveRouteResult == null
                || driveRouteResult.getPaths() == null) {
            return;
        }
        final List<DrivePath> paths = driveRouteResult.getPaths();
        // Every path feeds this one list, so when several paths come back the line runs straight
        // from the end of one path to the start of the next.
        List<LatLng> points = new ArrayList<>();

        int themeColor = ContextCompat.getColor(
                LogisticsDetailFragment.getHostActivity(fragment), ColorRes2.second_color);

        // Collect every polyline point of every step of every path
        for (DrivePath drivePath : paths) {
            Iterator<DriveStep> stepIterator = drivePath.getSteps().iterator();
            while (stepIterator.hasNext()) {
                for (LatLonPoint point : stepIterator.next().getPolyline()) {
                    points.add(new LatLng(point.getLatitude(), point.getLongitude()));
                }
            }
        }

        // The points are added in the order they were collected: path by path, step by step.
        PolylineOptions polylineOptions = (new PolylineOptions()).addAll(points).width(10.0F).setDottedLine(false).color(themeColor);
        fragment.aMap.addPolyline(polylineOptions);

        // The view is inflated without a parent, and the city name is set before fromView builds
        // the icon, so the label text appears on the marker.
        View startView = LayoutInflater.from(LogisticsDetailFragment.getHostActivity(fragment)).inflate(LayoutRes2.market_map_start_window, null);
        ((TextView) startView.findViewById(ViewIds.tv_city_name)).setText(fragment.startCity);
        BitmapDescriptor startDescriptor = BitmapDescriptorFactory.fromView(startView);
        MarkerOptions startOptions = new MarkerOptions();
        startOptions.position(fragment.startLatLng);
        startOptions.icon(startDescriptor);
        fragment.aMap.addMarker(startOptions);

        // Built the same way as the start marker, but using the end layout, endCity and endLatLng.
        View endView = LayoutInflater.from(LogisticsDetailFragment.getHostActivity(fragment)).inflate(LayoutRes2.market_map_end_window, null);
        ((TextView) endView.findViewById(ViewIds.tv_city_name)).setText(fragment.endCity);
        BitmapDescriptor endDescriptor = BitmapDescriptorFactory.fromView(endView);
        MarkerOptions endOptions = new MarkerOptions();
        endOptions.position(fragment.endLatLng);
        endOptions.icon(endDescriptor);
        fragment.aMap.addMarker(endOptions);
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }
}
