/*
 * Stand-in for Google Maps' GoogleMap (see SupportMapFragment): nothing is drawn; it keeps the markers and the
 * camera position it is given.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    /** The markers added, oldest first. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    /** The last camera move asked for; null before any. */
    public CameraUpdate camera;

    GoogleMap() {
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update;
    }
}
