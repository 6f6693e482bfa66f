/*
 * Binds the paylink_progress layout, whose root RelativeLayout is exposed both through getRoot and
 * as the public field payLinkProgresslayout, alongside four children looked up by id. inflate
 * builds the tree and passes its root to bind, which stops at the first missing child with a
 * NullPointerException naming it.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class PaylinkProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView businesstv;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView fetchingtv;

  @NonNull
  public final RelativeLayout payLinkProgresslayout;

  @NonNull
  public final ProgressBar progressBar;

  private PaylinkProgressBinding(@NonNull RelativeLayout rootView, @NonNull TextView businesstv,
      @NonNull LinearLayout centerLayout, @NonNull TextView fetchingtv,
      @NonNull RelativeLayout payLinkProgresslayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.businesstv = businesstv;
    this.centerLayout = centerLayout;
    this.fetchingtv = fetchingtv;
    this.payLinkProgresslayout = payLinkProgresslayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaylinkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaylinkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root, not the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.paylink_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaylinkProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    missingId:
    {
      id = R.id.businesstv;
      TextView businesstv = rootView.findViewById(id);
      if (businesstv == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.fetchingtv;
      TextView fetchingtv = rootView.findViewById(id);
      if (fetchingtv == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so it cannot be missing and leaves id
      // unchanged; it refers to the same object as rootView.
      RelativeLayout payLinkProgresslayout = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new PaylinkProgressBinding((RelativeLayout) rootView, businesstv, centerLayout,
          fetchingtv, payLinkProgresslayout, progressBar);
    }
    // Resolves the failing int id to its full resource name for the message; an id unknown to the
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
