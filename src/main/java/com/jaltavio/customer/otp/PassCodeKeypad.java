/*
 * Runs the four-digit passcode entry of the passcode screens and the two ways to confirm it.
 * PassCodeKeypad keeps the typed digits in one string shared by the digit keys, the delete key and
 * clear(), and repaints the dots after each change. The screen builds a keypad and gets the full
 * code through OnEntered; it usually hands the code to send, whose server reply reaches the same
 * screen as a ServerListener. offerFingerprint is a second path to the same success, and
 * cancelOnDestroy ties the sensor's CancellationSignal to the screen's lifetime.
 */
package com.jaltavio.customer.otp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.FingerprintAuthBinding;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Map;

/**
 * The keypad of the passcode screens: the ten digit keys and delete fill the four dots, and the
 * fourth digit hands the passcode to the screen. Also what those screens send and their
 * fingerprint dialog.
 */
final class PassCodeKeypad {

    /**
     * Fires once, when the fourth digit is typed; the keypad then holds those four digits until
     * delete or clear() shortens them.
     */
    interface OnEntered {
        void onEntered(String passCode);
    }

    /**
     * One dot per position; dot i is lit while the entry has more than i digits.
     */
    private final ImageView[] dots;
    /**
     * Digits typed so far, 0 to 4 characters, read and changed by the key listeners, the delete
     * listener and clear().
     */
    private String passCode = "";

    /**
     * Key i types digit i, so the keys array must be ordered 0 to 9; the dots array is expected to
     * have four entries to match the length limit.
     */
    PassCodeKeypad(Button[] keys, Button delete, ImageView[] dots, OnEntered onEntered) {
        this.dots = dots;
        for (int i = 0; i < keys.length; i++) {
            // Each listener captures its own digit, e.g. keys[7] appends "7".
            String digit = String.valueOf(i);
            keys[i].setOnClickListener(v -> {
                // With four digits entered, further keys are ignored, e.g. "1234" stays "1234"
                // until a delete or clear().
                if (passCode.length() < 4) {
                    passCode += digit;
                    showDots();
                    // Only the step from three to four digits calls back; deleting one digit and
                    // typing again calls back a second time.
                    if (passCode.length() == 4) {
                        onEntered.onEntered(passCode);
                    }
                }
            });
        }
        // Removes the last digit, e.g. "123" becomes "12"; on an empty entry it does nothing.
        delete.setOnClickListener(v -> {
            if (!passCode.isEmpty()) {
                passCode = passCode.substring(0, passCode.length() - 1);
                showDots();
            }
        });
        // Paints the starting state, all dots inactive.
        showDots();
    }

    /** Empties the entry, as after a wrong or refused passcode. */
    void clear() {
        passCode = "";
        showDots();
    }

    /**
     * With "12" entered, dots 0 and 1 show active_dot and dots 2 and 3 show inactive_dot.
     */
    private void showDots() {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setImageResource(i < passCode.length() ? R.drawable.active_dot : R.drawable.inactive_dot);
        }
    }

    /** Sends the passcode to be verified (REQ_VERIFY_PASSCODE) or saved (REQ_ADD_PASSCODE); the reply goes to the screen. */
    static <T extends BaseActivity & ServerListener> void send(T screen, RequestID requestId, String passCode) {
        // Offline, nothing is sent and the full entry stays, so the keys do nothing until the user
        // deletes or the screen clears.
        if (screen.isConnectingToInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("pass_code", passCode);
            // The progress dialog shown here is hidden by the screen's onSuccess or onFailure.
            screen.showProgressDialog();
            // The screen is passed as the listener, so the reply comes back to its onSuccess or
            // onFailure with this requestId.
            ServerRequestwithHeader.getInstance(screen).createRequest(screen, params, requestId, "POST", "");
        } else {
            screen.noInternetAlertDialog();
        }
    }

    /**
     * Where the device has an enrolled fingerprint, the icon opens the fingerprint dialog: OK starts
     * the sensor, and a matching finger counts as the passcode. Elsewhere the icon is hidden.
     */
    static void offerFingerprint(BaseActivity screen, ImageView icon, Runnable onMatch) {
        FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(screen);
        // Both a sensor and at least one enrolled print are needed; otherwise the icon is removed
        // from the layout.
        if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            icon.setVisibility(View.GONE);
            return;
        }
        icon.setOnClickListener(v -> {
            // Each tap builds its own dialog and CancellationSignal, so one scan's signal never
            // stops a later one.
            FingerprintAuthBinding authBinding = FingerprintAuthBinding.inflate(screen.getLayoutInflater());
            Dialog dialog = new Dialog(screen);
            dialog.setContentView(authBinding.getRoot());
            // The same signal is cancelled by the Cancel button and by the destroy hook registered
            // when OK is pressed.
            CancellationSignal cancellationSignal = new CancellationSignal();
            authBinding.cancelButton.setOnClickListener(cancel -> {
                // Cancel before OK cancels a signal whose scan has not started and closes the
                // dialog.
                cancellationSignal.cancel();
                dialog.dismiss();
            });
            authBinding.okButton.setOnClickListener(ok -> {
                // The dialog closes first, so the sensor listens with no dialog on screen.
                dialog.dismiss();
                // The destroy hook is registered before the scan starts, so closing the screen
                // mid-scan stops the sensor.
                cancelOnDestroy(screen, cancellationSignal);
                // Passes no crypto object, flags 0 and no handler; failed attempts are not
                // overridden, so they give no feedback here.
                fingerprintManager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        onMatch.run();
                    }

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        // Errors reported by the sensor are shown as a toast and the passcode is
                        // not accepted.
                        screen.showToast(errString.toString());
                    }
                }, null);
            });
            dialog.show();
        });
    }

    /** Stops the sensor listening once the screen is destroyed. */
    private static void cancelOnDestroy(Activity screen, CancellationSignal signal) {
        // The Application sees every activity's lifecycle, which lets a static helper learn when
        // this screen is destroyed.
        Application application = screen.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The callback runs for every destroyed activity, so only the screen that started
                // the scan cancels it; unregistering keeps the Application from holding the
                // callback and that screen.
                if (activity == screen) {
                    signal.cancel();
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }
        });
    }
}
