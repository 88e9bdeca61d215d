// Stand-in for Google Maps (play-services-maps) for running under Robolectric, which lacks Google Play services; not Google's code.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polyline on a GoogleMap; made by GoogleMap.addPolyline. */
public final class Polyline {
    private final List<Polyline> onMap;
    private final PolylineOptions options;
    private List<LatLng> points;
    private float width = 10f;
    private int color = 0xff000000;
    private int jointType = JointType.DEFAULT;

    /** Used by GoogleMap.addPolyline; onMap is the map's list of polylines. */
    public Polyline(List<Polyline> onMap, PolylineOptions options) {
        this.onMap = onMap;
        this.options = options;
        this.points = new ArrayList<>(options.getPoints());
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getJointType() {
        return jointType;
    }

    public void setJointType(int jointType) {
        this.jointType = jointType;
    }

    public void remove() {
        onMap.remove(this);
    }
}
