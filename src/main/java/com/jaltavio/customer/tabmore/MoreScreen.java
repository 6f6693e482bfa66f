/*
 * Shows the account menu of the MORE tab and turns a tap on one of its rows into the next screen,
 * a chat, or a logout. onCreateView inflates the layout, fills the view fields, shows the version
 * code from LoginSession and makes this fragment the click listener of thirteen rows. onClick
 * passes the row's id to menuClick, which MoreScreenAct calls as well. logout asks the server to
 * end the session and, on success, clears the local session and starts GetStartedActivity in a
 * fresh task.
 */
package com.jaltavio.customer.tabmore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.freshchat.consumer.sdk.Freshchat;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.AddTelrCardScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.KidsListScreen;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabevent.EventListAct;
import com.jaltavio.customer.tabhome.CouponCodeScreen;
import com.jaltavio.customer.tabhome.PayMoneyScreen;
import com.jaltavio.customer.tabhome.PointsHistoryScreen;
import com.jaltavio.customer.tabmore.myprofile.ProfileScreen;
import com.jaltavio.customer.tabmore.settings.ChangePasswordScreen;
import com.jaltavio.customer.tabnearby.BusinessListAct;

import java.util.HashMap;

/**
 * The MORE tab: the account menu. A menu entry opens its screen where the app has one (settings: the
 * password change); entries without a screen (RFID card, refer, event card, parent) do nothing.
 */
