/*
 * Binds the home screen layout, whose root is an AdvanceDrawerLayout, to one typed field per
 * required view. The fields cover a toolbar and title area, a main content frame, a navigation
 * view, reward-points and user-name texts, and a bottom bar with home, stores and scan-QR entries.
 * Both inflate overloads inflate the layout and then call bind. bind resolves every required id
 * under the root before the constructor runs, so a built binding never holds a null field. If any
 * id is absent, bind throws an exception naming that id instead of returning a partly filled
 * object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.AdvanceDrawerLayout;
import com.jaltavio.customer.R;
import com.google.android.material.navigation.NavigationView;

public final class HomeActivityBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind reuses the root for that field.
   */
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final LinearLayoutCompat addCardBtnLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as plain View because bind stores the lookup result with no cast, so any widget type at
   * this id is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView coinImageView;

  /**
   * The drawer is the layout root itself, not a child found by id.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final ImageView homeImageView;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final RelativeLayout homePageLayout;

  @NonNull
  public final ImageView homePageMenuImageView;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * Material components NavigationView; bind casts to this type, so the layout must declare it at
   * the nav_view id.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout pointtvlayout;

  @NonNull
  public final TextView rewardPointsTxt;

  @NonNull
  public final RelativeLayout rewardlayout;

  @NonNull
  public final RelativeLayout scanQRImageLayout;

  @NonNull
  public final RelativeLayout scanQRLayout;

  @NonNull
  public final TextView scanQRTextView;

  @NonNull
  public final ImageView storesImageView;

  @NonNull
  public final RelativeLayout storesLayout;

  @NonNull
  public final TextView storesTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The androidx appcompat Toolbar, not the framework widget of the same name; a framework Toolbar
   * at this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TextView userNameTextView;

  private HomeActivityBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull LinearLayoutCompat addCardBtnLayout, @NonNull LinearLayout bottomLayout,
      @NonNull View bottomView, @NonNull ImageView coinImageView,
      @NonNull AdvanceDrawerLayout drawerLayout, @NonNull ImageView homeImageView,
      @NonNull RelativeLayout homeLayout, @NonNull RelativeLayout homePageLayout,
      @NonNull ImageView homePageMenuImageView, @NonNull TextView homeTextView,
      @NonNull FrameLayout mainContent, @NonNull NavigationView navView,
      @NonNull RelativeLayout pointtvlayout, @NonNull TextView rewardPointsTxt,
      @NonNull RelativeLayout rewardlayout, @NonNull RelativeLayout scanQRImageLayout,
      @NonNull RelativeLayout scanQRLayout, @NonNull TextView scanQRTextView,
      @NonNull ImageView storesImageView, @NonNull RelativeLayout storesLayout,
      @NonNull TextView storesTextView, @NonNull RelativeLayout titleLayout, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toplayout, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.addCardBtnLayout = addCardBtnLayout;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.coinImageView = coinImageView;
    this.drawerLayout = drawerLayout;
    this.homeImageView = homeImageView;
    this.homeLayout = homeLayout;
    this.homePageLayout = homePageLayout;
    this.homePageMenuImageView = homePageMenuImageView;
    this.homeTextView = homeTextView;
    this.mainContent = mainContent;
    this.navView = navView;
    this.pointtvlayout = pointtvlayout;
    this.rewardPointsTxt = rewardPointsTxt;
    this.rewardlayout = rewardlayout;
    this.scanQRImageLayout = scanQRImageLayout;
    this.scanQRLayout = scanQRLayout;
    this.scanQRTextView = scanQRTextView;
    this.storesImageView = storesImageView;
    this.storesLayout = storesLayout;
    this.storesTextView = storesTextView;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.toplayout = toplayout;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is left to place getRoot(), for example
    // as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root that bind expects;
    // attaching, when requested, is done by the next step.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first lookup whose view is missing decides the error. If add_card_btn_layout is
      // present but bottomLayout is absent, the break leaves id at R.id.bottomLayout, and the
      // later ids are never checked.
      id = R.id.add_card_btn_layout;
      // LinearLayoutCompat is a separate class from LinearLayout, so the cast succeeds only if the
      // layout declares the compat widget at this id.
      LinearLayoutCompat addCardBtnLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (addCardBtnLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.coinImageView;
      ImageView coinImageView = (ImageView) rootView.findViewById(id);
      if (coinImageView == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the drawer. id is left at the
      // coinImageView value, which does not matter since nothing can break here.
      AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

      id = R.id.homeImageView;
      ImageView homeImageView = (ImageView) rootView.findViewById(id);
      if (homeImageView == null) {
        break missingId;
      }

      id = R.id.homeLayout;
      RelativeLayout homeLayout = (RelativeLayout) rootView.findViewById(id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homePageLayout;
      RelativeLayout homePageLayout = (RelativeLayout) rootView.findViewById(id);
      if (homePageLayout == null) {
        break missingId;
      }

      id = R.id.homePageMenuImageView;
      ImageView homePageMenuImageView = (ImageView) rootView.findViewById(id);
      if (homePageMenuImageView == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = (TextView) rootView.findViewById(id);
      if (homeTextView == null) {
        break missingId;
      }

      // mainContent and the views after it are searched from the root down through every
      // descendant, so each is found wherever it sits under the drawer.
      id = R.id.mainContent;
      FrameLayout mainContent = (FrameLayout) rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      // The resource id is nav_view while the field is navView; the error message uses the
      // resource name.
      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pointtvlayout;
      RelativeLayout pointtvlayout = (RelativeLayout) rootView.findViewById(id);
      if (pointtvlayout == null) {
        break missingId;
      }

      id = R.id.rewardPointsTxt;
      TextView rewardPointsTxt = (TextView) rootView.findViewById(id);
      if (rewardPointsTxt == null) {
        break missingId;
      }

      id = R.id.rewardlayout;
      RelativeLayout rewardlayout = (RelativeLayout) rootView.findViewById(id);
      if (rewardlayout == null) {
        break missingId;
      }

      id = R.id.scanQRImageLayout;
      RelativeLayout scanQRImageLayout = (RelativeLayout) rootView.findViewById(id);
      if (scanQRImageLayout == null) {
        break missingId;
      }

      id = R.id.scanQRLayout;
      RelativeLayout scanQRLayout = (RelativeLayout) rootView.findViewById(id);
      if (scanQRLayout == null) {
        break missingId;
      }

      id = R.id.scanQRTextView;
      TextView scanQRTextView = (TextView) rootView.findViewById(id);
      if (scanQRTextView == null) {
        break missingId;
      }

      id = R.id.storesImageView;
      ImageView storesImageView = (ImageView) rootView.findViewById(id);
      if (storesImageView == null) {
        break missingId;
      }

      id = R.id.storesLayout;
      RelativeLayout storesLayout = (RelativeLayout) rootView.findViewById(id);
      if (storesLayout == null) {
        break missingId;
      }

      id = R.id.storesTextView;
      TextView storesTextView = (TextView) rootView.findViewById(id);
      if (storesTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Every cast in this block assumes the declared widget type; a mismatch throws
      // ClassCastException straight away instead of taking the missing-view path.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = (RelativeLayout) rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = (TextView) rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Both the first argument and
      // drawerLayout refer to the cast root.
      return new HomeActivityBinding((AdvanceDrawerLayout) rootView, addCardBtnLayout, bottomLayout,
          bottomView, coinImageView, drawerLayout, homeImageView, homeLayout, homePageLayout,
          homePageMenuImageView, homeTextView, mainContent, navView, pointtvlayout, rewardPointsTxt,
          rewardlayout, scanQRImageLayout, scanQRLayout, scanQRTextView, storesImageView,
          storesLayout, storesTextView, titleLayout, toolbar, toplayout, userNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which the message
    // uses to show which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
