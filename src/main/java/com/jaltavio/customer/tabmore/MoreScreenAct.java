/*
 * Shows the more menu as a full screen, with the user's name, e-mail, phone, version code and,
 * when there is one, photo from LoginSession. Every row tap goes to MoreScreen.menuClick, so both
 * menus act alike.
 */
package com.jaltavio.customer.tabmore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.MoreScreenBinding;
import com.squareup.picasso.Picasso;

/**
 * The more menu as a screen of its own (from the home's menu button): the user's name, e-mail,
 * phone and photo over the same entries as the MORE tab.
 */
public class MoreScreenAct extends BaseActivity implements View.OnClickListener {

    MoreScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies the row views, so no ButterKnife step is needed; sendMoneyLayout
        // is still found by id below.
        binding = MoreScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        LoginSession loginSession = LoginSession.getInstance(this);
        binding.nameTv.setText(loginSession.getname());
        binding.mailTextV.setText(loginSession.getemail());
        binding.numberTextV.setText(loginSession.getphoneNumber());
        binding.versionCodeTextView.setText(loginSession.getVersionCode());
        // The photo is loaded only for a non-empty image address; otherwise the layout's own image
        // stays. Picasso crops it round through CircleTransform.
        if (!TextUtils.isEmpty(loginSession.getProfileImage())) {
            Picasso.get().load(loginSession.getProfileImage()).transform(new CircleTransform()).into(binding.profileImageview);
        }
        binding.backArrowImageView.setOnClickListener(v -> finish());
        // This list adds the business and privacy rows, which the MORE tab does not register; rows
        // left out never reach onClick.
        for (View item : new View[]{binding.myAccountLayout, binding.viewTransactionLayout, binding.popcoinLayout, binding.myContactsLayout,
                binding.eventListLayout, binding.kidsLayout, binding.couponLayout, binding.businessLayout, binding.privacyLayout,
                binding.addCardLayout, binding.addAddressLayout, binding.chatLayout, binding.settingLayout, binding.logoutLayout,
                findViewById(R.id.sendMoneyLayout)}) {
            item.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        MoreScreen.menuClick(this, v.getId());
    }
}
