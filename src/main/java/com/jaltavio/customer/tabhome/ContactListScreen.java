/*
 * Once READ_CONTACTS is granted, reads the name and number of each phone row into contacts.
 * searchFilter copies the matching rows into shownContacts, which the adapter reads. The query
 * returns one row per phone number, so a contact with two numbers appears twice. If the permission
 * is refused, the list stays empty and is not asked for again. Tapping a row sets the result and
 * finishes the screen.
 */
package com.jaltavio.customer.tabhome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Lists the phone's contacts that have a number, with a search box, and returns the tapped contact's
 * number to the caller as "NUMBER" with result code 1 (the request code of every caller). The "Screen"
 * extra ("PayNow" or "Recharge") names the action shown on each row.
 */
public class ContactListScreen extends BaseActivity {

    /**
     * Matched in onRequestPermissionsResult to find this screen's own permission request.
     */
    private static final int REQ_CONTACTS_PERMISSION = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.contactListView)
    ListView contactListView;
    @BindView(R.id.searchEditText)
    EditText searchEditText;

    /** Name and number of each contact, and the ones the search keeps. */
    ArrayList<String[]> contacts = new ArrayList<>();
    ArrayList<String[]> shownContacts = new ArrayList<>();
    ContactsAdapter contactsAdapter;
    /**
     * Any value other than "PayNow" (any case), including the empty default, labels rows Recharge.
     */
    String screenName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_list_screen);
        hideActionBar();
        ButterKnife.bind(this);
        screenName = Utility.clearNull(getIntent().getStringExtra("Screen"));
        // The adapter is set before any load, so searchFilter always has an adapter to notify.
        contactsAdapter = new ContactsAdapter(this);
        contactListView.setAdapter(contactsAdapter);
        backIconImageView.setOnClickListener(v -> finish());
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed and lowercased here so searchFilter can compare it directly.
                searchFilter(s.toString().trim().toLowerCase(Locale.getDefault()));
            }
        });
        // If the permission is already granted, the contacts load now; otherwise they load in the
        // permission callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContactList();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQ_CONTACTS_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a cancelled dialog with empty grantResults, leaves the list empty.
        if (requestCode == REQ_CONTACTS_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getContactList();
        }
    }

    private void getContactList() {
        contacts.clear();
        // The projection order fixes columns 0 and 1 as name and number, which the getString calls
        // below rely on. Rows come sorted by display name, ascending.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                contacts.add(new String[]{Utility.clearNull(cursor.getString(0)), Utility.clearNull(cursor.getString(1))});
            }
            // Closed once every row has been copied.
            cursor.close();
        }
        // Applies any text typed before the contacts loaded.
        searchFilter(searchEditText.getText().toString().trim().toLowerCase(Locale.getDefault()));
    }

    private void searchFilter(String text) {
        shownContacts.clear();
        for (String[] contact : contacts) {
            // Names are compared lowercased, but numbers as stored, so "5550102030" does not match
            // a stored "+1 (555) 010-2030".
            if (contact[0].toLowerCase(Locale.getDefault()).contains(text) || contact[1].contains(text)) {
                shownContacts.add(contact);
            }
        }
        contactsAdapter.notifyDataSetChanged();
    }

    private class ContactsAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        ContactsAdapter(Activity activity) {
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return shownContacts.size();
        }

        @Override
        public Object getItem(int position) {
            return shownContacts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                // Inflated with no parent, so the row's own layout parameters come only from its
                // root view.
                convertView = inflater.inflate(R.layout.custom_contact_list, null);
                holder = new ViewHolder();
                holder.contactNameTextView = convertView.findViewById(R.id.contactNameTextView);
                holder.contactNumberTextView = convertView.findViewById(R.id.contactNumberTextView);
                holder.payNowTextView = convertView.findViewById(R.id.payNowTextView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The row label is chosen again on every bind from screenName.
            if (screenName.equalsIgnoreCase("PayNow")) {
                holder.payNowTextView.setText(getResources().getString(R.string.PayNow));
            } else {
                holder.payNowTextView.setText(getResources().getString(R.string.Recharge));
            }
            holder.contactNameTextView.setText(shownContacts.get(position)[0]);
            holder.contactNumberTextView.setText(shownContacts.get(position)[1]);
            // The listener is replaced on each bind, so a recycled row returns the number at its
            // current position.
            convertView.setOnClickListener(v -> {
                // The number goes back without the spaces, dashes and brackets of its stored form.
                Intent intent = new Intent();
                // "+1 (555) 010-2030" is returned as "+15550102030".
                intent.putExtra("NUMBER", shownContacts.get(position)[1].replaceAll("[\\s()-]", ""));
                // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so callers must
                // test for 1.
                setResult(1, intent);
                finish();
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView contactNameTextView;
            private TextView contactNumberTextView;
            private TextView payNowTextView;
        }
    }
}
