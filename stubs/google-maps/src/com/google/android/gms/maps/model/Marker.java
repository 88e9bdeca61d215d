// Stand-in for Google Maps (play-services-maps) for running under Robolectric, which lacks Google Play services; not Google's code.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/** A marker on a GoogleMap; made by GoogleMap.addMarker. */
public final class Marker {
    private final GoogleMap map;
    private final List<Marker> onMap;
    private final MarkerOptions options;
    private LatLng position;
    private String title;
    private Object tag;
    private float rotation;
    private boolean infoWindowShown;
    private View infoWindowView;

    /** Used by GoogleMap.addMarker; onMap is the map's list of markers. */
    public Marker(GoogleMap map, List<Marker> onMap, MarkerOptions options) {
        this.map = map;
        this.onMap = onMap;
        this.options = options;
        this.position = options.getPosition();
        this.title = options.getTitle();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null");
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    /**
     * Shows this marker's info window, closing any other one on the map: the view comes from the
     * map's InfoWindowAdapter (getInfoWindow, then getInfoContents if that gave null). With no
     * view from an adapter, the default window is shown only if the marker has a title.
     */
    public void showInfoWindow() {
        if (!onMap.contains(this)) return;
        for (Marker other : onMap) {
            other.hideInfoWindow();
        }
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        View view = null;
        if (adapter != null) {
            view = adapter.getInfoWindow(this);
            if (view == null) view = adapter.getInfoContents(this);
        }
        infoWindowView = view;
        infoWindowShown = view != null || title != null;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        infoWindowView = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Not in the real API: the adapter's view for the shown info window, or null. */
    public View getInfoWindowView() {
        return infoWindowView;
    }

    public void remove() {
        hideInfoWindow();
        onMap.remove(this);
    }
}
