/*
 * Shows the operators returned for the type id passed in the launching intent and, when one is
 * tapped, fetches its flexi details and hands them back to the caller. onCreate reads the "typeId"
 * extra and sends the operator request. onSuccess either fills the ListView through the inner
 * adapter or shows the error view when the list is empty. A row tap copies that operator's fields
 * into the activity before sending the details request, and onSuccess later puts those stored
 * fields into the result intent next to the details from the response. Both requests report back
 * to this activity through the ServerListener callbacks.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.recharge.FlexiDetails;
import com.jaltavio.customer.model.recharge.GetOperator;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectProviderScreen extends BaseActivity implements ServerListener {

    LoginSession loginSession;
    @BindView(R.id.providerListView)
    ListView providerListView;

    @BindView(R.id.errorImageView)
    TextView errorImageView;

    OperatorGridView operatorGridViewAdapter;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * These are written by the latest row tap and read in onSuccess when the details response
     * arrives. If two rows are tapped before it arrives, the result carries the values of the
     * second tap.
     */
    String accessKey="", operatorName="", serviceCategory="", isbalanceMethod="",serviceImage="";
    /**
     * Holds the "typeId" extra, which is null when the extra is absent. It is sent with the
     * operator list request and with every details request.
     */
    private String TYPE_ID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.provider_select_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.SelectNetwork));
        // Binding must come after setContentView, because the generated binding looks the views up
        // under the window's decor view and fails on a required view it cannot find.
        ButterKnife.bind(this);

        loginSession = LoginSession.getInstance(this);

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        Intent intent = getIntent();
        if (intent != null) {
            TYPE_ID = intent.getStringExtra("typeId");
            getOperatorList(TYPE_ID);
        }
    }

    /**
     * Sends the operator list request with a fixed countryCode, categorize set to "true", and the
     * given type id. When offline it shows only the no-internet dialog, and neither the list nor
     * the error view is changed.
     */
    private void getOperatorList(String TYPE_ID) {
        if (isConnectingToInternet()) {
            Map<String, String> param = new HashMap<>();
            param.put("countryCode", "971");
            param.put("categorize", "true");
            param.put("typeId", TYPE_ID);
            // The dialog stays up until onSuccess or onFailure hides it.
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, param,
                    RequestID.REQ_GET_OPERATORS, "POST", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case REQ_GET_OPERATORS:
                GetOperator getOperator = (GetOperator) result;
                // An empty list is handled the same way as a failed request: the error view is
                // shown and the list is hidden.
                if (getOperator.data.size() > 0) {
                    errorImageView.setVisibility(View.GONE);
                    providerListView.setVisibility(View.VISIBLE);
                    // A fresh adapter is built for each response and replaces any earlier one.
                    operatorGridViewAdapter = new OperatorGridView(this, getOperator.data);
                    providerListView.setAdapter(operatorGridViewAdapter);
                } else {
                    errorImageView.setVisibility(View.VISIBLE);
                    providerListView.setVisibility(View.GONE);
                }
                break;

            case REQ_GET_DETAILS_FLEXI:
                // Any exception thrown while reading the details response is printed, and the
                // screen stays open with no message.
                try {
                    FlexiDetails flexiDetails = (FlexiDetails) result;
                    if (flexiDetails.data != null) {
                        Intent intent = new Intent();
                        intent.putExtra("minDenomination", flexiDetails.data.operator_detail.minDenomination);
                        intent.putExtra("maxDenomination", flexiDetails.data.operator_detail.maxDenomination);
                        intent.putExtra("flexiKey", flexiDetails.data.operator_detail.flexiKey);
                        intent.putExtra("typeKey", flexiDetails.data.operator_detail.typeKey);
                        intent.putExtra("accessKey", accessKey);
                        intent.putExtra("operatorName", operatorName);
                        intent.putExtra("serviceCategory", serviceCategory);
                        intent.putExtra("isbalanceMethod", isbalanceMethod);
                        intent.putExtra("serviceImage", serviceImage);
                        // The flexible and fixed extras are always "1" and "0" here, since the
                        // details request always asks for planType "flexi".
                        intent.putExtra("flexible","1");
                        intent.putExtra("fixed","0");
                        // A null options value is sent as an empty string, so the caller never
                        // receives null under "options".
                        if (flexiDetails.data.options1 == null) {
                            intent.putExtra("options", "");
                        } else {
                            intent.putExtra("options", flexiDetails.data.options1);
                        }
                        // Result code 22 and these extras go back to the activity that started
                        // this one for a result, and the screen then closes.
                        setResult(22, intent);
                        finish();
                    } else {
                        // When the response has no data, the server's message is shown and the
                        // screen stays open so another operator can be picked.
                        toast(flexiDetails.message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * A failed request closes the progress dialog. No message is shown; a failed operator list
     * shows the error view in place of the list.
     */
    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        if (requestID == RequestID.REQ_GET_OPERATORS) {
            errorImageView.setVisibility(View.VISIBLE);
            providerListView.setVisibility(View.GONE);
        }
    }

    /**
     * Backs the ListView with the operator list from the response and starts the details request
     * when a row is tapped.
     */
    private class OperatorGridView extends BaseAdapter {
        Activity activity;
        private LayoutInflater inflater;
        ArrayList<GetOperator.Data> prepaidsList;

        public OperatorGridView(Activity activity, ArrayList<GetOperator.Data> prepaidsList) {
            this.activity = activity;
            this.prepaidsList = prepaidsList;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return prepaidsList.size();
        }

        @Override
        public Object getItem(int position) {
            return prepaidsList.get(position);
        }

        @Override
        public long getItemId(int position) {

            // Every row reports id 0, so callers cannot tell rows apart by id and must use the
            // position instead.
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A new row view is inflated only when there is no recycled one, and its looked-up
            // children are cached in the tag so reused rows skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.grid_operatorlist, parent, false);
                holder.operatorNameTextView = (TextView) convertView.findViewById(R.id.operatorNameTextView);
                holder.operatorImageView = (ImageView) convertView.findViewById(R.id.operatorImageView);
                holder.providerLayout = (RelativeLayout) convertView.findViewById(R.id.providerLayout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.operatorNameTextView.setText(prepaidsList.get(position).serviceProvider);
            // A non-empty image address is loaded and scaled to 100 by 100. An empty one clears
            // the image view instead.
            if (!prepaidsList.get(position).serviceImage.isEmpty()) {

                Picasso.get().load(prepaidsList.get(position).serviceImage)
                        .resize(100, 100).into(holder.operatorImageView);
            } else {
                // Cancelling matters for recycled rows: a load still pending from the row's
                // earlier operator would otherwise finish and show that operator's logo here.
                Picasso.get().cancelRequest(holder.operatorImageView);
                holder.operatorImageView.setImageDrawable(null);
            }
            // The listener is set again on every bind so that a recycled row captures the current
            // position and not the one it was first built for.
            holder.providerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isConnectingToInternet()) {
                        Map<String, String> params = new HashMap<>();
                        params.put("method", "operatorDetails");
                        params.put("countryCode", "971");
                        // The tapped row's accessKey identifies the operator whose details are
                        // requested.
                        params.put("accessKey", prepaidsList.get(position).accessKey);
                        params.put("typeId", TYPE_ID);

                        // These are stored before the request is sent because the details response
                        // does not return them, and onSuccess needs them for the result intent.
                        accessKey=prepaidsList.get(position).accessKey;
                        operatorName=prepaidsList.get(position).serviceProvider;
                        serviceCategory=prepaidsList.get(position).serviceCategory;
                        isbalanceMethod=prepaidsList.get(position).isbalanceMethod;
                        serviceImage=prepaidsList.get(position).serviceImage;

                        params.put("planType", "flexi");
                        showProgressDialog();
                        serverRequestwithHeader.createRequest(SelectProviderScreen.this, params,
                                RequestID.REQ_GET_DETAILS_FLEXI, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView operatorNameTextView;
            private ImageView operatorImageView;
            private RelativeLayout providerLayout;
        }
    }
}
