/*
 * Stand-in for the new Google Places SDK's entry point (the served 6.x lacks this API, and place
 * search needs a Places API key with billing): it only records that it was initialised.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public class Places {

    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    /**
     * BusinessListAct makes a client but never uses it, so there is no client here.
     */
    public static void createClient(Context context) {
    }
}
