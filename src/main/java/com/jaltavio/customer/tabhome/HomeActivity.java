/*
 * Hosts the signed-in home: two tab fragments swapped inside mainContent, a navigation drawer
 * whose header is the side menu, and a bottom bar. onCreate gives every tappable view one click
 * listener, shows the home tab, opens a pending product deep link and, when online, asks for the
 * user profile. onSuccess hands that reply to NewHomeScreen before it starts the pay-link check
 * and the promotions request. The current tab is kept as a screen name in LoginSession (HOME,
 * NEARBY, QRCODE), and onClick and onBackPressed read it to decide what a tap or back press does.
 * NewHomeScreen reports profile details back through updateAction.
 */
package com.jaltavio.customer.tabhome;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.freshchat.consumer.sdk.Freshchat;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.AddTelrCardScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.HomeActivityBinding;
import com.jaltavio.customer.databinding.SideMenuActivityBinding;
import com.jaltavio.customer.deeplinking.ActProductBuyDeepLink;
import com.jaltavio.customer.listener.ActivityListener;
import com.jaltavio.customer.qrscanner.QrcodeScreen;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabevent.EventHistoryScreen;
import com.jaltavio.customer.tabevent.EventListAct;
import com.jaltavio.customer.tabfeed.FeedScreen;
import com.jaltavio.customer.tabmore.MoreScreen;
import com.jaltavio.customer.tabmore.MyAddressScreen;
import com.jaltavio.customer.tabmore.PrivacyPolicyAct;
import com.jaltavio.customer.tabmore.TransactionHistoryScreen;
import com.jaltavio.customer.tabmore.myprofile.EditProfileActivity;
import com.jaltavio.customer.tabmore.myprofile.MyProfileScreen;
import com.jaltavio.customer.tabmore.rewards.RewardsHistoryNew;
import com.jaltavio.customer.tabmore.settings.ChangePasswordScreen;
import com.jaltavio.customer.tabnearby.BusinessListAct;
import com.jaltavio.customer.tabnearby.NearbyScreen;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/**
 * The main screen after unlock: NewHomeScreen in mainContent, the side menu (side_menu_activity) in
 * the drawer, and the bottom bar (Home, Stores, Scan QR). It asks for the user profile, whose reply
 * NewHomeScreen reads (offer flags), then opens a pending deep link and the promotions.
 */
public class HomeActivity extends BaseActivity implements ActivityListener, ServerListener, View.OnClickListener {

    HomeActivityBinding binding;
    SideMenuActivityBinding sideMenu;
    /**
     * Created once in onCreate and reused. It also receives the profile reply, so it must exist
     * before any server callback arrives.
     */
    NewHomeScreen newHomeScreen;
    /**
     * Created on the first Stores tap, so it is null until then; showTab allows for that.
     */
    NearbyScreen nearbyScreen;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Never assigned, as in BaseScreen and NewHomeScreen, so NewHomeScreen's camera request (code 0)
     * lands in onRequestPermissionsResult here too.
     */
    int SHORT_REQUEST_PHONE_CAMERA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = HomeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        sideMenu = SideMenuActivityBinding.inflate(getLayoutInflater());
        // The side menu is added as the navigation view's header, so every sideMenu view lives
        // inside the drawer.
        binding.navView.addHeaderView(sideMenu.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        // One listener handles all of these views, and onClick tells them apart by identity, so a
        // view added here needs a matching branch there.
        View[] clickable = {binding.homeLayout, binding.storesLayout, binding.scanQRLayout, binding.homePageMenuImageView,
                binding.rewardlayout, binding.addCardBtnLayout, sideMenu.backArrowImageView, sideMenu.profileDetailsLayout,
                sideMenu.editProfileImageView, sideMenu.myProfileTextView, sideMenu.transactionHistoryLayout,
                sideMenu.rewardsLayout, sideMenu.businessLayout, sideMenu.eventsLayout, sideMenu.eventsHistoryLayout,
                sideMenu.feedsLayout, sideMenu.helpChatLayout, sideMenu.myAddressLayout, sideMenu.privacyPolicyLayout, sideMenu.logoutLayout,
                sideMenu.settingsLayout};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        // Name and e-mail come from the stored session for now; updateAction refreshes them once
        // the profile reply arrives.
        sideMenu.nameTv.setText(loginSession.getname());
        sideMenu.mailTextV.setText(loginSession.getemail());
        sideMenu.versionCodeTextView.setText(loginSession.getVersionCode());

        newHomeScreen = new NewHomeScreen(this);
        showHome();

        // The flag is reset to NO_LINK before the activity starts, so the product deep link opens
        // once even if onCreate runs again.
        if ("productlink".equalsIgnoreCase(Utility.DEEPLINK_PAGE)) {
            Utility.DEEPLINK_PAGE = "NO_LINK";
            startActivity(new Intent(this, ActProductBuyDeepLink.class));
        }
        // Offline, no profile request is sent, so the pay-link and promotions requests chained
        // from onSuccess are not started either.
        if (isConnectingToInternet()) {
            serverRequestwithHeader.createRequest(this, new HashMap<>(), RequestID.REQ_USER_PROFILE, "GET", "");
        }
    }

