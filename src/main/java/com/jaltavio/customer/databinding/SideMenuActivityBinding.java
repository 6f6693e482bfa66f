/*
 * Gives typed references to the views of the side_menu_activity layout, so callers can reach them
 * without searching the tree themselves. A caller either inflates the layout through one of the
 * two inflate methods or passes an already-inflated root to bind. Both routes end in bind, which
 * looks up each required child by ID. It throws at the first ID it cannot find; otherwise it
 * passes every view to the private constructor. The resulting object never changes: each field is
 * final and set once, and getRoot hands back the LinearLayout at the top of the hierarchy.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all 70 ID checks and all 70 public view fields refer to real views. Each field shares its name
 * with the R.id constant that bind uses to find it. The fields hold strong references into the
 * inflated tree, so keeping a binding alive keeps that whole view hierarchy alive too.
 */
public final class SideMenuActivityBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout. Unlike every other field it is not looked up
     * by ID, and it is reachable from outside only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fields are ordered alphabetically by name, which matches the constructor parameters and the
     * lookup order in bind. This is why members of one prefix group, such as events and
     * eventsHistory, interleave.
     */
    @NonNull
    public final TextView accountTextView;

    @NonNull
    public final ImageView backArrowImageView;

    /**
     * Starts the business group: an arrow ImageView, a plain bottom View, an icon ImageView, a
     * RelativeLayout and a TextView. The same five-field pattern recurs for events, eventsHistory,
     * feeds, myAddress, privacyPolicy, referEarn, rewards, settings and transactionHistory.
     */
    @NonNull
    public final ImageView businessArrowImageView;

    /**
     * Typed as plain View, so callers get only base View methods on it without a cast.
     */
    @NonNull
    public final View businessBottomView;

    @NonNull
    public final ImageView businessImageView;

    @NonNull
    public final RelativeLayout businessLayout;

    @NonNull
    public final TextView businessTextView;

    @NonNull
    public final ImageView editProfileImageView;

    @NonNull
    public final ImageView eventsArrowImageView;

    @NonNull
    public final View eventsBottomView;

    @NonNull
    public final ImageView eventsHistoryArrowImageView;

    @NonNull
    public final View eventsHistoryBottomView;

    @NonNull
    public final ImageView eventsHistoryImageView;

    @NonNull
    public final RelativeLayout eventsHistoryLayout;

    @NonNull
    public final TextView eventsHistoryTextView;

    @NonNull
    public final ImageView eventsImageView;

    @NonNull
    public final RelativeLayout eventsLayout;

    @NonNull
    public final TextView eventsTextView;

    /**
     * Has no arrow, icon, layout or bottom view of its own, unlike the eventsTextView group it
     * sits beside alphabetically.
     */
    @NonNull
    public final TextView eventsTitleTextView;

    @NonNull
    public final ImageView feedsArrowImageView;

    @NonNull
    public final View feedsBottomView;

    @NonNull
    public final ImageView feedsImageView;

    @NonNull
    public final RelativeLayout feedsLayout;

    @NonNull
    public final TextView feedsTextView;

    /**
     * The helpChat group has four fields: it has an arrow, icon, layout and text, but no bottom
     * View.
     */
    @NonNull
    public final ImageView helpChatArrowImageView;

    @NonNull
    public final ImageView helpChatImageView;

    @NonNull
    public final RelativeLayout helpChatLayout;

    @NonNull
    public final TextView helpChatTextView;

    /**
     * The logout group has only three fields, an icon, a layout and a text, with neither an arrow
     * nor a bottom View.
     */
    @NonNull
    public final ImageView logoutImageView;

    @NonNull
    public final RelativeLayout logoutLayout;

    @NonNull
    public final TextView logoutTextView;

    /**
     * A plain TextView; the name matches the R.id.mailTextV constant used in bind.
     */
    @NonNull
    public final TextView mailTextV;

    @NonNull
    public final ImageView myAddressArrowImageView;

    @NonNull
    public final View myAddressBottomView;

    @NonNull
    public final ImageView myAddressImageView;

    @NonNull
    public final RelativeLayout myAddressLayout;

    @NonNull
    public final TextView myAddressTextView;

    /**
     * The myProfile group is just this bottom View and the text view below, with no layout, icon
     * or arrow.
     */
    @NonNull
    public final View myProfileBottomView;

    /**
     * Narrower than the other text fields: bind assigns the found view to AppCompatTextView, so
     * the layout must declare this ID on a view of that class or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView myProfileTextView;

    /**
     * A plain TextView whose name matches the R.id.nameTv constant used in bind.
     */
    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numberTextV;

    @NonNull
    public final ImageView privacyPolicyArrowImageView;

    @NonNull
    public final View privacyPolicyBottomView;

    @NonNull
    public final ImageView privacyPolicyImageView;

    @NonNull
    public final RelativeLayout privacyPolicyLayout;

    @NonNull
    public final TextView privacyPolicyTextView;

    /**
     * One of two LinearLayout fields besides the root; the other is profileNameDetailsLayout.
     */
    @NonNull
    public final LinearLayout profileDetailsLayout;

    /**
     * Typed as the app's own CircleImageView from the common package, so a view with this ID of
     * any other class makes bind throw a ClassCastException.
     */
    @NonNull
    public final CircleImageView profileImageview;

    @NonNull
    public final LinearLayout profileNameDetailsLayout;

    @NonNull
    public final ImageView referEarnArrowImageView;

    @NonNull
    public final View referEarnBottomView;

    @NonNull
    public final ImageView referEarnImageView;

    @NonNull
    public final RelativeLayout referEarnLayout;

    @NonNull
    public final TextView referEarnTextView;

    @NonNull
    public final ImageView rewardsArrowImageView;

    @NonNull
    public final View rewardsBottomView;

    @NonNull
    public final ImageView rewardsImageView;

    @NonNull
    public final RelativeLayout rewardsLayout;

    @NonNull
    public final TextView rewardsTextView;

    @NonNull
    public final ImageView settingsArrowImageView;

    @NonNull
    public final View settingsBottomView;

    @NonNull
    public final ImageView settingsImageView;

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final TextView settingsTextView;

    @NonNull
    public final ImageView transactionHistoryArrowImageView;

    @NonNull
    public final View transactionHistoryBottomView;

    @NonNull
    public final ImageView transactionHistoryImageView;

    @NonNull
    public final RelativeLayout transactionHistoryLayout;

    @NonNull
    public final TextView transactionHistoryTextView;

    /**
     * The last view bind checks, so it is reported as missing only when every view before it was
     * found.
     */
    @NonNull
    public final TextView versionCodeTextView;

    /**
     * Parameter order must stay in step with the argument list in bind. Many neighbouring
     * parameters share a type, such as runs of ImageView and View, so swapping two of them still
     * compiles and silently binds the wrong view to a field. The constructor does no checks of its
     * own and relies on bind having rejected every null.
     */
    private SideMenuActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView accountTextView,
                                    @NonNull ImageView backArrowImageView, @NonNull ImageView businessArrowImageView,
                                    @NonNull View businessBottomView, @NonNull ImageView businessImageView,
                                    @NonNull RelativeLayout businessLayout, @NonNull TextView businessTextView,
                                    @NonNull ImageView editProfileImageView, @NonNull ImageView eventsArrowImageView,
                                    @NonNull View eventsBottomView, @NonNull ImageView eventsHistoryArrowImageView,
                                    @NonNull View eventsHistoryBottomView, @NonNull ImageView eventsHistoryImageView,
                                    @NonNull RelativeLayout eventsHistoryLayout, @NonNull TextView eventsHistoryTextView,
                                    @NonNull ImageView eventsImageView, @NonNull RelativeLayout eventsLayout,
                                    @NonNull TextView eventsTextView, @NonNull TextView eventsTitleTextView,
                                    @NonNull ImageView feedsArrowImageView, @NonNull View feedsBottomView,
                                    @NonNull ImageView feedsImageView, @NonNull RelativeLayout feedsLayout,
                                    @NonNull TextView feedsTextView, @NonNull ImageView helpChatArrowImageView,
                                    @NonNull ImageView helpChatImageView, @NonNull RelativeLayout helpChatLayout,
                                    @NonNull TextView helpChatTextView, @NonNull ImageView logoutImageView,
                                    @NonNull RelativeLayout logoutLayout, @NonNull TextView logoutTextView,
                                    @NonNull TextView mailTextV, @NonNull ImageView myAddressArrowImageView,
                                    @NonNull View myAddressBottomView, @NonNull ImageView myAddressImageView,
                                    @NonNull RelativeLayout myAddressLayout, @NonNull TextView myAddressTextView,
                                    @NonNull View myProfileBottomView, @NonNull AppCompatTextView myProfileTextView,
                                    @NonNull TextView nameTv, @NonNull TextView numberTextV,
                                    @NonNull ImageView privacyPolicyArrowImageView,
                                    @NonNull View privacyPolicyBottomView, @NonNull ImageView privacyPolicyImageView,
                                    @NonNull RelativeLayout privacyPolicyLayout, @NonNull TextView privacyPolicyTextView,
                                    @NonNull LinearLayout profileDetailsLayout, @NonNull CircleImageView profileImageview,
                                    @NonNull LinearLayout profileNameDetailsLayout,
                                    @NonNull ImageView referEarnArrowImageView, @NonNull View referEarnBottomView,
                                    @NonNull ImageView referEarnImageView, @NonNull RelativeLayout referEarnLayout,
                                    @NonNull TextView referEarnTextView, @NonNull ImageView rewardsArrowImageView,
                                    @NonNull View rewardsBottomView, @NonNull ImageView rewardsImageView,
                                    @NonNull RelativeLayout rewardsLayout, @NonNull TextView rewardsTextView,
                                    @NonNull ImageView settingsArrowImageView, @NonNull View settingsBottomView,
                                    @NonNull ImageView settingsImageView, @NonNull RelativeLayout settingsLayout,
                                    @NonNull TextView settingsTextView,
                                    @NonNull ImageView transactionHistoryArrowImageView,
                                    @NonNull View transactionHistoryBottomView, @NonNull ImageView transactionHistoryImageView,
                                    @NonNull RelativeLayout transactionHistoryLayout, @NonNull TextView transactionHistoryTextView,
                                    @NonNull TextView versionCodeTextView) {
        // The NonNull annotations are not enforced at run time; the fields are non-null only
        // because bind breaks out before reaching this constructor whenever a lookup returns null.
        this.rootView = rootView;
        this.accountTextView = accountTextView;
        this.backArrowImageView = backArrowImageView;
        this.businessArrowImageView = businessArrowImageView;
        this.businessBottomView = businessBottomView;
        this.businessImageView = businessImageView;
        this.businessLayout = businessLayout;
        this.businessTextView = businessTextView;
        this.editProfileImageView = editProfileImageView;
        this.eventsArrowImageView = eventsArrowImageView;
        this.eventsBottomView = eventsBottomView;
        this.eventsHistoryArrowImageView = eventsHistoryArrowImageView;
        this.eventsHistoryBottomView = eventsHistoryBottomView;
        this.eventsHistoryImageView = eventsHistoryImageView;
        this.eventsHistoryLayout = eventsHistoryLayout;
        this.eventsHistoryTextView = eventsHistoryTextView;
        this.eventsImageView = eventsImageView;
        this.eventsLayout = eventsLayout;
        this.eventsTextView = eventsTextView;
        this.eventsTitleTextView = eventsTitleTextView;
        this.feedsArrowImageView = feedsArrowImageView;
        this.feedsBottomView = feedsBottomView;
        this.feedsImageView = feedsImageView;
        this.feedsLayout = feedsLayout;
        this.feedsTextView = feedsTextView;
        this.helpChatArrowImageView = helpChatArrowImageView;
        this.helpChatImageView = helpChatImageView;
        this.helpChatLayout = helpChatLayout;
        this.helpChatTextView = helpChatTextView;
        this.logoutImageView = logoutImageView;
        this.logoutLayout = logoutLayout;
        this.logoutTextView = logoutTextView;
        this.mailTextV = mailTextV;
        this.myAddressArrowImageView = myAddressArrowImageView;
        this.myAddressBottomView = myAddressBottomView;
        this.myAddressImageView = myAddressImageView;
        this.myAddressLayout = myAddressLayout;
        this.myAddressTextView = myAddressTextView;
        this.myProfileBottomView = myProfileBottomView;
        this.myProfileTextView = myProfileTextView;
        this.nameTv = nameTv;
        this.numberTextV = numberTextV;
        this.privacyPolicyArrowImageView = privacyPolicyArrowImageView;
        this.privacyPolicyBottomView = privacyPolicyBottomView;
        this.privacyPolicyImageView = privacyPolicyImageView;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.profileDetailsLayout = profileDetailsLayout;
        this.profileImageview = profileImageview;
        this.profileNameDetailsLayout = profileNameDetailsLayout;
        this.referEarnArrowImageView = referEarnArrowImageView;
        this.referEarnBottomView = referEarnBottomView;
        this.referEarnImageView = referEarnImageView;
        this.referEarnLayout = referEarnLayout;
        this.referEarnTextView = referEarnTextView;
        this.rewardsArrowImageView = rewardsArrowImageView;
        this.rewardsBottomView = rewardsBottomView;
        this.rewardsImageView = rewardsImageView;
        this.rewardsLayout = rewardsLayout;
        this.rewardsTextView = rewardsTextView;
        this.settingsArrowImageView = settingsArrowImageView;
        this.settingsBottomView = settingsBottomView;
        this.settingsImageView = settingsImageView;
        this.settingsLayout = settingsLayout;
        this.settingsTextView = settingsTextView;
        this.transactionHistoryArrowImageView = transactionHistoryArrowImageView;
        this.transactionHistoryBottomView = transactionHistoryBottomView;
        this.transactionHistoryImageView = transactionHistoryImageView;
        this.transactionHistoryLayout = transactionHistoryLayout;
        this.transactionHistoryTextView = transactionHistoryTextView;
        this.versionCodeTextView = versionCodeTextView;
    }

    /**
     * Declared with the covariant return type LinearLayout rather than the View of ViewBinding, so
     * callers get the root without a cast. Each call returns the same object that was given to
     * bind.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // No lookup happens here; the root was fixed when the binding was built.
        return rootView;
    }

    /**
     * Inflates with no parent, so the new tree starts detached. With no parent to generate them,
     * the root element's layout parameters from the XML are not applied, and a container that
     * later adds the root with addView(View) gives it its own default layout parameters instead.
     */
    @NonNull
    public static SideMenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With attachToParent false the addView branch never runs, so passing a null parent here
        // never dereferences it.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for two things: building the root's layout parameters during inflation
     * and, when attachToParent is true, receiving the root as a child. When attachToParent is
     * true, parent must be non-null.
     */
    @NonNull
    public static SideMenuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is always told not to attach. With true it would return the parent instead
        // of the new root, and bind would then search the parent and cast it to LinearLayout.
        // Passing parent still lets the inflater create the root's layout parameters from the XML.
        View view = inflater.inflate(R.layout.side_menu_activity, parent, false);
        // Attaching is done by hand after inflation, so the inflater's return value is always the
        // layout's own root.
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null; this
            // happens before any view is bound.
            parent.addView(view);
        }
        // bind runs after the view has been attached. If a lookup then fails, the exception
        // propagates, but the inflated tree stays added to the parent.
        return bind(view);
    }

    /**
     * Accepts any root whose hierarchy holds all 70 IDs, so it also serves roots inflated
     * elsewhere. It fails in two ways: a NullPointerException naming the first absent ID, or a
     * ClassCastException when a found view, or the root itself, is not of the expected class.
     */
    @NonNull
    public static SideMenuActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its value survives the break and still holds
        // the ID whose lookup just failed.
        int id;
        // The block ends in a return, so the code after it runs only through a break, that is,
        // only after a failed lookup. Java keeps labels and local variables in separate
        // namespaces, which is why the String declared later can reuse the name missingId.
        missingId:
        {
            // Each step sets id before the lookup so that a break always leaves the right ID
            // behind. For example, if accountTextView is found but backArrowImageView is not, id
            // equals R.id.backArrowImageView when the block is left, and the message names that
            // view.
            id = R.id.accountTextView;
            // findViewById is generic, so the cast to the declared type happens at this
            // assignment. A view with the right ID but an unrelated class therefore throws
            // ClassCastException here rather than reaching the null check.
            TextView accountTextView = rootView.findViewById(id);
            // Only the first absent view is reported. For example, if helpChatLayout and
            // logoutLayout are both missing, the break at helpChatLayout ends the search, and
            // logoutLayout shows up only on a later run once helpChatLayout exists.
            if (accountTextView == null) {
                break missingId;
            }

            id = R.id.backArrowImageView;
            ImageView backArrowImageView = rootView.findViewById(id);
            if (backArrowImageView == null) {
                break missingId;
            }

            id = R.id.businessArrowImageView;
            ImageView businessArrowImageView = rootView.findViewById(id);
            if (businessArrowImageView == null) {
                break missingId;
            }

            id = R.id.businessBottomView;
            View businessBottomView = rootView.findViewById(id);
            if (businessBottomView == null) {
                break missingId;
            }

            id = R.id.businessImageView;
            ImageView businessImageView = rootView.findViewById(id);
            if (businessImageView == null) {
                break missingId;
            }

            id = R.id.businessLayout;
            RelativeLayout businessLayout = rootView.findViewById(id);
            if (businessLayout == null) {
                break missingId;
            }

            id = R.id.businessTextView;
            TextView businessTextView = rootView.findViewById(id);
            if (businessTextView == null) {
                break missingId;
            }

            id = R.id.editProfileImageView;
            ImageView editProfileImageView = rootView.findViewById(id);
            if (editProfileImageView == null) {
                break missingId;
            }

            id = R.id.eventsArrowImageView;
            ImageView eventsArrowImageView = rootView.findViewById(id);
            if (eventsArrowImageView == null) {
                break missingId;
            }

            id = R.id.eventsBottomView;
            View eventsBottomView = rootView.findViewById(id);
            if (eventsBottomView == null) {
                break missingId;
            }

            id = R.id.eventsHistoryArrowImageView;
            ImageView eventsHistoryArrowImageView = rootView.findViewById(id);
            if (eventsHistoryArrowImageView == null) {
                break missingId;
            }

            id = R.id.eventsHistoryBottomView;
            View eventsHistoryBottomView = rootView.findViewById(id);
            if (eventsHistoryBottomView == null) {
                break missingId;
            }

            id = R.id.eventsHistoryImageView;
            ImageView eventsHistoryImageView = rootView.findViewById(id);
            if (eventsHistoryImageView == null) {
                break missingId;
            }

            id = R.id.eventsHistoryLayout;
            RelativeLayout eventsHistoryLayout = rootView.findViewById(id);
            if (eventsHistoryLayout == null) {
                break missingId;
            }

            id = R.id.eventsHistoryTextView;
            TextView eventsHistoryTextView = rootView.findViewById(id);
            if (eventsHistoryTextView == null) {
                break missingId;
            }

            id = R.id.eventsImageView;
            ImageView eventsImageView = rootView.findViewById(id);
            if (eventsImageView == null) {
                break missingId;
            }

            id = R.id.eventsLayout;
            RelativeLayout eventsLayout = rootView.findViewById(id);
            if (eventsLayout == null) {
                break missingId;
            }

            id = R.id.eventsTextView;
            TextView eventsTextView = rootView.findViewById(id);
            if (eventsTextView == null) {
                break missingId;
            }

            id = R.id.eventsTitleTextView;
            TextView eventsTitleTextView = rootView.findViewById(id);
            if (eventsTitleTextView == null) {
                break missingId;
            }

            id = R.id.feedsArrowImageView;
            ImageView feedsArrowImageView = rootView.findViewById(id);
            if (feedsArrowImageView == null) {
                break missingId;
            }

            id = R.id.feedsBottomView;
            View feedsBottomView = rootView.findViewById(id);
            if (feedsBottomView == null) {
                break missingId;
            }

            id = R.id.feedsImageView;
            ImageView feedsImageView = rootView.findViewById(id);
            if (feedsImageView == null) {
                break missingId;
            }

            id = R.id.feedsLayout;
            RelativeLayout feedsLayout = rootView.findViewById(id);
            if (feedsLayout == null) {
                break missingId;
            }

            id = R.id.feedsTextView;
            TextView feedsTextView = rootView.findViewById(id);
            if (feedsTextView == null) {
                break missingId;
            }

            id = R.id.helpChatArrowImageView;
            ImageView helpChatArrowImageView = rootView.findViewById(id);
            if (helpChatArrowImageView == null) {
                break missingId;
            }

            id = R.id.helpChatImageView;
            ImageView helpChatImageView = rootView.findViewById(id);
            if (helpChatImageView == null) {
                break missingId;
            }

            id = R.id.helpChatLayout;
            RelativeLayout helpChatLayout = rootView.findViewById(id);
            if (helpChatLayout == null) {
                break missingId;
            }

            id = R.id.helpChatTextView;
            TextView helpChatTextView = rootView.findViewById(id);
            if (helpChatTextView == null) {
                break missingId;
            }

            id = R.id.logoutImageView;
            ImageView logoutImageView = rootView.findViewById(id);
            if (logoutImageView == null) {
                break missingId;
            }

            id = R.id.logoutLayout;
            RelativeLayout logoutLayout = rootView.findViewById(id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.logoutTextView;
            TextView logoutTextView = rootView.findViewById(id);
            if (logoutTextView == null) {
                break missingId;
            }

            id = R.id.mailTextV;
            TextView mailTextV = rootView.findViewById(id);
            if (mailTextV == null) {
                break missingId;
            }

            id = R.id.myAddressArrowImageView;
            ImageView myAddressArrowImageView = rootView.findViewById(id);
            if (myAddressArrowImageView == null) {
                break missingId;
            }

            id = R.id.myAddressBottomView;
            View myAddressBottomView = rootView.findViewById(id);
            if (myAddressBottomView == null) {
                break missingId;
            }

            id = R.id.myAddressImageView;
            ImageView myAddressImageView = rootView.findViewById(id);
            if (myAddressImageView == null) {
                break missingId;
            }

            id = R.id.myAddressLayout;
            RelativeLayout myAddressLayout = rootView.findViewById(id);
            if (myAddressLayout == null) {
                break missingId;
            }

            id = R.id.myAddressTextView;
            TextView myAddressTextView = rootView.findViewById(id);
            if (myAddressTextView == null) {
                break missingId;
            }

            id = R.id.myProfileBottomView;
            View myProfileBottomView = rootView.findViewById(id);
            if (myProfileBottomView == null) {
                break missingId;
            }

            // The only lookup assigned to AppCompatTextView; a plain TextView under this ID passes
            // findViewById but fails the cast on this line.
            id = R.id.myProfileTextView;
            AppCompatTextView myProfileTextView = rootView.findViewById(id);
            if (myProfileTextView == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.numberTextV;
            TextView numberTextV = rootView.findViewById(id);
            if (numberTextV == null) {
                break missingId;
            }

            id = R.id.privacyPolicyArrowImageView;
            ImageView privacyPolicyArrowImageView = rootView.findViewById(id);
            if (privacyPolicyArrowImageView == null) {
                break missingId;
            }

            id = R.id.privacyPolicyBottomView;
            View privacyPolicyBottomView = rootView.findViewById(id);
            if (privacyPolicyBottomView == null) {
                break missingId;
            }

            id = R.id.privacyPolicyImageView;
            ImageView privacyPolicyImageView = rootView.findViewById(id);
            if (privacyPolicyImageView == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLayout;
            RelativeLayout privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTextView;
            TextView privacyPolicyTextView = rootView.findViewById(id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.profileDetailsLayout;
            LinearLayout profileDetailsLayout = rootView.findViewById(id);
            if (profileDetailsLayout == null) {
                break missingId;
            }

            // The cast to CircleImageView requires the layout to use that exact class or a
            // subclass for this ID.
            id = R.id.profileImageview;
            CircleImageView profileImageview = rootView.findViewById(id);
            if (profileImageview == null) {
                break missingId;
            }

            id = R.id.profileNameDetailsLayout;
            LinearLayout profileNameDetailsLayout = rootView.findViewById(id);
            if (profileNameDetailsLayout == null) {
                break missingId;
            }

            id = R.id.referEarnArrowImageView;
            ImageView referEarnArrowImageView = rootView.findViewById(id);
            if (referEarnArrowImageView == null) {
                break missingId;
            }

            id = R.id.referEarnBottomView;
            View referEarnBottomView = rootView.findViewById(id);
            if (referEarnBottomView == null) {
                break missingId;
            }

            id = R.id.referEarnImageView;
            ImageView referEarnImageView = rootView.findViewById(id);
            if (referEarnImageView == null) {
                break missingId;
            }

            id = R.id.referEarnLayout;
            RelativeLayout referEarnLayout = rootView.findViewById(id);
            if (referEarnLayout == null) {
                break missingId;
            }

            id = R.id.referEarnTextView;
            TextView referEarnTextView = rootView.findViewById(id);
            if (referEarnTextView == null) {
                break missingId;
            }

            id = R.id.rewardsArrowImageView;
            ImageView rewardsArrowImageView = rootView.findViewById(id);
            if (rewardsArrowImageView == null) {
                break missingId;
            }

            id = R.id.rewardsBottomView;
            View rewardsBottomView = rootView.findViewById(id);
            if (rewardsBottomView == null) {
                break missingId;
            }

            id = R.id.rewardsImageView;
            ImageView rewardsImageView = rootView.findViewById(id);
            if (rewardsImageView == null) {
                break missingId;
            }

            id = R.id.rewardsLayout;
            RelativeLayout rewardsLayout = rootView.findViewById(id);
            if (rewardsLayout == null) {
                break missingId;
            }

            id = R.id.rewardsTextView;
            TextView rewardsTextView = rootView.findViewById(id);
            if (rewardsTextView == null) {
                break missingId;
            }

            id = R.id.settingsArrowImageView;
            ImageView settingsArrowImageView = rootView.findViewById(id);
            if (settingsArrowImageView == null) {
                break missingId;
            }

            id = R.id.settingsBottomView;
            View settingsBottomView = rootView.findViewById(id);
            if (settingsBottomView == null) {
                break missingId;
            }

            id = R.id.settingsImageView;
            ImageView settingsImageView = rootView.findViewById(id);
            if (settingsImageView == null) {
                break missingId;
            }

            id = R.id.settingsLayout;
            RelativeLayout settingsLayout = rootView.findViewById(id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.settingsTextView;
            TextView settingsTextView = rootView.findViewById(id);
            if (settingsTextView == null) {
                break missingId;
            }

            id = R.id.transactionHistoryArrowImageView;
            ImageView transactionHistoryArrowImageView = rootView.findViewById(id);
            if (transactionHistoryArrowImageView == null) {
                break missingId;
            }

            id = R.id.transactionHistoryBottomView;
            View transactionHistoryBottomView = rootView.findViewById(id);
            if (transactionHistoryBottomView == null) {
                break missingId;
            }

            id = R.id.transactionHistoryImageView;
            ImageView transactionHistoryImageView = rootView.findViewById(id);
            if (transactionHistoryImageView == null) {
                break missingId;
            }

            id = R.id.transactionHistoryLayout;
            RelativeLayout transactionHistoryLayout = rootView.findViewById(id);
            if (transactionHistoryLayout == null) {
                break missingId;
            }

            id = R.id.transactionHistoryTextView;
            TextView transactionHistoryTextView = rootView.findViewById(id);
            if (transactionHistoryTextView == null) {
                break missingId;
            }

            // The final check; passing it means all 70 lookups returned views and the constructor
            // call below can run.
            id = R.id.versionCodeTextView;
            TextView versionCodeTextView = rootView.findViewById(id);
            if (versionCodeTextView == null) {
                break missingId;
            }

            // The cast of the root to LinearLayout comes only after every child lookup has
            // succeeded. A root of another class that contains all the IDs therefore fails here
            // with ClassCastException, not with the missing-view error.
            return new SideMenuActivityBinding((LinearLayout) rootView, accountTextView, backArrowImageView,
                    businessArrowImageView, businessBottomView, businessImageView, businessLayout, businessTextView,
                    editProfileImageView, eventsArrowImageView, eventsBottomView, eventsHistoryArrowImageView,
                    eventsHistoryBottomView, eventsHistoryImageView, eventsHistoryLayout, eventsHistoryTextView,
                    eventsImageView, eventsLayout, eventsTextView, eventsTitleTextView, feedsArrowImageView,
                    feedsBottomView, feedsImageView, feedsLayout, feedsTextView, helpChatArrowImageView, helpChatImageView,
                    helpChatLayout, helpChatTextView, logoutImageView, logoutLayout, logoutTextView, mailTextV,
                    myAddressArrowImageView, myAddressBottomView, myAddressImageView, myAddressLayout, myAddressTextView,
                    myProfileBottomView, myProfileTextView, nameTv, numberTextV, privacyPolicyArrowImageView,
                    privacyPolicyBottomView, privacyPolicyImageView, privacyPolicyLayout, privacyPolicyTextView,
                    profileDetailsLayout, profileImageview, profileNameDetailsLayout, referEarnArrowImageView,
                    referEarnBottomView, referEarnImageView, referEarnLayout, referEarnTextView, rewardsArrowImageView,
                    rewardsBottomView, rewardsImageView, rewardsLayout, rewardsTextView, settingsArrowImageView,
                    settingsBottomView, settingsImageView, settingsLayout, settingsTextView, transactionHistoryArrowImageView,
                    transactionHistoryBottomView, transactionHistoryImageView, transactionHistoryLayout, transactionHistoryTextView,
                    versionCodeTextView);
        }
        // Turns the numeric ID into its resource name so the error names the missing view. For
        // example, "com.jaltavio.customer:id/nameTv".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no throws clause. A caller
        // that wants to handle a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
