/*
 * Binds the event_list_screen layout, whose RelativeLayout root holds a list, a search field, an
 * error text view, a tab container, a radio group and two radio buttons. inflate builds the tree
 * and hands it to bind, which looks up all seven child views by ID. bind stores them as final
 * public fields, so callers reach them without further lookups.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventListScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton completedButton;

  /**
   * Typed as TextView. If the layout holds a view of another class under this ID, bind's
   * assignment throws ClassCastException instead of taking the missing-ID path.
   */
  @NonNull
  public final TextView errorImageView;

  /**
   * A ListView here, while EventScreenActBinding and EventScreenBinding bind the same
   * eventListView ID as a RecyclerView; each field's type follows its own layout.
   */
  @NonNull
  public final ListView eventListView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final RadioButton upComingButton;

  private EventListScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton completedButton, @NonNull TextView errorImageView,
      @NonNull ListView eventListView, @NonNull EditText searchEditText,
      @NonNull LinearLayout tabLayout, @NonNull RadioGroup tabRadioGroup,
      @NonNull RadioButton upComingButton) {
    this.rootView = rootView;
    this.completedButton = completedButton;
    this.errorImageView = errorImageView;
    this.eventListView = eventListView;
    this.searchEditText = searchEditText;
    this.tabLayout = tabLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.upComingButton = upComingButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent, so the root's XML layout params have no
    // parent to resolve against. This overload, given a parent, keeps them, and attaching stays a
    // separate step.
    View root = inflater.inflate(R.layout.event_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out of the block, and later views are
      // never searched.
      id = R.id.completedButton;
      RadioButton completedButton = rootView.findViewById(id);
      if (completedButton == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.eventListView;
      ListView eventListView = rootView.findViewById(id);
      if (eventListView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.upComingButton;
      RadioButton upComingButton = rootView.findViewById(id);
      if (upComingButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new EventListScreenBinding((RelativeLayout) rootView, completedButton, errorImageView,
          eventListView, searchEditText, tabLayout, tabRadioGroup, upComingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
