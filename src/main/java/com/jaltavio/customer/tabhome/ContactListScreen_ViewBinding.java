/*
 * Binds four views of a ContactListScreen: the constructor looks up each required id under a root
 * view and writes it into the screen's fields, and unbind clears those fields again. Construction
 * must happen after the screen's layout exists, since the lookups run at once, and unbind may be
 * called only once.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ContactListScreen_ViewBinding implements Unbinder {
  private ContactListScreen target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole screen.
   */
  public ContactListScreen_ViewBinding(ContactListScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactListScreen_ViewBinding(ContactListScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.contactListView = Utils.findRequiredViewAsType(source, R.id.contactListView, "field 'contactListView'", ListView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactListScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backIconImageView = null;
    target.contactListView = null;
    target.searchEditText = null;
  }
}
