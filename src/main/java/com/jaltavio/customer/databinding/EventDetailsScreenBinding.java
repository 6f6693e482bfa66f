/*
 * Binds the event_details_screen layout, exposing its buttons, tab radio group, text, image and
 * container views as typed final fields on one object. inflate builds the tree unattached and
 * passes it to bind. bind looks up each id in a fixed order, casts it, and builds the binding only
 * if every lookup returns a view; otherwise it throws NullPointerException naming the first
 * missing id. contentLayout is not looked up, because it is the root itself, so that field and
 * getRoot refer to the same RelativeLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventDetailsScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contentLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton aboutEventButton;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final ImageView calendarImageView;

  /**
   * Shares its object with rootView, so anything done through either reference affects the single
   * root view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout eventDetailFrameLayout;

  /**
   * Declared and cast as RelativeLayout, so the layout must place a RelativeLayout or subclass
   * under this id.
   */
  @NonNull
  public final RelativeLayout eventErrorImage;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final TextView eventTypeTextView;

  /**
   * Found by the id linearLayout anywhere under the root. It is a separate view from the
   * RelativeLayout root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView navigateTextView;

  @NonNull
  public final RadioButton organizersButton;

  @NonNull
  public final RelativeLayout placeLayout;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Held separately from aboutEventButton, organizersButton and termsconditionButton. This class
   * sets no listener or checked state on any of them.
   */
  @NonNull
  public final RadioGroup tabRadioGroup;

  @NonNull
  public final RadioButton termsconditionButton;

  @NonNull
  public final TextView ticketAmountTextView;

  @NonNull
  public final TextView timingTextView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final ImageView walletImageView;

  /**
   * Private, so only bind creates instances, after every argument has been found. It only stores
   * references.
   */
  private EventDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton aboutEventButton, @NonNull TextView actionBarTitleTextView,
      @NonNull ImageView backImageView, @NonNull Button bookButton,
      @NonNull ImageView calendarImageView, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull FrameLayout eventDetailFrameLayout, @NonNull RelativeLayout eventErrorImage,
      @NonNull ImageView eventImageView, @NonNull TextView eventNameTextView,
      @NonNull TextView eventTypeTextView, @NonNull LinearLayout linearLayout,
      @NonNull TextView locationTextView, @NonNull TextView navigateTextView,
      @NonNull RadioButton organizersButton, @NonNull RelativeLayout placeLayout,
      @NonNull TextView placeNameTextView, @NonNull ImageView playImageView,
      @NonNull ScrollView scrollView, @NonNull LinearLayout tabLayout,
      @NonNull RadioGroup tabRadioGroup, @NonNull RadioButton termsconditionButton,
      @NonNull TextView ticketAmountTextView, @NonNull TextView timingTextView,
      @NonNull RelativeLayout topLayout, @NonNull RelativeLayout videoLayout,
      @NonNull ImageView walletImageView) {
    this.rootView = rootView;
    this.aboutEventButton = aboutEventButton;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.backImageView = backImageView;
    this.bookButton = bookButton;
    this.calendarImageView = calendarImageView;
    this.contentLayout = contentLayout;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.eventDetailFrameLayout = eventDetailFrameLayout;
    this.eventErrorImage = eventErrorImage;
    this.eventImageView = eventImageView;
    this.eventNameTextView = eventNameTextView;
    this.eventTypeTextView = eventTypeTextView;
    this.linearLayout = linearLayout;
    this.locationTextView = locationTextView;
    this.navigateTextView = navigateTextView;
    this.organizersButton = organizersButton;
    this.placeLayout = placeLayout;
    this.placeNameTextView = placeNameTextView;
    this.playImageView = playImageView;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabRadioGroup = tabRadioGroup;
    this.termsconditionButton = termsconditionButton;
    this.ticketAmountTextView = ticketAmountTextView;
    this.timingTextView = timingTextView;
    this.topLayout = topLayout;
    this.videoLayout = videoLayout;
    this.walletImageView = walletImageView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same object as
   * contentLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static EventDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout's root rather than the parent.
   * Attaching happens afterwards through addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static EventDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated tree containing these ids. findViewById searches the root and every
   * descendant.
   */
  @NonNull
  public static EventDetailsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, with id naming the failed view.
    // Reaching the return means every lookup found a view.
    missingId: {
      id = R.id.aboutEventButton;
      RadioButton aboutEventButton = (RadioButton) rootView.findViewById(id);
      if (aboutEventButton == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = (ImageView) rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bookButton;
      Button bookButton = (Button) rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.calendarImageView;
      ImageView calendarImageView = (ImageView) rootView.findViewById(id);
      if (calendarImageView == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // contentLayout has no lookup, so id is not updated for it. The root cast just above already
      // requires a RelativeLayout root. A wrong root type therefore throws ClassCastException
      // here, before the remaining lookups run, unlike the other bindings, where the root cast
      // comes last.
      id = R.id.dateLayout;
      RelativeLayout dateLayout = (RelativeLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.eventDetailFrameLayout;
      FrameLayout eventDetailFrameLayout = (FrameLayout) rootView.findViewById(id);
      if (eventDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.eventErrorImage;
      RelativeLayout eventErrorImage = (RelativeLayout) rootView.findViewById(id);
      if (eventErrorImage == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = (ImageView) rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      TextView eventNameTextView = (TextView) rootView.findViewById(id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventTypeTextView;
      TextView eventTypeTextView = (TextView) rootView.findViewById(id);
      if (eventTypeTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = (TextView) rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.navigateTextView;
      TextView navigateTextView = (TextView) rootView.findViewById(id);
      if (navigateTextView == null) {
        break missingId;
      }

      id = R.id.organizersButton;
      RadioButton organizersButton = (RadioButton) rootView.findViewById(id);
      if (organizersButton == null) {
        break missingId;
      }

      id = R.id.placeLayout;
      RelativeLayout placeLayout = (RelativeLayout) rootView.findViewById(id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.placeNameTextView;
      TextView placeNameTextView = (TextView) rootView.findViewById(id);
      if (placeNameTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) rootView.findViewById(id);
      if (playImageView == null) {
        break missingId;
      }

      // Each lookup searches the whole tree, so the order here decides only which missing id is
      // reported first. For example, if both scrollView and walletImageView are absent, only
      // scrollView is named.
      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = (LinearLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      id = R.id.termsconditionButton;
      RadioButton termsconditionButton = (RadioButton) rootView.findViewById(id);
      if (termsconditionButton == null) {
        break missingId;
      }

      id = R.id.ticketAmountTextView;
      TextView ticketAmountTextView = (TextView) rootView.findViewById(id);
      if (ticketAmountTextView == null) {
        break missingId;
      }

      id = R.id.timingTextView;
      TextView timingTextView = (TextView) rootView.findViewById(id);
      if (timingTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      RelativeLayout videoLayout = (RelativeLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.walletImageView;
      ImageView walletImageView = (ImageView) rootView.findViewById(id);
      if (walletImageView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, so both fields hold
      // the same object.
      return new EventDetailsScreenBinding((RelativeLayout) rootView, aboutEventButton,
          actionBarTitleTextView, backImageView, bookButton, calendarImageView, contentLayout,
          dateLayout, dateTextView, eventDetailFrameLayout, eventErrorImage, eventImageView,
          eventNameTextView, eventTypeTextView, linearLayout, locationTextView, navigateTextView,
          organizersButton, placeLayout, placeNameTextView, playImageView, scrollView, tabLayout,
          tabRadioGroup, termsconditionButton, ticketAmountTextView, timingTextView, topLayout,
          videoLayout, walletImageView);
    }
    // Reached only through a break. getResourceName converts the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees callers never see a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
