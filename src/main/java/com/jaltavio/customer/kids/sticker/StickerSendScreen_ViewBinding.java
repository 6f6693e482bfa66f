/*
 * Wires the views of a StickerSendScreen into its fields and clears them again. The constructor
 * finds nineteen required views by resource id under a source view: six RelativeLayout containers,
 * twelve ImageViews (six previews and six indicators) and one Button. unbind sets each of those
 * fields back to null. StickerSendScreen needs them all set, because onCreate calls methods on the
 * containers, previews and button right after binding.
 */
package com.jaltavio.customer.kids.sticker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class StickerSendScreen_ViewBinding implements Unbinder {
  private StickerSendScreen target;

  /**
   * The decor view holds the screen's layout only after setContentView, which
   * StickerSendScreen.onCreate calls before binding.
   */
  public StickerSendScreen_ViewBinding(StickerSendScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickerSendScreen_ViewBinding(StickerSendScreen target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the quoted field name
    // shows which binding failed; none of these views is optional.
    target.themeone = Utils.findRequiredViewAsType(source, R.id.themeone, "field 'themeone'", RelativeLayout.class);
    target.themetwo = Utils.findRequiredViewAsType(source, R.id.themetwo, "field 'themetwo'", RelativeLayout.class);
    target.themethree = Utils.findRequiredViewAsType(source, R.id.themethree, "field 'themethree'", RelativeLayout.class);
    target.themefour = Utils.findRequiredViewAsType(source, R.id.themefour, "field 'themefour'", RelativeLayout.class);
    target.themefive = Utils.findRequiredViewAsType(source, R.id.themefive, "field 'themefive'", RelativeLayout.class);
    target.themeSix = Utils.findRequiredViewAsType(source, R.id.themeSix, "field 'themeSix'", RelativeLayout.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.firstImage, "field 'firstImage'", ImageView.class);
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.secondImage, "field 'secondImage'", ImageView.class);
    target.thirdImage = Utils.findRequiredViewAsType(source, R.id.thirdImage, "field 'thirdImage'", ImageView.class);
    target.fourthImage = Utils.findRequiredViewAsType(source, R.id.fourthImage, "field 'fourthImage'", ImageView.class);
    target.fifthImage = Utils.findRequiredViewAsType(source, R.id.fifthImage, "field 'fifthImage'", ImageView.class);
    target.sixthImage = Utils.findRequiredViewAsType(source, R.id.sixthImage, "field 'sixthImage'", ImageView.class);
    target.themeoneimageView = Utils.findRequiredViewAsType(source, R.id.themeoneimageView, "field 'themeoneimageView'", ImageView.class);
    target.themetwoimageView = Utils.findRequiredViewAsType(source, R.id.themetwoimageView, "field 'themetwoimageView'", ImageView.class);
    target.themethreeimageView = Utils.findRequiredViewAsType(source, R.id.themethreeimageView, "field 'themethreeimageView'", ImageView.class);
    target.themefourimageView = Utils.findRequiredViewAsType(source, R.id.themefourimageView, "field 'themefourimageView'", ImageView.class);
    // Each lookup is independent, so the order has no effect; the sixth indicator is simply listed
    // before the fifth.
    target.themeSiximageView = Utils.findRequiredViewAsType(source, R.id.themeSiximageView, "field 'themeSiximageView'", ImageView.class);
    target.themefiveimageView = Utils.findRequiredViewAsType(source, R.id.themefiveimageView, "field 'themefiveimageView'", ImageView.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.applyButton, "field 'applyButton'", Button.class);
  }

  @Override
  public void unbind() {
    StickerSendScreen target = this.target;
    // A second unbind reaches this check and throws, because the next line cleared target on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared they must not be read again, since onClick uses the indicator
    // fields without null checks.
    target.themeone = null;
    target.themetwo = null;
    target.themethree = null;
    target.themefour = null;
    target.themefive = null;
    target.themeSix = null;
    target.firstImage = null;
    target.secondImage = null;
    target.thirdImage = null;
    target.fourthImage = null;
    target.fifthImage = null;
    target.sixthImage = null;
    target.themeoneimageView = null;
    target.themetwoimageView = null;
    target.themethreeimageView = null;
    target.themefourimageView = null;
    target.themeSiximageView = null;
    target.themefiveimageView = null;
    target.applyButton = null;
  }
}
