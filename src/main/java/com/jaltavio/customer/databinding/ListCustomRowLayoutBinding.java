/*
 * Gives typed access to a list row made of a text label and a radio button under a LinearLayout
 * root. The inflate overloads inflate the row and pass the root to bind. bind finds the label
 * first and the radio button second. It throws for the first one it cannot find, naming its
 * resource id, so the error reports at most one missing view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ListCustomRowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView label;

    /**
     * This field maps to the layout id radio_button. The Java field name is camel case, but bind
     * looks it up by the underscored resource id.
     */
    @NonNull
    public final RadioButton radioButton;

    private ListCustomRowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull RadioButton radioButton) {
        this.rootView = rootView;
        this.label = label;
        this.radioButton = radioButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_custom_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListCustomRowLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.label;
            // findViewById searches the root and all of its descendants. A view of another type
            // under this id fails the cast with ClassCastException, not the missing-view
            // exception.
            TextView label = (TextView) rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.radio_button;
            RadioButton radioButton = (RadioButton) rootView.findViewById(id);
            if (radioButton == null) {
                break missingId;
            }

            // The root cast is only reached after both lookups succeed. It throws
            // ClassCastException if the row's root is not a LinearLayout.
            return new ListCustomRowLayoutBinding((LinearLayout) rootView, label, radioButton);
        }
        // getResourceName gives the full package:type/entry form. A row without the radio button
        // therefore yields a message ending in ":id/radio_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
