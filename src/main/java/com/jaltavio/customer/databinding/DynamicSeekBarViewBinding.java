/*
 * Binds the dynamic_seek_bar_view layout to typed fields for its arrow, info row, CustomSeekBar
 * and info text. It also exposes its LinearLayout root a second time as llContainer. inflate
 * always ends in bind, which looks up the child ids in field order and throws with the name of the
 * first one that is absent.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.customseekbar.CustomSeekBar;

public final class DynamicSeekBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id is accepted.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final CustomSeekBar seekBar;

  @NonNull
  public final TextView tvInfo;

  private DynamicSeekBarViewBinding(@NonNull LinearLayout rootView, @NonNull View arrow,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llInfo,
      @NonNull CustomSeekBar seekBar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.llContainer = llContainer;
    this.llInfo = llInfo;
    this.seekBar = seekBar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSeekBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSeekBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater is told not to attach, so the layout root itself is
    // returned; attachment is done by hand when asked. A null parent with attachToParent true
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.dynamic_seek_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSeekBarViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      id = R.id.arrow;
      View arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // Not looked up by id: llContainer is the root itself, so it and getRoot() are the same
      // object. A root that is not a LinearLayout fails here with ClassCastException before the
      // remaining lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llInfo;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.seekBar;
      CustomSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new DynamicSeekBarViewBinding((LinearLayout) rootView, arrow, llContainer, llInfo,
          seekBar, tvInfo);
    }
    // Reached only through a break, with id holding the first child id that was not found, such as
    // R.id.seekBar when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
