/*
 * Models a Gson-parsed service catalogue response: a message and a data object holding a
 * service_features string and three lists of entries, grouped as games, general and recharge_bill.
 * Each entry class maps its JSON keys onto public string fields, and a few getters return "" in
 * place of null for keys that may be absent. A caller reaches an entry through data, then
 * services, then one of the lists. Each step can be null if its key was missing from the JSON.
 */
package com.jaltavio.customer.model.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceList implements Serializable {

    

	@SerializedName("data")
	public Data data;
	@SerializedName("message")
	public String message;

	public static class Data implements Serializable
	{

		@SerializedName("services")
		public Services services;

		@SerializedName("service_features")
		public String service_features;
	}

	/**
	 * Any of the three lists is null, not empty, when its key is missing from the JSON, so callers
	 * must check each one before iterating.
	 */
	public static class Services implements Serializable
	{

		@SerializedName("games")
		public ArrayList<Games> games;

		@SerializedName("general")
		public ArrayList<General> general;

		@SerializedName("recharge_bill")
		public ArrayList<Recharge_bill> recharge_bill;

	}

	/**
	 * Recharge entries carry input fields the other two entry types lack: options, placeholders,
	 * amount limits, decimal, drop-down options and charity type.
	 */
	public static class Recharge_bill implements Serializable
	{
		@SerializedName("service_type")
		public String service_type;
		@SerializedName("sp_key")
		public String sp_key;

		/**
		 * Returns "" for a missing sp_key so callers can use it without a null check, while the
		 * public field itself still holds null.
		 */
		public String getSp_key() {
			return sp_key == null ? "" : sp_key;
		}

		@SerializedName("service_name")
		public String service_name;
		@SerializedName("brand_id")
		public String brand_id;
		@SerializedName("category_name")
		public String category_name;
		@SerializedName("category_id")
		public String category_id;
		@SerializedName("options")
		public String options;
		@SerializedName("data")
		public String data;
		@SerializedName("place_holder")
		public String place_holder;

		@SerializedName("place_holder_options")
		public String place_holder_options;
		/**
		 * The amounts and decimal arrive as strings and are neither parsed nor validated here.
		 */
		@SerializedName("min_amount")
		public String min_amount;
		@SerializedName("max_amount")
		public String max_amount;
		@SerializedName("decimal")
		public String decimal;
		@SerializedName("drop_down_options")
		public String drop_down_options;
		@SerializedName("charity_type")
		public String charity_type;

		@SerializedName("note")
		public String note;
		@SerializedName("logo")
		public String logo;

		/**
		 * active is text rather than a boolean, so callers compare its string value.
		 */
		@SerializedName("active")
		public String active;

		@SerializedName("denomination_list_android")
		public String denomination_list_android;

		@SerializedName("denomination_id_android")
		public String denomination_id_android;

		@SerializedName("denomination_plan_android")
		public String denomination_plan_android;

		@SerializedName("additional_fields")
		public String additional_fields;
	}


	public static class General implements Serializable
	{
		@SerializedName("service_type")
		public String service_type;
		@SerializedName("sp_key")
		public String sp_key;


		@SerializedName("service_name")
		public String service_name;
		@SerializedName("brand_id")
		public String brand_id;
		@SerializedName("brand_name")
		public String brand_name;
		@SerializedName("category_name")
		public String category_name;
		@SerializedName("category_id")
		public String category_id;

		@SerializedName("note")
		public String note;
		@SerializedName("logo")
		public String logo;

		@SerializedName("active")
		public String active;

		@SerializedName("denomination_list_android")
		public String denomination_list_android;

		@SerializedName("denomination_id_android")
		public String denomination_id_android;

		@SerializedName("denomination_plan_android")
		public String denomination_plan_android;

		@SerializedName("additional_fields")
		public String additional_fields;

		@SerializedName("wallet_id")
		public String  wallet_id;

		@SerializedName("wallet")
		public String wallet;

		/**
		 * The two iOS denomination keys are parsed as string lists, while the Android denomination
		 * fields are single strings. A JSON string where an array is expected here makes Gson fail
		 * the parse.
		 */
		@SerializedName("denomination_id__ios")
		public ArrayList<String> denomination_id__ios;

		@SerializedName("denomination_list__ios")
		public ArrayList<String> denomination_list__ios;

		@SerializedName("label")
		public String label;

		/**
		 * The label and terms_url getters return "" when the key is absent, in the same way as the
		 * matching getters in Games.
		 */
		public String getLabel() {
			return label == null ? "" : label;
		}



		@SerializedName("terms_url")
		public String terms_url;

		public String getTerms_url() {
			return terms_url== null ? "" : terms_url;
		}

		public String getSp_key() {
			return sp_key == null ? "" : sp_key;
		}
	}


	/**
	 * Games has the same fields as General except the two iOS denomination lists, and it offers
	 * the same three getters that turn null into "".
	 */
	public static class Games implements Serializable
	{

		@SerializedName("service_type")
		public String service_type;
		@SerializedName("sp_key")
		public String sp_key;


		@SerializedName("service_name")
		public String service_name;
		@SerializedName("brand_id")
		public String brand_id;

		@SerializedName("brand_name")
		public String brand_name;

		@SerializedName("category_name")
		public String category_name;
		@SerializedName("category_id")
		public String category_id;

		@SerializedName("note")
		public String note;
		@SerializedName("logo")
		public String logo;

		@SerializedName("active")
		public String active;

		@SerializedName("denomination_list_android")
		public String denomination_list_android;

		@SerializedName("denomination_id_android")
		public String denomination_id_android;

		@SerializedName("denomination_plan_android")
		public String denomination_plan_android;

		@SerializedName("additional_fields")
		public String additional_fields;

		@SerializedName("wallet_id")
		public String  wallet_id;

		@SerializedName("wallet")
		public String wallet;

		@SerializedName("label")
		public String label;

		@SerializedName("terms_url")
		public String terms_url;
		public String getSp_key() {
			return sp_key == null ? "" : sp_key;
		}

		public String getLabel() {
			return label == null ? "" : label;
		}

		public String getTerms_url() {
			return terms_url== null ? "" : terms_url;
		}
	}
}
