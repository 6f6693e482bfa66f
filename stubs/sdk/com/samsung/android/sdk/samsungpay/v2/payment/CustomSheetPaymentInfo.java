/*
 * Stand-in for the Samsung Pay SDK v2's CustomSheetPaymentInfo (the SDK needs the Samsung Pay app):
 * holds what its Builder is given, and the card that the stand-in PaymentManager pays with.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

import java.util.List;

public class CustomSheetPaymentInfo {

    private String merchantId;
    private String merchantName;
    private String orderNumber;
    private AddressInPaymentSheet addressInPaymentSheet;
    private List<SpaySdk.Brand> allowedCardBrands;
    private boolean cardHolderNameEnabled;
    private CustomSheet customSheet;
    CardInfo cardInfo;

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public enum AddressInPaymentSheet {
        DO_NOT_SHOW, NEED_BILLING_SPAY, NEED_SHIPPING_SPAY, NEED_BILLING_AND_SHIPPING
    }

    public static class Builder {

        private final CustomSheetPaymentInfo info = new CustomSheetPaymentInfo();

        public Builder setMerchantId(String merchantId) {
            info.merchantId = merchantId;
            return this;
        }

        public Builder setMerchantName(String merchantName) {
            info.merchantName = merchantName;
            return this;
        }

        public Builder setOrderNumber(String orderNumber) {
            info.orderNumber = orderNumber;
            return this;
        }

        public Builder setAddressInPaymentSheet(AddressInPaymentSheet addressInPaymentSheet) {
            info.addressInPaymentSheet = addressInPaymentSheet;
            return this;
        }

        public Builder setAllowedCardBrands(List<SpaySdk.Brand> allowedCardBrands) {
            info.allowedCardBrands = allowedCardBrands;
            return this;
        }

        public Builder setCardHolderNameEnabled(boolean cardHolderNameEnabled) {
            info.cardHolderNameEnabled = cardHolderNameEnabled;
            return this;
        }

        public Builder setCustomSheet(CustomSheet customSheet) {
            info.customSheet = customSheet;
            return this;
        }

        public CustomSheetPaymentInfo build() {
            return info;
        }
    }

    public static class Address {

        private String addressee;
        private String addressLine1;
        private String addressLine2;
        private String city;
        private String state;
        private String countryCode;
        private String postalCode;
        private String phoneNumber;
        private String email;

        public static class Builder {

            private final Address address = new Address();

            public Builder setAddressee(String addressee) {
                address.addressee = addressee;
                return this;
            }

            public Builder setAddressLine1(String addressLine1) {
                address.addressLine1 = addressLine1;
                return this;
            }

            public Builder setAddressLine2(String addressLine2) {
                address.addressLine2 = addressLine2;
                return this;
            }

            public Builder setCity(String city) {
                address.city = city;
                return this;
            }

            public Builder setState(String state) {
                address.state = state;
                return this;
            }

            public Builder setCountryCode(String countryCode) {
                address.countryCode = countryCode;
                return this;
            }

            public Builder setPostalCode(String postalCode) {
                address.postalCode = postalCode;
                return this;
            }

            public Builder setPhoneNumber(String phoneNumber) {
                address.phoneNumber = phoneNumber;
                return this;
            }

            public Builder setEmail(String email) {
                address.email = email;
                return this;
            }

            public Address build() {
                return address;
            }
        }
    }
}
