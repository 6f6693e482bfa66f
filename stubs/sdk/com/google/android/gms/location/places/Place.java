/*
 * Stand-in for the old Google Places API's Place (not served; place search needs Google's server):
 * it holds the address and coordinates that PlaceAutocomplete.getPlace reads off a result Intent.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public class Place {

    private final CharSequence address;
    private final LatLng latLng;

    public Place(CharSequence address, LatLng latLng) {
        this.address = address;
        this.latLng = latLng;
    }

    public CharSequence getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
