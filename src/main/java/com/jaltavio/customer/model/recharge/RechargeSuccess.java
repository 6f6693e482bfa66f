/*
 * Models a recharge result. Data holds the response code, order and transaction ids, amounts paid,
 * parties, status, time and an optional Voucher_detail. Every leaf value is a string, so amounts
 * and points need parsing before arithmetic. Nested classes are Serializable so they can be
 * serialized with their parent.
 */
package com.jaltavio.customer.model.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeSuccess implements Serializable {


	@SerializedName("data")
	public Data data;

	@SerializedName("message")
	public String message;

	public static class Data implements Serializable {


		@SerializedName("ResponseCode")
		public String ResponseCode;

		@SerializedName("res_msg")
		public String res_msg;

		@SerializedName("orderId")
		public String orderId;

		@SerializedName("paidAmount")
		public String paidAmount;

		@SerializedName("paidAmountInAed")
		public String paidAmountInAed;

		/**
		 * The JSON key transaction_id lands in a field named transaction, so code must use the
		 * field name, not the key.
		 */
		@SerializedName("transaction_id")
		public String transaction;

		@SerializedName("sender_id")
		public String sender_id;

		@SerializedName("receiver_id")
		public String receiver_id;

		@SerializedName("voucher_detail")
		public Voucher_detail voucher_detail;

		@SerializedName("serviceProvider")
		public String serviceProvider;

		@SerializedName("serviceImage")
		public String serviceImage;

		@SerializedName("supplierId")
		public String supplierId;

		@SerializedName("status")
		public String status;

		@SerializedName("datetime")
		public String datetime;

		@SerializedName("operatorId")
		public String operatorId;

		/**
		 * Starts empty, so a response without earned_points reads as "" rather than null.
		 */
		@SerializedName("earned_points")
		public String earned_points = "";
	}

	public static class Voucher_detail implements Serializable {
		@SerializedName("Barcode")
		public String Barcode;

		@SerializedName("Expiry")
		public String Expiry;

		/**
		 * The voucher keys contain spaces, so each field needs SerializedName to bind to its key.
		 */
		@SerializedName("Pin Code")
		public String PinCode;

		@SerializedName("Serial Number")
		public String SerialNumber;

		@SerializedName("Voucher Currency")
		public String VoucherCurrency;

		@SerializedName("Voucher Value")
		public String VoucherValue;
	}

}