    private void showHome() {
        loginSession.saveScreenName("HOME");
        // On the very first call nearbyScreen is still null, so only the home fragment is added
        // and shown.
        showTab(newHomeScreen, nearbyScreen);
        binding.homeImageView.setImageResource(R.drawable.nav_home_color);
        binding.storesImageView.setImageResource(R.drawable.nav_store);
    }

    /**
     * Shows one tab and hides the other; both stay attached, so the replies a tab still waits for
     * find it in place.
     */
    private void showTab(Fragment show, Fragment hide) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added only once. After that, show and hide only toggle its visibility, and
        // its views and state are kept.
        if (!show.isAdded()) {
            transaction.add(R.id.mainContent, show);
        }
        if (hide != null && hide.isAdded()) {
            transaction.hide(hide);
        }
        transaction.show(show).commit();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.homeLayout) {
            // Tapping Home while the screen name is already HOME does nothing, so the fragment is
            // not shown again.
            if (!loginSession.getScreenName().equals("HOME")) {
                showHome();
            }
            return;
        }
        if (v == binding.storesLayout) {
            // Like BaseScreen's Stores tab: without a location provider only the settings prompt.
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                showSettingsAlert();
            } else if (!loginSession.getScreenName().equals("NEARBY")) {
                // Reached only when a location provider is on and the current screen is not
                // NEARBY, so a repeated Stores tap changes nothing.
                loginSession.saveScreenName("NEARBY");
                if (nearbyScreen == null) {
                    nearbyScreen = new NearbyScreen();
                }
                showTab(nearbyScreen, newHomeScreen);
                binding.homeImageView.setImageResource(R.drawable.nav_home);
                binding.storesImageView.setImageResource(R.drawable.nav_store_color);
            }
            return;
        }
        if (v == binding.homePageMenuImageView) {
            binding.drawerLayout.openDrawer(GravityCompat.START);
            return;
        }
        // Every view handled below this point closes the drawer before it acts, including the
        // bottom-bar Scan QR, rewards and add-card items.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (v == binding.scanQRLayout) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Without the camera permission, the scanner waits for onRequestPermissionsResult,
                // which opens it only if the first result is a grant.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, SHORT_REQUEST_PHONE_CAMERA);
            } else {
                openQrcodeScreen();
            }
        } else if (v == binding.rewardlayout || v == sideMenu.rewardsLayout) {
            // The bottom-bar rewards item and the side-menu rewards item open the same screen.
            // SINGLE_TOP reuses an instance that is already at the top of the stack.
            startActivity(new Intent(this, RewardsHistoryNew.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (v == binding.addCardBtnLayout) {
            startActivity(new Intent(this, AddTelrCardScreen.class).putExtra("Screen", "AddCard").setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        } else if (v == sideMenu.profileDetailsLayout || v == sideMenu.editProfileImageView) {
            startActivity(new Intent(this, EditProfileActivity.class));
        } else if (v == sideMenu.myProfileTextView) {
            startActivity(new Intent(this, MyProfileScreen.class));
        } else if (v == sideMenu.transactionHistoryLayout) {
            startActivity(new Intent(this, TransactionHistoryScreen.class));
        } else if (v == sideMenu.businessLayout) {
            startActivity(new Intent(this, BusinessListAct.class));
        } else if (v == sideMenu.eventsLayout) {
            startActivity(new Intent(this, EventListAct.class));
        } else if (v == sideMenu.eventsHistoryLayout) {
            startActivity(new Intent(this, EventHistoryScreen.class));
        } else if (v == sideMenu.privacyPolicyLayout) {
            startActivity(new Intent(this, PrivacyPolicyAct.class));
        } else if (v == sideMenu.feedsLayout) {
            startActivity(new Intent(this, FeedScreen.class));
        } else if (v == sideMenu.helpChatLayout) {
            Freshchat.showConversations(this);
        } else if (v == sideMenu.myAddressLayout) {
            startActivity(new Intent(this, MyAddressScreen.class));
        } else if (v == sideMenu.settingsLayout) {
            startActivity(new Intent(this, ChangePasswordScreen.class));
        } else if (v == sideMenu.logoutLayout && FUtils.testClique(2000)) {
            MoreScreen.logout(this);
        }
    }

    private void openQrcodeScreen() {
        // Because QRCODE is saved here, the first back press or Home tap after returning to this
        // screen calls showHome rather than showing the exit prompt.
        loginSession.saveScreenName("QRCODE");
        startActivity(new Intent(this, QrcodeScreen.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code must match the one passed in onClick. The first grant result belongs to
        // the camera, since only one permission is requested.
        if (requestCode == SHORT_REQUEST_PHONE_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openQrcodeScreen();
        }
    }

    /**
     * 1008 from NewHomeScreen: greeting, points, profile image URL and "currency phone".
     */
    @Override
    public void updateAction(int type, Object result) {
        if (type == 1008) {
            // The cast expects a String array of at least four entries. The side-menu name and
            // e-mail are read again from LoginSession rather than from the array.
            String[] profileDetails = (String[]) result;
            binding.userNameTextView.setText(profileDetails[0]);
            binding.rewardPointsTxt.setText(profileDetails[1]);
            sideMenu.nameTv.setText(loginSession.getname());
            sideMenu.mailTextV.setText(loginSession.getemail());
            sideMenu.numberTextV.setText(profileDetails[3]);
            // An empty or null URL skips the load and leaves the side-menu image unchanged.
            if (!TextUtils.isEmpty(profileDetails[2])) {
                Picasso.get().load(profileDetails[2]).transform(new CircleTransform()).into(sideMenu.profileImageview);
            }
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        if (requestId == RequestID.REQ_USER_PROFILE) {
            // NewHomeScreen reads the profile (offer flags, points); the deep link and the
            // promotions follow, one request at a time on the shared ServerRequestwithHeader.
            newHomeScreen.onSuccess(result, requestId);
            if ("paylink".equalsIgnoreCase(Utility.DEEPLINK_PAGE)) {
                Utility.DEEPLINK_PAGE = "NO_LINK";
                newHomeScreen.contenthomeLayout.setVisibility(View.GONE);
                newHomeScreen.payLinkProgresslayout.setVisibility(View.VISIBLE);
                newHomeScreen.checkPaylink();
            }
            // Promotions are requested whether or not a pay link was pending.
            newHomeScreen.makeStringRequest();
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        // Failures of any other request that uses this activity as its listener are ignored.
        if (requestId == RequestID.REQ_USER_PROFILE) {
            newHomeScreen.onFailure(message, requestId);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first. Next, it returns from any other screen name (NEARBY, or
        // QRCODE after the scanner) to home. Only on home does it ask before finishAffinity, which
        // finishes this activity and those below it in the task.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!loginSession.getScreenName().equals("HOME")) {
            showHome();
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.AreYouSureWantToExit)
                    .setPositiveButton(R.string.Yes, (dialog, which) -> finishAffinity())
                    .setNegativeButton(R.string.No, null).show();
        }
    }
}
