/*
 * Binds the sticker_list_screen layout to twenty-one typed fields: one Button, two LinearLayouts,
 * six RelativeLayouts and twelve ImageViews. inflate builds the view tree and passes its root to
 * bind. bind looks up each view by id in ASCII order of the id names and builds the binding only
 * after all of them are found. The first absent view stops the lookups and raises a
 * NullPointerException naming its resource id, so a returned binding never holds a null field.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class StickerListScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout firstSet;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout secondSet;

  @NonNull
  public final ImageView sixthImage;

  /**
   * Each theme container has a matching ImageView field named with an added imageView, and bind
   * looks up the container just before its image.
   */
  @NonNull
  public final RelativeLayout themeSix;

  @NonNull
  public final ImageView themeSiximageView;

  @NonNull
  public final RelativeLayout themefive;

  @NonNull
  public final ImageView themefiveimageView;

  @NonNull
  public final RelativeLayout themefour;

  @NonNull
  public final ImageView themefourimageView;

  @NonNull
  public final RelativeLayout themeone;

  @NonNull
  public final ImageView themeoneimageView;

  @NonNull
  public final RelativeLayout themethree;

  @NonNull
  public final ImageView themethreeimageView;

  @NonNull
  public final RelativeLayout themetwo;

  @NonNull
  public final ImageView themetwoimageView;

  /**
   * thirdImage comes last because fields, parameters and lookups follow ASCII name order, not the
   * numeric order first to sixth.
   */
  @NonNull
  public final ImageView thirdImage;

  /**
   * Parameter order must match the argument order in bind's single constructor call. Many
   * parameters share the ImageView type, so swapping two of those arguments would still compile
   * but would bind the wrong views.
   */
  private StickerListScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button applyButton,
      @NonNull ImageView fifthImage, @NonNull ImageView firstImage,
      @NonNull LinearLayout firstSet, @NonNull ImageView fourthImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout secondSet,
      @NonNull ImageView sixthImage, @NonNull RelativeLayout themeSix,
      @NonNull ImageView themeSiximageView, @NonNull RelativeLayout themefive,
      @NonNull ImageView themefiveimageView, @NonNull RelativeLayout themefour,
      @NonNull ImageView themefourimageView, @NonNull RelativeLayout themeone,
      @NonNull ImageView themeoneimageView, @NonNull RelativeLayout themethree,
      @NonNull ImageView themethreeimageView, @NonNull RelativeLayout themetwo,
      @NonNull ImageView themetwoimageView, @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.fifthImage = fifthImage;
    this.firstImage = firstImage;
    this.firstSet = firstSet;
    this.fourthImage = fourthImage;
    this.secondImage = secondImage;
    this.secondSet = secondSet;
    this.sixthImage = sixthImage;
    this.themeSix = themeSix;
    this.themeSiximageView = themeSiximageView;
    this.themefive = themefive;
    this.themefiveimageView = themefiveimageView;
    this.themefour = themefour;
    this.themefourimageView = themefourimageView;
    this.themeone = themeone;
    this.themeoneimageView = themeoneimageView;
    this.themethree = themethree;
    this.themethreeimageView = themethreeimageView;
    this.themetwo = themetwo;
    this.themetwoimageView = themetwoimageView;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when the caller asks to attach, because inflate with true would return
    // parent instead of this layout's root, which bind needs. Passing parent still yields suitable
    // layout params.
    View root = inflater.inflate(R.layout.sticker_list_screen, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerListScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both applyButton and
      // thirdImage are missing, only applyButton appears in the message.
      id = R.id.applyButton;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.fifthImage;
      ImageView fifthImage = rootView.findViewById(id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.firstSet;
      LinearLayout firstSet = rootView.findViewById(id);
      if (firstSet == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = rootView.findViewById(id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.secondSet;
      LinearLayout secondSet = rootView.findViewById(id);
      if (secondSet == null) {
        break missingId;
      }

      id = R.id.sixthImage;
      ImageView sixthImage = rootView.findViewById(id);
      if (sixthImage == null) {
        break missingId;
      }

      id = R.id.themeSix;
      // themeSix is checked before themefive because an uppercase S sorts ahead of lowercase
      // letters in ASCII.
      RelativeLayout themeSix = rootView.findViewById(id);
      if (themeSix == null) {
        break missingId;
      }

      id = R.id.themeSiximageView;
      ImageView themeSiximageView = rootView.findViewById(id);
      if (themeSiximageView == null) {
        break missingId;
      }

      id = R.id.themefive;
      RelativeLayout themefive = rootView.findViewById(id);
      if (themefive == null) {
        break missingId;
      }

      id = R.id.themefiveimageView;
      ImageView themefiveimageView = rootView.findViewById(id);
      if (themefiveimageView == null) {
        break missingId;
      }

      id = R.id.themefour;
      RelativeLayout themefour = rootView.findViewById(id);
      if (themefour == null) {
        break missingId;
      }

      id = R.id.themefourimageView;
      ImageView themefourimageView = rootView.findViewById(id);
      if (themefourimageView == null) {
        break missingId;
      }

      id = R.id.themeone;
      RelativeLayout themeone = rootView.findViewById(id);
      if (themeone == null) {
        break missingId;
      }

      id = R.id.themeoneimageView;
      ImageView themeoneimageView = rootView.findViewById(id);
      if (themeoneimageView == null) {
        break missingId;
      }

      id = R.id.themethree;
      RelativeLayout themethree = rootView.findViewById(id);
      if (themethree == null) {
        break missingId;
      }

      id = R.id.themethreeimageView;
      ImageView themethreeimageView = rootView.findViewById(id);
      if (themethreeimageView == null) {
        break missingId;
      }

      id = R.id.themetwo;
      RelativeLayout themetwo = rootView.findViewById(id);
      if (themetwo == null) {
        break missingId;
      }

      id = R.id.themetwoimageView;
      ImageView themetwoimageView = rootView.findViewById(id);
      if (themetwoimageView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.thirdImage;
      ImageView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout; any other root class throws
      // ClassCastException here.
      return new StickerListScreenBinding((RelativeLayout) rootView, applyButton, fifthImage,
          firstImage, firstSet, fourthImage, secondImage, secondSet, sixthImage, themeSix,
          themeSiximageView, themefive, themefiveimageView, themefour, themefourimageView, themeone,
          themeoneimageView, themethree, themethreeimageView, themetwo, themetwoimageView,
          thirdImage);
    }
    // For example, a missing applyButton gives "Missing required view with ID:
    // com.jaltavio.customer:id/applyButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id reaches the message. Later lookups never run, so other absent
    // views stay unreported until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
