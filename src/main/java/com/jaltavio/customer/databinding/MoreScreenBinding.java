/*
 * Gives typed access to the views of the more_screen layout. inflate inflates that layout,
 * optionally adds it to a parent, and passes the root to bind. bind finds each required child by
 * id under that root, checks it for null, and hands them all to the private constructor, which
 * keeps them in final public fields that callers read directly. If any lookup comes back null,
 * bind throws a NullPointerException naming the missing id, so every binding that exists holds
 * non-null references. Nothing is looked up again later: the fields point at the views found at
 * bind time, and getRoot returns the root as a NestedScrollView.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Instances come only from bind, because the constructor is private and both inflate overloads end
 * in bind, so a field can be read without a null check once a binding exists. Apart from the
 * addView in inflate, this class neither attaches nor detaches any view.
 */
public final class MoreScreenBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView, the type getRoot promises through ViewBinding; it is the very view
   * bind was given, not a copy of it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView accountImageView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final ImageView addAddressImageView;

  @NonNull
  public final RelativeLayout addAddressLayout;

  @NonNull
  public final TextView addAddressName;

  @NonNull
  public final ImageView addCardImageView;

  @NonNull
  public final RelativeLayout addCardLayout;

  @NonNull
  public final TextView addCardName;

  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final RelativeLayout businessLayout;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final RelativeLayout chatLayout;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView contactsImageView;

  @NonNull
  public final TextView contactsName;

  @NonNull
  public final ImageView couponImageView;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final ImageView eventCardImageView;

  @NonNull
  public final RelativeLayout eventCardLayout;

  @NonNull
  public final TextView eventCardName;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final RelativeLayout eventListLayout;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ImageView kidImageView;

  @NonNull
  public final TextView kidName;

  /**
   * A LinearLayout found by the id kidlayout, separate from kidsLayout below, which is a
   * RelativeLayout with its own id; both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout kidlayout;

  @NonNull
  public final RelativeLayout kidsLayout;

  @NonNull
  public final ImageView logoutImageView;

  @NonNull
  public final RelativeLayout logoutLayout;

  @NonNull
  public final TextView logoutName;

  @NonNull
  public final TextView mailTextV;

  /**
   * Bound from the id more_options_rv, the one lookup here whose id is not spelled like the field;
   * renaming this field leaves the id unchanged.
   */
  @NonNull
  public final RecyclerView moreOptionsRv;

  @NonNull
  public final RelativeLayout myAccountLayout;

  @NonNull
  public final RelativeLayout myContactsLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTextV;

  /**
   * Found by the id parentLayout like any other child; it is neither the root of the binding nor
   * the parent passed to inflate.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView popcoinImageView;

  @NonNull
  public final RelativeLayout popcoinLayout;

  @NonNull
  public final TextView popcoinName;

  @NonNull
  public final ImageView privacyImageView;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final TextView privacyName;

  @NonNull
  public final LinearLayout profileDetailsLayout;

  @NonNull
  public final ImageView profileImageview;

  @NonNull
  public final RelativeLayout referLayout;

  @NonNull
  public final ImageView refferImageView;

  @NonNull
  public final TextView refferName;

  @NonNull
  public final ImageView rfidImageView;

  @NonNull
  public final RelativeLayout rfidLayout;

  @NonNull
  public final TextView rfidName;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final ImageView settingsImageView;

  @NonNull
  public final TextView settingsName;

  @NonNull
  public final ImageView transactionImageView;

  @NonNull
  public final TextView transactionName;

  @NonNull
  public final TextView versionCodeTextView;

  @NonNull
  public final RelativeLayout viewTransactionLayout;

  /**
   * Stores each argument unchanged and does no checks of its own; the non-null values rest on bind
   * having tested every lookup. Many parameters share a type, such as the TextView and
   * RelativeLayout ones, so swapping two same-typed arguments still compiles but wires a field to
   * the wrong view. A new view needs a field, a parameter, a lookup and an argument, all in
   * matching positions.
   */
  private MoreScreenBinding(@NonNull NestedScrollView rootView, @NonNull ImageView accountImageView,
      @NonNull TextView accountName, @NonNull ImageView addAddressImageView,
      @NonNull RelativeLayout addAddressLayout, @NonNull TextView addAddressName,
      @NonNull ImageView addCardImageView, @NonNull RelativeLayout addCardLayout,
      @NonNull TextView addCardName, @NonNull ImageView backArrowImageView,
      @NonNull RelativeLayout businessLayout, @NonNull TextView businessName,
      @NonNull ImageView chatImageView, @NonNull RelativeLayout chatLayout,
      @NonNull TextView chatName, @NonNull ImageView contactsImageView,
      @NonNull TextView contactsName, @NonNull ImageView couponImageView,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponName,
      @NonNull ImageView eventCardImageView, @NonNull RelativeLayout eventCardLayout,
      @NonNull TextView eventCardName, @NonNull ImageView eventImageView,
      @NonNull RelativeLayout eventListLayout, @NonNull TextView eventName,
      @NonNull ImageView kidImageView, @NonNull TextView kidName, @NonNull LinearLayout kidlayout,
      @NonNull RelativeLayout kidsLayout, @NonNull ImageView logoutImageView,
      @NonNull RelativeLayout logoutLayout, @NonNull TextView logoutName,
      @NonNull TextView mailTextV, @NonNull RecyclerView moreOptionsRv,
      @NonNull RelativeLayout myAccountLayout, @NonNull RelativeLayout myContactsLayout,
      @NonNull TextView nameTv, @NonNull TextView numberTextV,
      @NonNull RelativeLayout parentLayout, @NonNull ImageView popcoinImageView,
      @NonNull RelativeLayout popcoinLayout, @NonNull TextView popcoinName,
      @NonNull ImageView privacyImageView, @NonNull RelativeLayout privacyLayout,
      @NonNull TextView privacyName, @NonNull LinearLayout profileDetailsLayout,
      @NonNull ImageView profileImageview, @NonNull RelativeLayout referLayout,
      @NonNull ImageView refferImageView, @NonNull TextView refferName,
      @NonNull ImageView rfidImageView, @NonNull RelativeLayout rfidLayout,
      @NonNull TextView rfidName, @NonNull RelativeLayout settingLayout,
      @NonNull ImageView settingsImageView, @NonNull TextView settingsName,
      @NonNull ImageView transactionImageView, @NonNull TextView transactionName,
      @NonNull TextView versionCodeTextView, @NonNull RelativeLayout viewTransactionLayout) {
    this.rootView = rootView;
    this.accountImageView = accountImageView;
    this.accountName = accountName;
    this.addAddressImageView = addAddressImageView;
    this.addAddressLayout = addAddressLayout;
    this.addAddressName = addAddressName;
    this.addCardImageView = addCardImageView;
    this.addCardLayout = addCardLayout;
    this.addCardName = addCardName;
    this.backArrowImageView = backArrowImageView;
    this.businessLayout = businessLayout;
    this.businessName = businessName;
    this.chatImageView = chatImageView;
    this.chatLayout = chatLayout;
    this.chatName = chatName;
    this.contactsImageView = contactsImageView;
    this.contactsName = contactsName;
    this.couponImageView = couponImageView;
    this.couponLayout = couponLayout;
    this.couponName = couponName;
    this.eventCardImageView = eventCardImageView;
    this.eventCardLayout = eventCardLayout;
    this.eventCardName = eventCardName;
    this.eventImageView = eventImageView;
    this.eventListLayout = eventListLayout;
    this.eventName = eventName;
    this.kidImageView = kidImageView;
    this.kidName = kidName;
    this.kidlayout = kidlayout;
    this.kidsLayout = kidsLayout;
    this.logoutImageView = logoutImageView;
    this.logoutLayout = logoutLayout;
    this.logoutName = logoutName;
    this.mailTextV = mailTextV;
    this.moreOptionsRv = moreOptionsRv;
    this.myAccountLayout = myAccountLayout;
    this.myContactsLayout = myContactsLayout;
    this.nameTv = nameTv;
    this.numberTextV = numberTextV;
    this.parentLayout = parentLayout;
    this.popcoinImageView = popcoinImageView;
    this.popcoinLayout = popcoinLayout;
    this.popcoinName = popcoinName;
    this.privacyImageView = privacyImageView;
    this.privacyLayout = privacyLayout;
    this.privacyName = privacyName;
    this.profileDetailsLayout = profileDetailsLayout;
    this.profileImageview = profileImageview;
    this.referLayout = referLayout;
    this.refferImageView = refferImageView;
    this.refferName = refferName;
    this.rfidImageView = rfidImageView;
    this.rfidLayout = rfidLayout;
    this.rfidName = rfidName;
    this.settingLayout = settingLayout;
    this.settingsImageView = settingsImageView;
    this.settingsName = settingsName;
    this.transactionImageView = transactionImageView;
    this.transactionName = transactionName;
    this.versionCodeTextView = versionCodeTextView;
    this.viewTransactionLayout = viewTransactionLayout;
  }

  /**
   * Returns the same root instance passed to bind, so after inflate with attachToParent true it is
   * already a child of that parent; adding it to a parent again throws IllegalStateException.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With a null parent the inflater
   * has no container to build layout params from, so the root's own layout_ attributes are not
   * turned into params, and the caller must attach the root itself, for example by passing getRoot
   * to setContentView.
   */
  @NonNull
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout params for the root; attaching is done
   * here rather than by the inflater. attachToParent true with a null parent reaches addView on
   * null and throws NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because inflate with true
    // returns the parent instead of the layout's root, and bind would then search from, and cast,
    // the parent.
    View root = inflater.inflate(R.layout.more_screen, parent, false);
    if (attachToParent) {
      // Appended as the last child of parent, using the layout params the inflater built from
      // parent above.
      parent.addView(root);
    }
    // bind runs after attaching, but it searches from root downward, so attaching does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below and which is itself a
   * NestedScrollView. findViewById checks the view itself and then its descendants at any depth,
   * returning the first match, so a duplicate id in the subtree binds whichever copy the search
   * reaches first.
   */
  @NonNull
  public static MoreScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: each break missingId leaves it and jumps to the throw after it, while a full
    // pass returns from inside. The label and the String local below share the name missingId
    // without clash, since Java keeps labels and variables in separate namespaces.
    missingId: {
      // id is set before the lookup rather than after the check, so when this view is missing the
      // throw reports accountImageView and not an earlier id. The lookups run in a fixed order and
      // only the first missing one is reported: if both chatName and rfidName were absent, the
      // message would name chatName, and rfidName would surface only on a later run.
      id = R.id.accountImageView;
      // findViewById is generic, so the cast to ImageView happens at this assignment; a view with
      // this id but of another class throws ClassCastException here instead of taking the
      // missing-view path.
      ImageView accountImageView = rootView.findViewById(id);
      if (accountImageView == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.addAddressImageView;
      ImageView addAddressImageView = rootView.findViewById(id);
      if (addAddressImageView == null) {
        break missingId;
      }

      id = R.id.addAddressLayout;
      RelativeLayout addAddressLayout = rootView.findViewById(id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.addAddressName;
      TextView addAddressName = rootView.findViewById(id);
      if (addAddressName == null) {
        break missingId;
      }

      id = R.id.addCardImageView;
      ImageView addCardImageView = rootView.findViewById(id);
      if (addCardImageView == null) {
        break missingId;
      }

      id = R.id.addCardLayout;
      RelativeLayout addCardLayout = rootView.findViewById(id);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.addCardName;
      TextView addCardName = rootView.findViewById(id);
      if (addCardName == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.businessLayout;
      RelativeLayout businessLayout = rootView.findViewById(id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.chatImageView;
      ImageView chatImageView = rootView.findViewById(id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.chatLayout;
      RelativeLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.chatName;
      TextView chatName = rootView.findViewById(id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.contactsImageView;
      ImageView contactsImageView = rootView.findViewById(id);
      if (contactsImageView == null) {
        break missingId;
      }

      id = R.id.contactsName;
      TextView contactsName = rootView.findViewById(id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.couponImageView;
      ImageView couponImageView = rootView.findViewById(id);
      if (couponImageView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponName;
      TextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.eventCardImageView;
      ImageView eventCardImageView = rootView.findViewById(id);
      if (eventCardImageView == null) {
        break missingId;
      }

      id = R.id.eventCardLayout;
      RelativeLayout eventCardLayout = rootView.findViewById(id);
      if (eventCardLayout == null) {
        break missingId;
      }

      id = R.id.eventCardName;
      TextView eventCardName = rootView.findViewById(id);
      if (eventCardName == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventListLayout;
      RelativeLayout eventListLayout = rootView.findViewById(id);
      if (eventListLayout == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.kidImageView;
      ImageView kidImageView = rootView.findViewById(id);
      if (kidImageView == null) {
        break missingId;
      }

      id = R.id.kidName;
      TextView kidName = rootView.findViewById(id);
      if (kidName == null) {
        break missingId;
      }

      id = R.id.kidlayout;
      LinearLayout kidlayout = rootView.findViewById(id);
      if (kidlayout == null) {
        break missingId;
      }

      id = R.id.kidsLayout;
      RelativeLayout kidsLayout = rootView.findViewById(id);
      if (kidsLayout == null) {
        break missingId;
      }

      id = R.id.logoutImageView;
      ImageView logoutImageView = rootView.findViewById(id);
      if (logoutImageView == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      RelativeLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.logoutName;
      TextView logoutName = rootView.findViewById(id);
      if (logoutName == null) {
        break missingId;
      }

      id = R.id.mailTextV;
      TextView mailTextV = rootView.findViewById(id);
      if (mailTextV == null) {
        break missingId;
      }

      // No adapter is set on this RecyclerView here, so its list stays empty until one is attached
      // elsewhere.
      id = R.id.more_options_rv;
      RecyclerView moreOptionsRv = rootView.findViewById(id);
      if (moreOptionsRv == null) {
        break missingId;
      }

      id = R.id.myAccountLayout;
      RelativeLayout myAccountLayout = rootView.findViewById(id);
      if (myAccountLayout == null) {
        break missingId;
      }

      id = R.id.myContactsLayout;
      RelativeLayout myContactsLayout = rootView.findViewById(id);
      if (myContactsLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTextV;
      TextView numberTextV = rootView.findViewById(id);
      if (numberTextV == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.popcoinImageView;
      ImageView popcoinImageView = rootView.findViewById(id);
      if (popcoinImageView == null) {
        break missingId;
      }

      id = R.id.popcoinLayout;
      RelativeLayout popcoinLayout = rootView.findViewById(id);
      if (popcoinLayout == null) {
        break missingId;
      }

      id = R.id.popcoinName;
      TextView popcoinName = rootView.findViewById(id);
      if (popcoinName == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      ImageView privacyImageView = rootView.findViewById(id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = rootView.findViewById(id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.privacyName;
      TextView privacyName = rootView.findViewById(id);
      if (privacyName == null) {
        break missingId;
      }

      // One of only two LinearLayout lookups, with kidlayout; the other containers are
      // RelativeLayout, so changing a container's class in the layout means changing its type
      // here, in the field and in the constructor.
      id = R.id.profileDetailsLayout;
      LinearLayout profileDetailsLayout = rootView.findViewById(id);
      if (profileDetailsLayout == null) {
        break missingId;
      }

      id = R.id.profileImageview;
      ImageView profileImageview = rootView.findViewById(id);
      if (profileImageview == null) {
        break missingId;
      }

      id = R.id.referLayout;
      RelativeLayout referLayout = rootView.findViewById(id);
      if (referLayout == null) {
        break missingId;
      }

      id = R.id.refferImageView;
      ImageView refferImageView = rootView.findViewById(id);
      if (refferImageView == null) {
        break missingId;
      }

      id = R.id.refferName;
      TextView refferName = rootView.findViewById(id);
      if (refferName == null) {
        break missingId;
      }

      id = R.id.rfidImageView;
      ImageView rfidImageView = rootView.findViewById(id);
      if (rfidImageView == null) {
        break missingId;
      }

      id = R.id.rfidLayout;
      RelativeLayout rfidLayout = rootView.findViewById(id);
      if (rfidLayout == null) {
        break missingId;
      }

      id = R.id.rfidName;
      TextView rfidName = rootView.findViewById(id);
      if (rfidName == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      RelativeLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.settingsImageView;
      ImageView settingsImageView = rootView.findViewById(id);
      if (settingsImageView == null) {
        break missingId;
      }

      id = R.id.settingsName;
      TextView settingsName = rootView.findViewById(id);
      if (settingsName == null) {
        break missingId;
      }

      id = R.id.transactionImageView;
      ImageView transactionImageView = rootView.findViewById(id);
      if (transactionImageView == null) {
        break missingId;
      }

      id = R.id.transactionName;
      TextView transactionName = rootView.findViewById(id);
      if (transactionName == null) {
        break missingId;
      }

      id = R.id.versionCodeTextView;
      TextView versionCodeTextView = rootView.findViewById(id);
      if (versionCodeTextView == null) {
        break missingId;
      }

      // Last of the 60 lookups; only when this one also passes does control reach the constructor
      // call below.
      id = R.id.viewTransactionLayout;
      RelativeLayout viewTransactionLayout = rootView.findViewById(id);
      if (viewTransactionLayout == null) {
        break missingId;
      }

      // The NestedScrollView cast comes after every lookup, so a wrong root type with all ids
      // present fails with ClassCastException, while a missing id fails first with the
      // NullPointerException below. Arguments follow the constructor's parameter order exactly.
      return new MoreScreenBinding((NestedScrollView) rootView, accountImageView, accountName,
          addAddressImageView, addAddressLayout, addAddressName, addCardImageView, addCardLayout,
          addCardName, backArrowImageView, businessLayout, businessName, chatImageView, chatLayout,
          chatName, contactsImageView, contactsName, couponImageView, couponLayout, couponName,
          eventCardImageView, eventCardLayout, eventCardName, eventImageView, eventListLayout,
          eventName, kidImageView, kidName, kidlayout, kidsLayout, logoutImageView, logoutLayout,
          logoutName, mailTextV, moreOptionsRv, myAccountLayout, myContactsLayout, nameTv,
          numberTextV, parentLayout, popcoinImageView, popcoinLayout, popcoinName, privacyImageView,
          privacyLayout, privacyName, profileDetailsLayout, profileImageview, referLayout,
          refferImageView, refferName, rfidImageView, rfidLayout, rfidName, settingLayout,
          settingsImageView, settingsName, transactionImageView, transactionName, versionCodeTextView,
          viewTransactionLayout);
    }
    // id is always assigned here: each break follows an assignment, and the only other way out of
    // the block is the return. getResourceName gives the package:type/entry form, for example
    // com.jaltavio.customer:id/chatName, which names the view where the raw integer would not.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: it either returns with all 60 views or throws
    // here. NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
