/*
 * Gives typed access to a login screen layout under a RelativeLayout root. It includes a nested
 * phone code section that is exposed as its own binding rather than as a plain view. The inflate
 * overloads inflate login_screen and pass the root to bind. bind looks up the button, text views
 * and password input fields by id. It then finds the included phone code view and hands it to
 * PhonecodeDialogueBinding.bind before checking the last text view. The first missing id ends the
 * lookup with an exception that names it.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginScreenBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView forgotPasswordTextView;

    @NonNull
    public final TextView getStarted;

    @NonNull
    public final TextInputEditText passwordEditText;

    /**
     * The TextInputLayout that wraps the password field. bind looks it up separately from
     * passwordEditText, by its own id.
     */
    @NonNull
    public final TextInputLayout passwordText;

    /**
     * This field is a binding, not a view. It is built by PhonecodeDialogueBinding.bind from the
     * view found under R.id.phoneCodeLayout, so that section's children are reached through it.
     */
    @NonNull
    public final PhonecodeDialogueBinding phoneCodeLayout;

    @NonNull
    public final TextView textView;

    private LoginScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button continueButton, @NonNull TextView forgotPasswordTextView, @NonNull TextView getStarted, @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordText, @NonNull PhonecodeDialogueBinding phoneCodeLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.forgotPasswordTextView = forgotPasswordTextView;
        this.getStarted = getStarted;
        this.passwordEditText = passwordEditText;
        this.passwordText = passwordText;
        this.phoneCodeLayout = phoneCodeLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A parent only shapes layout params, and
        // addView below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.login_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.continueButton;
            // findViewById checks the root and all descendants, and each cast throws
            // ClassCastException if the view under the id has a different type.
            Button continueButton = (Button) rootView.findViewById(id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.forgotPasswordTextView;
            TextView forgotPasswordTextView = (TextView) rootView.findViewById(id);
            if (forgotPasswordTextView == null) {
                break missingId;
            }

            id = R.id.getStarted;
            TextView getStarted = (TextView) rootView.findViewById(id);
            if (getStarted == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            // A Material TextInputEditText rather than a platform EditText. A plain EditText under
            // this id would fail the cast.
            TextInputEditText passwordEditText = (TextInputEditText) rootView.findViewById(id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordText;
            TextInputLayout passwordText = (TextInputLayout) rootView.findViewById(id);
            if (passwordText == null) {
                break missingId;
            }

            id = R.id.phoneCodeLayout;
            // Found as a plain View without a cast, because its type is decided by the nested
            // binding that is built from it below.
            View phoneCodeLayout = rootView.findViewById(id);
            if (phoneCodeLayout == null) {
                break missingId;
            }
            // Runs before textView is looked up. Any exception thrown inside the nested bind is
            // not caught here, so it leaves this method before later checks run and before id is
            // used for a message.
            PhonecodeDialogueBinding binding_phoneCodeLayout = PhonecodeDialogueBinding.bind(phoneCodeLayout);

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Stores the nested binding, not the raw view, in the phoneCodeLayout field. The root
            // cast fails with ClassCastException unless login_screen's root is a RelativeLayout.
            return new LoginScreenBinding((RelativeLayout) rootView, continueButton, forgotPasswordTextView,
                    getStarted, passwordEditText, passwordText, binding_phoneCodeLayout, textView);
        }
        // Reached only from a break, so id names the first view of this layout found missing, for
        // example ":id/textView" when only that one is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
