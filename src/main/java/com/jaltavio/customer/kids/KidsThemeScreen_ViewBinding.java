/*
 * Looks up the nine views of KidsThemeScreen by id, assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches the root it is given. findRequiredViewAsType throws if an id is absent
 * or the view has another type, so the binding must be built after the content view is set. unbind
 * may run only once per binding.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * ButterKnife binding of KidsThemeScreen's @BindView fields, in the form of the generated bindings beside it
 * (the first commit holds none for this screen, so its fields stayed null).
 */
public class KidsThemeScreen_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fields, and null once unbind has run.
   */
  private KidsThemeScreen target;

  /**
   * Uses the window's decor view as the root, so the whole inflated window is searched.
   */
  public KidsThemeScreen_ViewBinding(KidsThemeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public KidsThemeScreen_ViewBinding(KidsThemeScreen target, View source) {
    this.target = target;

    // The quoted field name appears in the exception thrown when this view is missing or has the
    // wrong type.
    target.themeone = Utils.findRequiredViewAsType(source, R.id.themeone, "field 'themeone'", RelativeLayout.class);
    target.themetwo = Utils.findRequiredViewAsType(source, R.id.themetwo, "field 'themetwo'", RelativeLayout.class);
    target.themethree = Utils.findRequiredViewAsType(source, R.id.themethree, "field 'themethree'", RelativeLayout.class);
    target.themefour = Utils.findRequiredViewAsType(source, R.id.themefour, "field 'themefour'", RelativeLayout.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.applyButton, "field 'applyButton'", Button.class);
    target.themeoneimageView = Utils.findRequiredViewAsType(source, R.id.themeoneimageView, "field 'themeoneimageView'", ImageView.class);
    target.themetwoimageView = Utils.findRequiredViewAsType(source, R.id.themetwoimageView, "field 'themetwoimageView'", ImageView.class);
    target.themethreeimageView = Utils.findRequiredViewAsType(source, R.id.themethreeimageView, "field 'themethreeimageView'", ImageView.class);
    target.themefourimageView = Utils.findRequiredViewAsType(source, R.id.themefourimageView, "field 'themefourimageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    KidsThemeScreen target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, which marks the binding as spent for
    // the check above.
    this.target = null;

    target.themeone = null;
    target.themetwo = null;
    target.themethree = null;
    target.themefour = null;
    target.applyButton = null;
    target.themeoneimageView = null;
    target.themetwoimageView = null;
    target.themethreeimageView = null;
    target.themefourimageView = null;
  }
}
