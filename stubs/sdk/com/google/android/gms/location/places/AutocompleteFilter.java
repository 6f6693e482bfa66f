/*
 * Stand-in for the old Google Places API's AutocompleteFilter (play-services-places is not served,
 * and Google has retired the API); NearbyScreen only makes a Builder and sets a type filter.
 */
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    public static class Builder {

        private int typeFilter;

        public Builder setTypeFilter(int typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }
    }
}
