/*
 * Wraps the add_telr_card layout and gives callers typed, non-null references to its
 * RelativeLayout root and seven child views. Both inflate methods build the view tree and pass its
 * root to bind. bind finds every child by id and throws at the first one that is absent, so a
 * returned binding has every field filled. Fields are final and set once by the private
 * constructor, so instances come only from inflate or bind.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class AddTelrCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView firstPoint;

  @NonNull
  public final TextView fourthPoint;

  @NonNull
  public final Button proccedButton;

  @NonNull
  public final TextView secondPoint;

  @NonNull
  public final TextView thirdPoint;

  @NonNull
  public final TextView upBannerText;

  /**
   * Copies the references without checks; bind has already rejected any null before calling it.
   */
  private AddTelrCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIconImageView,
      @NonNull TextView firstPoint, @NonNull TextView fourthPoint, @NonNull Button proccedButton,
      @NonNull TextView secondPoint, @NonNull TextView thirdPoint, @NonNull TextView upBannerText) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.firstPoint = firstPoint;
    this.fourthPoint = fourthPoint;
    this.proccedButton = proccedButton;
    this.secondPoint = secondPoint;
    this.thirdPoint = thirdPoint;
    this.upBannerText = upBannerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout; this is the same object bind
    // received.
    return rootView;
  }

  @NonNull
  public static AddTelrCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTelrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and the attach
    // happens just below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_telr_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTelrCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A null lookup breaks out of this block. The block ends in a return, so code after it runs
    // only when id holds the view that was not found.
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.firstPoint;
      TextView firstPoint = (TextView) rootView.findViewById(id);
      if (firstPoint == null) {
        break missingId;
      }

      id = R.id.fourthPoint;
      TextView fourthPoint = (TextView) rootView.findViewById(id);
      if (fourthPoint == null) {
        break missingId;
      }

      id = R.id.proccedButton;
      Button proccedButton = (Button) rootView.findViewById(id);
      if (proccedButton == null) {
        break missingId;
      }

      id = R.id.secondPoint;
      TextView secondPoint = (TextView) rootView.findViewById(id);
      if (secondPoint == null) {
        break missingId;
      }

      id = R.id.thirdPoint;
      TextView thirdPoint = (TextView) rootView.findViewById(id);
      if (thirdPoint == null) {
        break missingId;
      }

      id = R.id.upBannerText;
      TextView upBannerText = (TextView) rootView.findViewById(id);
      if (upBannerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new AddTelrCardBinding((RelativeLayout) rootView, backIconImageView, firstPoint,
          fourthPoint, proccedButton, secondPoint, thirdPoint, upBannerText);
    }
    // For example, if firstPoint is absent, backIconImageView passes, id stays R.id.firstPoint,
    // and getResourceName gives its "package:id/firstPoint" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
