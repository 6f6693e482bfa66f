package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * A view binding class for the views in {@code R.layout.businesstab_shimmer_layout.xml}. Access to
 * the views can be performed as follows: <pre> {@code LayoutInflater layoutInflater =
 * LayoutInflater.from(parent.getContext()); BusinesstabShimmerLayoutBinding binding =
 * BusinesstabShimmerLayoutBinding.inflate(layoutInflater); }</pre> Or if using another binding
 * class in an {@code XML} layout file: <pre>{@code <include
 * android:id="@+id/my_xml_layout_file"
 * layout="@layout/businesstab_shimmer_layout" />
 *
 * MyXmlLayoutFileBinding myXmlLayoutFile =
 * MyXmlLayoutFileBinding.bind(findViewById(R.id.my_xml_layout_file)); }</pre>
 */
public final class BusinesstabShimmerLayoutBinding implements ViewBinding {

  /**
   * This is the root of the small layout. It is the same object as businessShimmerEffect.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * There is no child lookup for this field. It names the root view itself, so the layout's root
   * element is the only view this binding exposes.
   */
  @NonNull
  public final RelativeLayout businessShimmerEffect;

  private BusinesstabShimmerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout businessShimmerEffect) {
    this.rootView = rootView;
    this.businessShimmerEffect = businessShimmerEffect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinesstabShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinesstabShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other binding, inflation never attaches directly. The layout's root is returned
    // and only added to the parent afterwards.
    View root = inflater.inflate(R.layout.businesstab_shimmer_layout, parent, false);
    // A true flag with a null parent ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinesstabShimmerLayoutBinding bind(@NonNull View rootView) {
    // This explicit null check fails fast with a message naming the argument, before the cast
    // below. No findViewById call precedes it that would otherwise raise the error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of any type other than RelativeLayout
    // throws ClassCastException. The same object is then passed for both constructor arguments.
    RelativeLayout businessShimmerEffect = (RelativeLayout) rootView;

    return new BusinesstabShimmerLayoutBinding((RelativeLayout) rootView, businessShimmerEffect);
  }
}