public class MoreScreen extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.transactionName)
    TextView transactionName;
    @BindView(R.id.popcoinName)
    TextView popcoinName;
    @BindView(R.id.contactsName)
    TextView contactsName;
    @BindView(R.id.eventName)
    TextView eventName;
    @BindView(R.id.settingsName)
    TextView settingsName;
    @BindView(R.id.logoutName)
    TextView logoutName;
    @BindView(R.id.rfidName)
    TextView rfidName;
    @BindView(R.id.versionCodeTextView)
    TextView versionCodeTextView;
    @BindView(R.id.myAccountLayout)
    RelativeLayout myAccountLayout;
    @BindView(R.id.eventListLayout)
    RelativeLayout eventListLayout;
    @BindView(R.id.viewTransactionLayout)
    RelativeLayout viewTransactionLayout;
    @BindView(R.id.popcoinLayout)
    RelativeLayout popcoinLayout;
    @BindView(R.id.myContactsLayout)
    RelativeLayout myContactsLayout;
    @BindView(R.id.kidsLayout)
    RelativeLayout kidsLayout;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.kidlayout)
    LinearLayout kidlayout;
    @BindView(R.id.rfidLayout)
    RelativeLayout rfidLayout;
    @BindView(R.id.settingLayout)
    RelativeLayout settingLayout;
    @BindView(R.id.referLayout)
    RelativeLayout referLayout;
    @BindView(R.id.logoutLayout)
    RelativeLayout logoutLayout;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.addCardLayout)
    RelativeLayout addCardLayout;
    @BindView(R.id.addAddressLayout)
    RelativeLayout addAddressLayout;
    @BindView(R.id.chatLayout)
    RelativeLayout chatLayout;
    @BindView(R.id.eventCardLayout)
    RelativeLayout eventCardLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.more_screen, container, false);
        // Binding must follow the inflate and come before any use of the fields; the views are
        // looked up inside this fragment's own view, not the activity's.
        ButterKnife.bind(this, view);
        versionCodeTextView.setText(LoginSession.getInstance(getActivity()).getVersionCode());
        // sendMoneyLayout has no bound field, so it is looked up directly. Rows not in this array
        // never reach onClick, which is why menuClick's business and privacy branches fire only
        // from MoreScreenAct.
        for (View item : new View[]{myAccountLayout, viewTransactionLayout, popcoinLayout, myContactsLayout, eventListLayout, kidsLayout,
                couponLayout, addCardLayout, addAddressLayout, chatLayout, settingLayout, logoutLayout, view.findViewById(R.id.sendMoneyLayout)}) {
            item.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the fragment is hosted by a BaseActivity; under any other host it
        // throws ClassCastException.
        menuClick((BaseActivity) getActivity(), v.getId());
    }

    /**
     * The more menu's entries, shared by this tab and MoreScreenAct.
     */
    static void menuClick(BaseActivity activity, int id) {
        // Every tap first passes through FUtils.testClique(1000); when that returns false, the tap
        // is dropped and no entry runs.
        if (!FUtils.testClique(1000)) {
            return;
        }
        // Ids are matched in turn and at most one branch runs; an id with no branch, such as a row
        // that is bound but not listed, does nothing. For example, the settings row's id reaches
        // the ChangePasswordScreen branch.
        if (id == R.id.myAccountLayout) {
            activity.startActivity(new Intent(activity, ProfileScreen.class));
        } else if (id == R.id.viewTransactionLayout) {
            activity.startActivity(new Intent(activity, TransactionHistoryScreen.class));
        } else if (id == R.id.popcoinLayout) {
            activity.startActivity(new Intent(activity, PointsHistoryScreen.class));
        } else if (id == R.id.sendMoneyLayout) {
            // Only this branch and the add-card branch put an extra on the Intent for the screen
            // they start.
            activity.startActivity(new Intent(activity, PayMoneyScreen.class).putExtra("screenName", "PayMoney"));
        } else if (id == R.id.myContactsLayout) {
            activity.startActivity(new Intent(activity, MyBeneficiaryScreen.class));
        } else if (id == R.id.eventListLayout) {
            activity.startActivity(new Intent(activity, EventListAct.class));
        } else if (id == R.id.kidsLayout) {
            activity.startActivity(new Intent(activity, KidsListScreen.class));
        } else if (id == R.id.couponLayout) {
            activity.startActivity(new Intent(activity, CouponCodeScreen.class));
        } else if (id == R.id.businessLayout) {
            activity.startActivity(new Intent(activity, BusinessListAct.class));
        } else if (id == R.id.privacyLayout) {
            activity.startActivity(new Intent(activity, PrivacyPolicyAct.class));
        } else if (id == R.id.addCardLayout) {
            activity.startActivity(new Intent(activity, AddTelrCardScreen.class).putExtra("Screen", "AddCard"));
        } else if (id == R.id.addAddressLayout) {
            activity.startActivity(new Intent(activity, MyAddressScreen.class));
        } else if (id == R.id.chatLayout) {
            // The chat row opens Freshchat's conversation list instead of one of the app's
            // activities.
            Freshchat.showConversations(activity);
        } else if (id == R.id.settingLayout) {
            activity.startActivity(new Intent(activity, ChangePasswordScreen.class));
        } else if (id == R.id.logoutLayout) {
            logout(activity);
        }
    }

    /**
     * Ends the session on the server (REQ_LOGOUT), then clears it here and starts again from
     * GetStartedActivity with an empty back stack.
     */
    public static void logout(BaseActivity activity) {
        // The dialog shown here is hidden in both callbacks, so every outcome of the request
        // clears it.
        activity.showProgressDialog();
        // Sends a DELETE for REQ_LOGOUT with no parameters and empty pass data. The anonymous
        // listener keeps activity, so the callbacks act on the screen that started the logout.
        ServerRequestwithHeader.getInstance(activity).createRequest(new ServerListener() {
            @Override
            public void onSuccess(Object result, RequestID requestId) {
                activity.hideProgressDialog();
                // The success result is taken to be the server's message as a String and is
                // toasted as it is.
                activity.toast((String) result);
                // The local session is cleared only after the server answers, so a failed request
                // leaves the user logged in here.
                LoginSession.getInstance(activity).logout();
                Intent intent = new Intent(activity, GetStartedActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity of the task, so Back from
                // GetStartedActivity cannot return to screens of the ended session; finish() also
                // closes the calling screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void onFailure(String message, RequestID requestId) {
                activity.hideProgressDialog();
                // A failure whose message is LOGOUT, in any letter case, goes to the base
                // activity's logoutMethodCall. Any other message is only toasted, and the session
                // is kept.
                if (message.equalsIgnoreCase("LOGOUT")) {
                    activity.logoutMethodCall();
                } else {
                    activity.toast(message);
                }
            }
        }, new HashMap<>(), RequestID.REQ_LOGOUT, "DELETE", "");
    }
}
