/*
 * Stand-in for the new Google Places SDK's session token (the served 6.x lacks this API; there is
 * no Places server here to bill sessions to).
 */
package com.google.android.libraries.places.api.model;

public class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
