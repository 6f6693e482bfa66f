/*
 * Wires the MoreScreen's view fields to views found under a root view that the caller passes in,
 * and clears them again on unbind. The constructor fills every field at once, so a layout that
 * lacks any listed id, or holds one with the wrong widget type, fails during construction rather
 * than on first use. The target reference is the only state kept. Unbind consumes it, so each
 * instance can unbind only once, after construction.
 */
package com.jaltavio.customer.tabmore;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class MoreScreen_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private MoreScreen target;

  /**
   * Takes the root view explicitly and has no form that finds the view from the target itself, so
   * the caller must pass a view whose hierarchy already contains every id below.
   */
  public MoreScreen_ViewBinding(MoreScreen target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // absent or of another type, it throws IllegalStateException naming the quoted field; that
    // label string only feeds the message.
    target.accountName = Utils.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", TextView.class);
    target.transactionName = Utils.findRequiredViewAsType(source, R.id.transactionName, "field 'transactionName'", TextView.class);
    target.popcoinName = Utils.findRequiredViewAsType(source, R.id.popcoinName, "field 'popcoinName'", TextView.class);
    target.contactsName = Utils.findRequiredViewAsType(source, R.id.contactsName, "field 'contactsName'", TextView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", TextView.class);
    target.settingsName = Utils.findRequiredViewAsType(source, R.id.settingsName, "field 'settingsName'", TextView.class);
    target.logoutName = Utils.findRequiredViewAsType(source, R.id.logoutName, "field 'logoutName'", TextView.class);
    target.rfidName = Utils.findRequiredViewAsType(source, R.id.rfidName, "field 'rfidName'", TextView.class);
    target.versionCodeTextView = Utils.findRequiredViewAsType(source, R.id.versionCodeTextView, "field 'versionCodeTextView'", TextView.class);
    target.myAccountLayout = Utils.findRequiredViewAsType(source, R.id.myAccountLayout, "field 'myAccountLayout'", RelativeLayout.class);
    target.eventListLayout = Utils.findRequiredViewAsType(source, R.id.eventListLayout, "field 'eventListLayout'", RelativeLayout.class);
    target.viewTransactionLayout = Utils.findRequiredViewAsType(source, R.id.viewTransactionLayout, "field 'viewTransactionLayout'", RelativeLayout.class);
    target.popcoinLayout = Utils.findRequiredViewAsType(source, R.id.popcoinLayout, "field 'popcoinLayout'", RelativeLayout.class);
    target.myContactsLayout = Utils.findRequiredViewAsType(source, R.id.myContactsLayout, "field 'myContactsLayout'", RelativeLayout.class);
    target.kidsLayout = Utils.findRequiredViewAsType(source, R.id.kidsLayout, "field 'kidsLayout'", RelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    // kidlayout is a separate id from kidsLayout and is cast to LinearLayout, so the view with
    // this id must be a LinearLayout, unlike the RelativeLayout neighbours.
    target.kidlayout = Utils.findRequiredViewAsType(source, R.id.kidlayout, "field 'kidlayout'", LinearLayout.class);
    target.rfidLayout = Utils.findRequiredViewAsType(source, R.id.rfidLayout, "field 'rfidLayout'", RelativeLayout.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", RelativeLayout.class);
    target.referLayout = Utils.findRequiredViewAsType(source, R.id.referLayout, "field 'referLayout'", RelativeLayout.class);
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.logoutLayout, "field 'logoutLayout'", RelativeLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.addCardLayout = Utils.findRequiredViewAsType(source, R.id.addCardLayout, "field 'addCardLayout'", RelativeLayout.class);
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.addAddressLayout, "field 'addAddressLayout'", RelativeLayout.class);
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chatLayout, "field 'chatLayout'", RelativeLayout.class);
    target.eventCardLayout = Utils.findRequiredViewAsType(source, R.id.eventCardLayout, "field 'eventCardLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are cleared, so a
    // second unbind reaches the check and throws instead of silently repeating.
    MoreScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the screen's references to these views, so the old view tree is no
    // longer reachable through it; code that reads these fields after unbind gets null.
    target.accountName = null;
    target.transactionName = null;
    target.popcoinName = null;
    target.contactsName = null;
    target.eventName = null;
    target.settingsName = null;
    target.logoutName = null;
    target.rfidName = null;
    target.versionCodeTextView = null;
    target.myAccountLayout = null;
    target.eventListLayout = null;
    target.viewTransactionLayout = null;
    target.popcoinLayout = null;
    target.myContactsLayout = null;
    target.kidsLayout = null;
    target.parentLayout = null;
    target.kidlayout = null;
    target.rfidLayout = null;
    target.settingLayout = null;
    target.referLayout = null;
    target.logoutLayout = null;
    target.couponLayout = null;
    target.addCardLayout = null;
    target.addAddressLayout = null;
    target.chatLayout = null;
    target.eventCardLayout = null;
  }
}
