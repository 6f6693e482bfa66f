/*
 * Stand-in for the new Google Places SDK's autocomplete screen modes (the served 6.x lacks them).
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
