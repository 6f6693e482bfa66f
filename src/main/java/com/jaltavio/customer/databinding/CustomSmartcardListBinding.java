/*
 * Binds the custom_smartcard_list layout, exposing its ImageView and TextView children as fields.
 * inflate creates the layout and passes it to bind. bind throws a NullPointerException that names
 * whichever required ID it fails to find first.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomSmartcardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView needTextView;

  private CustomSmartcardListBinding(@NonNull LinearLayout rootView, @NonNull ImageView dot,
      @NonNull TextView needTextView) {
    this.rootView = rootView;
    this.dot = dot;
    this.needTextView = needTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static CustomSmartcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSmartcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_smartcard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSmartcardListBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error after the block names the missing view.
    int id;
    missingId: {
      id = R.id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.needTextView;
      TextView needTextView = rootView.findViewById(id);
      if (needTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or this cast
      // throws.
      return new CustomSmartcardListBinding((LinearLayout) rootView, dot, needTextView);
    }
    // For example, if dot exists but needTextView does not, id is R.id.needTextView and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
