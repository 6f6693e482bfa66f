/*
 * Shows a merchant's reviews as one tab of BusinessDetailsScreen and lets the user post a new
 * review. onCreateView reads the host activity's merchantDetails, keeps the merchant id in
 * businessID and fills the RecyclerView through the inner ReviewAdapter; tapping the review field
 * opens a bottom dialog whose submit button sends a POST with rating, sender, receiver and
 * comment. The ServerListener callbacks then close the progress dialog opened before the request.
 * The dialog relies on onCreateView having already set serverRequest, loginSession and businessID.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.MerchantDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReviewFragment extends BaseFragment implements ServerListener {
    @BindView(R.id.reviewListView)
    RecyclerView reviewListView;
    @BindView(R.id.reviewTagName)
    TextView reviewTagName;
    @BindView(R.id.reviewLayout)
    RelativeLayout reviewLayout;
    @BindView(R.id.reviewEditText)
    TextView reviewEditText;
    private ServerRequestwithHeader serverRequest;
    private LoginSession loginSession;
    /**
     * Stays empty unless onCreateView finds merchant details, in which case a posted review goes
     * out with an empty receiver_id.
     */
    private String businessID="";
    private ReviewAdapter reviewAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_review, container, false);
        ButterKnife.bind(this, view);
        // The cast assumes the host is BusinessDetailsScreen; any other host throws
        // ClassCastException here. A null activity only skips the list setup, as does a screen
        // created again whose merchant's details are not back yet (their reply rebuilds the tab).
        BusinessDetailsScreen myActivity = (BusinessDetailsScreen) getActivity();
        serverRequest = ServerRequestwithHeader.getInstance(getActivity());
        loginSession = LoginSession.getInstance(getActivity());
        if (myActivity != null && myActivity.merchantDetails != null) {
            MerchantDetails merchantDetails = myActivity.merchantDetails;
            // Kept for the review request built later in openReviewDialogue.
            businessID=merchantDetails.data.id;
            // A null or empty review list hides both the list and its heading instead of showing
            // an empty list.
            if (merchantDetails.data.receiver_reviews != null && merchantDetails.data.receiver_reviews.size() > 0) {
                int listSize = merchantDetails.data.receiver_reviews.size();
                reviewListView.setVisibility(View.VISIBLE);
                reviewListView.setHasFixedSize(true);
                reviewListView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                // The adapter holds the same list object and fixes its item count at this size, so
                // later changes to the list are not reflected in the row count.
                reviewAdapter = new ReviewAdapter(getActivity(), merchantDetails.data.receiver_reviews, listSize);
                reviewListView.setAdapter(reviewAdapter);
                reviewAdapter.notifyDataSetChanged();
                reviewListView.setVisibility(View.VISIBLE);
                reviewTagName.setVisibility(View.VISIBLE);
            }
            else{
                reviewListView.setVisibility(View.GONE);
                reviewTagName.setVisibility(View.GONE);
            }
        }
        // The field acts only as a button that opens the review dialog; the text is typed in the
        // dialog.
        reviewEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReviewDialogue();
                
            }
        });
        
        
        
        return  view;
    }
    @Override
    public void onSuccess(Object requestObj, RequestID requestId) {
        // Every response, success or failure, must close the progress dialog opened before the
        // request. A fragment that has left the screen has no resources for the message.
        hideProgressDialog();
        if (isAdded())
            toast(getResources().getString(R.string.ReviewPostedSuccessfully));

    }

    @Override
    public void onFailure(String errorStr, RequestID requestId) {
        hideProgressDialog();
    }

    /**
     * Builds a plain Dialog laid out as a bottom sheet: full width, height of its content, pinned
     * to the bottom, white background. Its views are looked up in bottom_add_review, so each ID
     * used below must exist in that layout.
     */
    private void openReviewDialogue(){
        final Dialog bottomSheetDialog = new Dialog(getActivity());
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottom_add_review);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        final RatingBar ratingBar=bottomSheetDialog.findViewById(R.id.ratingBar);
        ImageView closeButton=bottomSheetDialog.findViewById(R.id.closeButton);
        final EditText mesageEditText=bottomSheetDialog.findViewById(R.id.mesageEditText);
        final Button submitButton=bottomSheetDialog.findViewById(R.id.submitButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Submit starts disabled and the watcher below enables it only while the message is
        // non-empty, grey-tinted when disabled and primary-tinted when enabled.
        submitButton.setEnabled(false);
        mesageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.colorPrimary));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.dgray));
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no connection a tap does nothing and the dialog stays open.
                if (isConnectingToInternet()) {
                    String message=mesageEditText.getText().toString();
                    String ratingValue= String.valueOf(ratingBar.getRating());
                    // Because submit is disabled for empty text, this branch acts as a guard only.
                    if (message.isEmpty()) {
                        toast(getResources().getString(R.string.Pleasegiveyoursuggestion));
                    } else if (!isConnectingToInternet()) {
                        noInternetAlertDialog();
                    } else {
                        Map<String, String> params = new HashMap<>();
                        // Only the first character of the rating text is sent, so whole stars go
                        // out and halves are dropped: 3.5 becomes "3.5" and then "3", and 4.0
                        // becomes "4".
                        params.put("rating", ratingValue.substring(0, 1));
                        params.put("sender_id", loginSession.getUser_id());
                        params.put("receiver_id", businessID);
                        params.put("comment", message);
                        // The dialog closes before the request, and the answer arrives in
                        // onSuccess or onFailure because this fragment is passed as the listener.
                        showProgressDialog();
                        bottomSheetDialog.dismiss();
                        serverRequest.createRequest(ReviewFragment.this, params, RequestID.REQ_POST_REVIEW, "POST", "");
                    }
                }
            }
        });
        bottomSheetDialog.show();
        // Back presses and outside touches then leave the dialog open, so only the close button or
        // a sent review dismiss it.
        bottomSheetDialog.setCancelable(false);
    
    
    }
   
    /**
     * Binds each MerchantDetails.Receiver_Reviews entry to a custom_review_list row holding the
     * reviewer's name, a round thumbnail, the date, the comment and the star rating.
     */
    private class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ItemViewHolder> {
        private Activity activity;
        private LayoutInflater inflater;
        private ArrayList<MerchantDetails.Receiver_Reviews> dataArrayList;
        private int COUNT;

        public ReviewAdapter(Activity activity, ArrayList<MerchantDetails.Receiver_Reviews> dataArrayList, int listSize) {
            super();
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            inflater = LayoutInflater.from(activity);
            this.COUNT = listSize;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_review_list, parent, false);
            ItemViewHolder holder = new ItemViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // Upper-cases the first letter of the comment, which requires a non-empty comment.
            holder.reviewComments.setText(dataArrayList.get(position).comment.substring(0, 1).toUpperCase() + dataArrayList.get(position).comment.substring(1));
            // Comments over 200 characters are handed to
            // BusinessDetailsScreen.makeTextViewResizable with a limit of 5 lines and a "...view
            // more" label.
            if (holder.reviewComments.getText().length() > 200) {
                BusinessDetailsScreen.makeTextViewResizable(holder.reviewComments, 5, "...view more", true);
            }

            String date = null;
            // Any exception while reading or converting the date is caught and printed, and the
            // row is still bound.
            try {
                if (dataArrayList.get(position).created != null & !dataArrayList.get(position).created.isEmpty()) {
                    String[] currentDateArray = dataArrayList.get(position).created.split("T");
                    date = currentDateArray[0];
                    holder.reviewDate.setText(date);
                    // The text from timeZoneConverter, using the session's time zone, replaces the
                    // date part set on the line above.
                    holder.reviewDate.setText(timeZoneConverter(dataArrayList.get(position).created, loginSession.gettimeZone()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A recycled row drops the image of the reviewer it showed before.
            Glide.with(activity).clear(holder.reviewImageView);
            if (dataArrayList.get(position).sender != null) {
                holder.reviewUserName.setText(dataArrayList.get(position).sender.name);
                if (dataArrayList.get(position).sender.profile_image != null && !dataArrayList.get(position).sender.profile_image.isEmpty()) {
                    // Only Cloudinary images are loaded. A transformation is inserted right after
                    // the first "upload", so "x/upload/v1/a.jpg" becomes
                    // "x/upload/w_250,h_250,c_thumb,g_face,r_max/v1/a.jpg" and the service returns
                    // a 250×250 face-cropped round thumbnail. Other image URLs leave the view
                    // cleared.
                    if (dataArrayList.get(position).sender.profile_image.contains("cloudinary")) {
                        String[] removeURLString = dataArrayList.get(position).sender.profile_image.split("upload", 2);
                        String mainURLString = removeURLString[0];
                        mainURLString = mainURLString + "upload/w_250,h_250,c_thumb,g_face,r_max" + removeURLString[1];
                        Glide.with(activity).load(mainURLString).apply(RequestOptions.circleCropTransform()).into(holder.reviewImageView);
                    }
                }
            }
            // The rating string is parsed outside the try block, so it has to be a numeric string
            // here.
            holder.mainRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).rating));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Returns the size given at construction rather than reading the list.
            return COUNT;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView viewmoreButton, reviewUserName, reviewDate, reviewComments;
            private ImageView reviewImageView;
            private RatingBar mainRatingBar;

            public ItemViewHolder(View itemView) {
                super(itemView);
                this.viewmoreButton = (TextView) itemView.findViewById(R.id.viewmoreButton);
                this.reviewUserName = (TextView) itemView.findViewById(R.id.reviewUserName);
                this.reviewDate = (TextView) itemView.findViewById(R.id.reviewDate);
                this.reviewComments = (TextView) itemView.findViewById(R.id.reviewComments);
                this.reviewImageView= (ImageView) itemView.findViewById(R.id.reviewImageView);
                this.mainRatingBar= (RatingBar) itemView.findViewById(R.id.mainRatingBar);
            }
        }



    }
}
