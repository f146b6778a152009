/* Stand-in for the AMap (Gaode) Android map SDK, a map service not served here (NOTES.md §8): only the members the app calls. */
package com.amap.api.maps;

import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps what the screen puts on the map (markers, lines, camera, style) so that it can be read back. */
public class AMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public CameraUpdate camera;
    public MyLocationStyle myLocationStyle;
    public boolean myLocationEnabled;
    public CustomMapStyleOptions customMapStyle;
    private final UiSettings uiSettings = new UiSettings();

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        this.customMapStyle = options;
    }

    public void animateCamera(CameraUpdate update) {
        this.camera = update;
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    void clear() {
        markers.clear();
        polylines.clear();
    }
}
