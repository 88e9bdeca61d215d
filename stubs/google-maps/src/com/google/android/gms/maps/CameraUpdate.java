// Stand-in for Google Maps (play-services-maps) for running under Robolectric, which lacks Google Play services; not Google's code.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A camera change made by CameraUpdateFactory; applied by GoogleMap.moveCamera / animateCamera. */
public final class CameraUpdate {
    static final float MAX_ZOOM = 21f;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int width, height, padding; // width/height < 0: use the map view's size

    CameraUpdate(LatLng target, float zoom) {
        this(target, zoom, null, -1, -1, 0);
    }

    CameraUpdate(LatLngBounds bounds, int width, int height, int padding) {
        this(null, 0f, bounds, width, height, padding);
    }

    private CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int width, int height, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    /** The camera position after this update, starting from current on a map shown in view (may be null). */
    CameraPosition apply(CameraPosition current, View view) {
        if (bounds == null) {
            return new CameraPosition(target, clamp(zoom), current.tilt, current.bearing);
        }
        int w = width, h = height;
        if (w < 0 || h < 0) {
            w = view == null ? 0 : view.getWidth();
            h = view == null ? 0 : view.getHeight();
        }
        float z = (w > 0 && h > 0) ? fitZoom(w - 2 * padding, h - 2 * padding, view) : current.zoom;
        // Like the real factory: a bounds update faces north and looks straight down.
        return new CameraPosition(bounds.getCenter(), z, 0f, 0f);
    }

    /** Highest zoom at which the bounds fit into w x h pixels (Web Mercator, 256dp tiles). */
    private float fitZoom(int w, int h, View view) {
        float density = (view != null ? view.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        double worldPx = 256.0 * (density > 0 ? density : 1f);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        if (lngSpan < 0) lngSpan += 360;
        double lngFraction = lngSpan / 360.0;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zx = lngFraction > 0 ? log2(Math.max(w, 1) / worldPx / lngFraction) : MAX_ZOOM;
        double zy = latFraction > 0 ? log2(Math.max(h, 1) / worldPx / latFraction) : MAX_ZOOM;
        return clamp((float) Math.min(zx, zy));
    }

    private static double mercatorY(double latitude) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
        return 0.5 * Math.log((1 + s) / (1 - s));
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float z) {
        return Math.max(0f, Math.min(MAX_ZOOM, z));
    }
}
