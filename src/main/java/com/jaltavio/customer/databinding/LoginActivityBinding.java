/*
 * Gives typed access to the login activity layout: a logo, a country code picker and its row,
 * mobile number and password inputs with their icons and containers, and several text views. The
 * inflate overloads inflate the layout and pass the root to bind. bind resolves eighteen ids one
 * after another and throws for the first one that is absent. The root ScrollView is exposed both
 * through getRoot and as signUpScrollView. The holder keeps references only, so callers read and
 * modify these views directly.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;

public final class LoginActivityBinding implements ViewBinding {
    /**
     * The top-level view of login_activity. bind also passes it in as signUpScrollView, so both
     * refer to one ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView appLogoImageView;

    /**
     * Typed as the project's CountryCodePicker from the hbb20 package. bind casts the view under
     * R.id.ccpPicker to this class, so a different widget under that id fails with
     * ClassCastException.
     */
    @NonNull
    public final CountryCodePicker ccpPicker;

    @NonNull
    public final AppCompatTextView continueTextView;

    @NonNull
    public final AppCompatImageView countryCodeArrowImageView;

    @NonNull
    public final AppCompatTextView countryCodeTextView;

    /**
     * Kept as a plain View, so any widget type under R.id.countryCodeView binds without a cast.
     */
    @NonNull
    public final View countryCodeView;

    @NonNull
    public final LinearLayout countryFlagLayout;

    @NonNull
    public final AppCompatTextView createAccountTextView;

    @NonNull
    public final AppCompatTextView forgetPasswordTextView;

    @NonNull
    public final LinearLayout loginChildLayout;

    @NonNull
    public final AppCompatEditText mobileNumberEditText;

    @NonNull
    public final AppCompatImageView mobileNumberImageView;

    @NonNull
    public final LinearLayout mobileNumberLayout;

    @NonNull
    public final AppCompatEditText passwordEditText;

    @NonNull
    public final AppCompatImageView passwordImageView;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final AppCompatImageView passwordShowImageView;

    @NonNull
    public final AppCompatTextView signToContinueTextView;

    /**
     * Not found by id: bind fills it with the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ScrollView signUpScrollView;

    private LoginActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView appLogoImageView, @NonNull CountryCodePicker ccpPicker, @NonNull AppCompatTextView continueTextView, @NonNull AppCompatImageView countryCodeArrowImageView, @NonNull AppCompatTextView countryCodeTextView, @NonNull View countryCodeView, @NonNull LinearLayout countryFlagLayout, @NonNull AppCompatTextView createAccountTextView, @NonNull AppCompatTextView forgetPasswordTextView, @NonNull LinearLayout loginChildLayout, @NonNull AppCompatEditText mobileNumberEditText, @NonNull AppCompatImageView mobileNumberImageView, @NonNull LinearLayout mobileNumberLayout, @NonNull AppCompatEditText passwordEditText, @NonNull AppCompatImageView passwordImageView, @NonNull LinearLayout passwordLayout, @NonNull AppCompatImageView passwordShowImageView, @NonNull AppCompatTextView signToContinueTextView, @NonNull ScrollView signUpScrollView) {
        this.rootView = rootView;
        this.appLogoImageView = appLogoImageView;
        this.ccpPicker = ccpPicker;
        this.continueTextView = continueTextView;
        this.countryCodeArrowImageView = countryCodeArrowImageView;
        this.countryCodeTextView = countryCodeTextView;
        this.countryCodeView = countryCodeView;
        this.countryFlagLayout = countryFlagLayout;
        this.createAccountTextView = createAccountTextView;
        this.forgetPasswordTextView = forgetPasswordTextView;
        this.loginChildLayout = loginChildLayout;
        this.mobileNumberEditText = mobileNumberEditText;
        this.mobileNumberImageView = mobileNumberImageView;
        this.mobileNumberLayout = mobileNumberLayout;
        this.passwordEditText = passwordEditText;
        this.passwordImageView = passwordImageView;
        this.passwordLayout = passwordLayout;
        this.passwordShowImageView = passwordShowImageView;
        this.signToContinueTextView = signToContinueTextView;
        this.signUpScrollView = signUpScrollView;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. The parent only supplies layout params.
        // attachToParent as true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookups run in the order the fields are declared, and each one overwrites id
            // before searching. Whatever id holds when a check breaks out is therefore exactly the
            // view that was missing.
            id = R.id.appLogoImageView;
            // findViewById checks the root and then its whole subtree. Views nested inside the
            // inner layouts, such as the password input, are therefore found from the root.
            ImageView appLogoImageView = (ImageView) rootView.findViewById(id);
            if (appLogoImageView == null) {
                break missingId;
            }

            id = R.id.ccpPicker;
            // The first lookup that casts to a class outside the platform and AppCompat. A
            // mismatch here surfaces as ClassCastException before the null check runs.
            CountryCodePicker ccpPicker = (CountryCodePicker) rootView.findViewById(id);
            if (ccpPicker == null) {
                break missingId;
            }

            id = R.id.continueTextView;
            AppCompatTextView continueTextView = (AppCompatTextView) rootView.findViewById(id);
            if (continueTextView == null) {
                break missingId;
            }

            id = R.id.countryCodeArrowImageView;
            AppCompatImageView countryCodeArrowImageView = (AppCompatImageView) rootView.findViewById(id);
            if (countryCodeArrowImageView == null) {
                break missingId;
            }

            id = R.id.countryCodeTextView;
            AppCompatTextView countryCodeTextView = (AppCompatTextView) rootView.findViewById(id);
            if (countryCodeTextView == null) {
                break missingId;
            }

            id = R.id.countryCodeView;
            // No cast is needed, since the field is a plain View.
            View countryCodeView = rootView.findViewById(id);
            if (countryCodeView == null) {
                break missingId;
            }

            id = R.id.countryFlagLayout;
            LinearLayout countryFlagLayout = (LinearLayout) rootView.findViewById(id);
            if (countryFlagLayout == null) {
                break missingId;
            }

            id = R.id.createAccountTextView;
            AppCompatTextView createAccountTextView = (AppCompatTextView) rootView.findViewById(id);
            if (createAccountTextView == null) {
                break missingId;
            }

            id = R.id.forgetPasswordTextView;
            AppCompatTextView forgetPasswordTextView = (AppCompatTextView) rootView.findViewById(id);
            if (forgetPasswordTextView == null) {
                break missingId;
            }

            id = R.id.loginChildLayout;
            LinearLayout loginChildLayout = (LinearLayout) rootView.findViewById(id);
            if (loginChildLayout == null) {
                break missingId;
            }

            id = R.id.mobileNumberEditText;
            // The edit text and its containing layout are found independently by id. bind does not
            // check that one actually sits inside the other.
            AppCompatEditText mobileNumberEditText = (AppCompatEditText) rootView.findViewById(id);
            if (mobileNumberEditText == null) {
                break missingId;
            }

            id = R.id.mobileNumberImageView;
            AppCompatImageView mobileNumberImageView = (AppCompatImageView) rootView.findViewById(id);
            if (mobileNumberImageView == null) {
                break missingId;
            }

            id = R.id.mobileNumberLayout;
            LinearLayout mobileNumberLayout = (LinearLayout) rootView.findViewById(id);
            if (mobileNumberLayout == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            AppCompatEditText passwordEditText = (AppCompatEditText) rootView.findViewById(id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordImageView;
            AppCompatImageView passwordImageView = (AppCompatImageView) rootView.findViewById(id);
            if (passwordImageView == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            LinearLayout passwordLayout = (LinearLayout) rootView.findViewById(id);
            if (passwordLayout == null) {
                break missingId;
            }

            // Resolved like the other image views. bind only requires it to exist and be an
            // AppCompatImageView, and attaches no listeners.
            id = R.id.passwordShowImageView;
            AppCompatImageView passwordShowImageView = (AppCompatImageView) rootView.findViewById(id);
            if (passwordShowImageView == null) {
                break missingId;
            }

            id = R.id.signToContinueTextView;
            AppCompatTextView signToContinueTextView = (AppCompatTextView) rootView.findViewById(id);
            if (signToContinueTextView == null) {
                break missingId;
            }

            // No id lookup is done here. The root is reused as the scroll view, and the cast
            // throws ClassCastException if the layout's root is not a ScrollView.
            ScrollView signUpScrollView = (ScrollView) rootView;

            // The constructor receives the root plus nineteen views. signUpScrollView and the
            // first argument are the same object.
            return new LoginActivityBinding((ScrollView) rootView, appLogoImageView, ccpPicker, continueTextView,
                    countryCodeArrowImageView, countryCodeTextView, countryCodeView, countryFlagLayout,
                    createAccountTextView, forgetPasswordTextView, loginChildLayout, mobileNumberEditText,
                    mobileNumberImageView, mobileNumberLayout, passwordEditText, passwordImageView, passwordLayout,
                    passwordShowImageView, signToContinueTextView, signUpScrollView);
        }
        // For example, if the layout lacks passwordShowImageView, the checks before it pass and
        // the break leaves id as R.id.passwordShowImageView. The message then names that full
        // resource, ending in ":id/passwordShowImageView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
