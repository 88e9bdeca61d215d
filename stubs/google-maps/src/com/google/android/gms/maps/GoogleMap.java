// Stand-in for Google Maps (play-services-maps) for running under Robolectric, which lacks Google Play services; not Google's code.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A map that draws nothing but keeps what the app puts on it (markers, polylines, camera,
 * listeners, info window adapter) so that tests can read it back.
 */
public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraMoveListener cameraMoveListener;
    private InfoWindowAdapter infoWindowAdapter;
    private View view;

    /** A map with no view; SupportMapFragment makes the one it hands out. */
    public GoogleMap() {
    }

    void setView(View view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        checkMainThread();
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("no position in marker options");
        }
        Marker marker = new Marker(this, markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        checkMainThread();
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        checkMainThread();
        setCamera(update.apply(camera, view));
    }

    /** Moves the camera to the update's end position at once; the real map animates there. */
    public void animateCamera(CameraUpdate update) {
        checkMainThread();
        setCamera(update.apply(camera, view));
    }

    private void setCamera(CameraPosition next) {
        boolean moved = !(next.target.equals(camera.target) && next.zoom == camera.zoom
                && next.tilt == camera.tilt && next.bearing == camera.bearing);
        camera = next;
        // Posts one onCameraMove per change, even for animateCamera, where the real map may call
        // it as often as every frame while moving.
        if (moved) {
            // The real map reports camera movement (also for programmatic moves) later, on the main thread.
            mainHandler.post(() -> {
                if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
            });
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- Not in the real API: for tests to read the map's state. ----

    /** The markers currently on the map, in the order added. */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** The polylines currently on the map, in the order added. */
    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** The marker whose info window is shown, or null. */
    public Marker getInfoWindowMarker() {
        for (Marker m : markers) {
            if (m.isInfoWindowShown()) return m;
        }
        return null;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return markerClickListener;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return infoWindowClickListener;
    }

    public OnCameraMoveListener getOnCameraMoveListener() {
        return cameraMoveListener;
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }
}
