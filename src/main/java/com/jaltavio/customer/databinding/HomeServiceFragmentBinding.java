/*
 * Binds the home_service_fragment layout, whose root is a LinearLayout, to eighteen typed child
 * references. The inflate overloads inflate the layout and then hand the root to bind. bind looks
 * up each child in a fixed order and calls the private constructor only when every lookup returns
 * a view. As a result, no field of an instance is ever null. The first absent child ends binding
 * with a NullPointerException carrying that child's resource name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;

/**
 * Each public field maps to one view ID. Several IDs use underscores while the fields use camel
 * case, for example R.id.billersuae_layout backs billersuaeLayout.
 */
public final class HomeServiceFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and bind casts the root to LinearLayout before it lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout billersuaeLayout;

  @NonNull
  public final TextView businessBannerTextView;

  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final LinearLayout entertainmentLayout;

  @NonNull
  public final ViewPager featuredPager;

  @NonNull
  public final TextView gameBannerTextView;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final LinearLayout gameconsoleLayout;

  @NonNull
  public final TextView generalBannerTextView;

  @NonNull
  public final LinearLayout generalLayout;

  @NonNull
  public final RecyclerView generalRecyclerView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout newPaymentLayout;

  @NonNull
  public final TextView rechargeBannerTextView;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final RecyclerView rechargeRecyclerView;

  @NonNull
  public final TextView seemoreTv;

  @NonNull
  public final LinearLayout transportationLayout;

  /**
   * Reached only from bind with references already checked for null. The argument order must line
   * up with the call at the end of bind.
   */
  private HomeServiceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billersuaeLayout, @NonNull TextView businessBannerTextView,
      @NonNull RecyclerView businessRecyclerView, @NonNull LinearLayout entertainmentLayout,
      @NonNull ViewPager featuredPager, @NonNull TextView gameBannerTextView,
      @NonNull RecyclerView gameRecyclerView, @NonNull LinearLayout gameconsoleLayout,
      @NonNull TextView generalBannerTextView, @NonNull LinearLayout generalLayout,
      @NonNull RecyclerView generalRecyclerView, @NonNull LinearLayout moreLayout,
      @NonNull LinearLayout newPaymentLayout, @NonNull TextView rechargeBannerTextView,
      @NonNull LinearLayout rechargeLayout, @NonNull RecyclerView rechargeRecyclerView,
      @NonNull TextView seemoreTv, @NonNull LinearLayout transportationLayout) {
    this.rootView = rootView;
    this.billersuaeLayout = billersuaeLayout;
    this.businessBannerTextView = businessBannerTextView;
    this.businessRecyclerView = businessRecyclerView;
    this.entertainmentLayout = entertainmentLayout;
    this.featuredPager = featuredPager;
    this.gameBannerTextView = gameBannerTextView;
    this.gameRecyclerView = gameRecyclerView;
    this.gameconsoleLayout = gameconsoleLayout;
    this.generalBannerTextView = generalBannerTextView;
    this.generalLayout = generalLayout;
    this.generalRecyclerView = generalRecyclerView;
    this.moreLayout = moreLayout;
    this.newPaymentLayout = newPaymentLayout;
    this.rechargeBannerTextView = rechargeBannerTextView;
    this.rechargeLayout = rechargeLayout;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.seemoreTv = seemoreTv;
    this.transportationLayout = transportationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for layout params. The caller is left to place
    // getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params for the root. Attaching is left to addView
    // below so that binding follows the same path either way.
    View root = inflater.inflate(R.layout.home_service_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServiceFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // A break from any check skips the return and falls through to the throw, so id always holds
    // the ID whose lookup failed.
    missingId: {
      // The ID constant uses the layout's underscore name, so renaming the ID in the layout means
      // changing this constant as well as the message the throw produces.
      id = R.id.billersuae_layout;
      // findViewById also matches rootView itself. A view of a different class under this ID fails
      // on the implicit cast with ClassCastException rather than breaking out.
      LinearLayout billersuaeLayout = rootView.findViewById(id);
      if (billersuaeLayout == null) {
        break missingId;
      }

      id = R.id.businessBannerTextView;
      TextView businessBannerTextView = rootView.findViewById(id);
      if (businessBannerTextView == null) {
        break missingId;
      }

      id = R.id.businessRecyclerView;
      RecyclerView businessRecyclerView = rootView.findViewById(id);
      if (businessRecyclerView == null) {
        break missingId;
      }

      id = R.id.entertainment_layout;
      LinearLayout entertainmentLayout = rootView.findViewById(id);
      if (entertainmentLayout == null) {
        break missingId;
      }

      id = R.id.featuredPager;
      ViewPager featuredPager = rootView.findViewById(id);
      if (featuredPager == null) {
        break missingId;
      }

      id = R.id.gameBannerTextView;
      TextView gameBannerTextView = rootView.findViewById(id);
      if (gameBannerTextView == null) {
        break missingId;
      }

      id = R.id.gameRecyclerView;
      RecyclerView gameRecyclerView = rootView.findViewById(id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.gameconsole_layout;
      LinearLayout gameconsoleLayout = rootView.findViewById(id);
      if (gameconsoleLayout == null) {
        break missingId;
      }

      id = R.id.generalBannerTextView;
      TextView generalBannerTextView = rootView.findViewById(id);
      if (generalBannerTextView == null) {
        break missingId;
      }

      id = R.id.general_layout;
      LinearLayout generalLayout = rootView.findViewById(id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.generalRecyclerView;
      RecyclerView generalRecyclerView = rootView.findViewById(id);
      if (generalRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.newPayment_layout;
      LinearLayout newPaymentLayout = rootView.findViewById(id);
      if (newPaymentLayout == null) {
        break missingId;
      }

      id = R.id.rechargeBannerTextView;
      TextView rechargeBannerTextView = rootView.findViewById(id);
      if (rechargeBannerTextView == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.rechargeRecyclerView;
      RecyclerView rechargeRecyclerView = rootView.findViewById(id);
      if (rechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.seemoreTv;
      TextView seemoreTv = rootView.findViewById(id);
      if (seemoreTv == null) {
        break missingId;
      }

      id = R.id.transportation_layout;
      LinearLayout transportationLayout = rootView.findViewById(id);
      if (transportationLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new HomeServiceFragmentBinding((LinearLayout) rootView, billersuaeLayout,
          businessBannerTextView, businessRecyclerView, entertainmentLayout, featuredPager,
          gameBannerTextView, gameRecyclerView, gameconsoleLayout, generalBannerTextView,
          generalLayout, generalRecyclerView, moreLayout, newPaymentLayout, rechargeBannerTextView,
          rechargeLayout, rechargeRecyclerView, seemoreTv, transportationLayout);
    }
    // Example: if only transportation_layout is absent, every earlier check passes, and the
    // message ends in id/transportation_layout, the layout's ID name, not the field name
    // transportationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
