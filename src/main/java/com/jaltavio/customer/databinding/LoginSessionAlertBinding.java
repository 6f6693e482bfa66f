/*
 * Gives typed access to a session alert card: two text views and two buttons under a CardView
 * root. The inflate overloads inflate login_session_alert and hand the root to bind. bind looks up
 * the two texts first and then the cancel and ok buttons. It builds the holder only when all four
 * are present and throws for the first absent id otherwise.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class LoginSessionAlertBinding implements ViewBinding {
    /**
     * The top-level CardView of the alert layout, returned by getRoot and supplied to bind as the
     * root to search.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView bannerText;

    @NonNull
    public final TextView bannerText2;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button okButton;

    private LoginSessionAlertBinding(@NonNull CardView rootView, @NonNull TextView bannerText,
            @NonNull TextView bannerText2, @NonNull Button cancelButton, @NonNull Button okButton) {
        this.rootView = rootView;
        this.bannerText = bannerText;
        this.bannerText2 = bannerText2;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginSessionAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginSessionAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only supplies layout params, and
        // addView below runs only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.login_session_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginSessionAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bannerText;
            // findViewById searches the card and every descendant. A non-TextView under this id
            // throws ClassCastException rather than the missing-view exception.
            TextView bannerText = (TextView) rootView.findViewById(id);
            if (bannerText == null) {
                break missingId;
            }

            id = R.id.bannerText2;
            TextView bannerText2 = (TextView) rootView.findViewById(id);
            if (bannerText2 == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            // Both buttons are cast to the platform Button type. Subclasses such as AppCompat or
            // Material buttons still pass the cast.
            Button cancelButton = (Button) rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.okButton;
            Button okButton = (Button) rootView.findViewById(id);
            if (okButton == null) {
                break missingId;
            }

            // The CardView cast happens only after all four lookups succeed, and throws
            // ClassCastException if the layout's root is another type.
            return new LoginSessionAlertBinding((CardView) rootView, bannerText, bannerText2, cancelButton, okButton);
        }
        // The numeric id left by the failed check becomes its full resource name. A card without
        // okButton therefore reports a name ending in ":id/okButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
