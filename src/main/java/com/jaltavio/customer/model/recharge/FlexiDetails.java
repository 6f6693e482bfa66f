/*
 * Models a flexible-amount response. Data nests an operator_detail block with minimum and maximum
 * denominations and currencies, option strings and an error code. Gson builds the tree through the
 * nested field types. Every nested class is Serializable so the whole tree can go through Java
 * serialization with its parent.
 */
package com.jaltavio.customer.model.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlexiDetails implements Serializable{


	@SerializedName("data")
	public Data data;

	@SerializedName("message")
	public String message;

	public static class Data implements Serializable {

		/**
		 * Stays null unless the JSON supplies an options2 object, so callers must check it before
		 * reading its strings.
		 */
		@SerializedName("options2")
		public Options2 options2=null;

		@SerializedName("options1")
		public String options1="";

		@SerializedName("errorcode")
		public String errorcode=null;

		/**
		 * Denominations are kept as strings, so a numeric range check needs them parsed first.
		 */
		@SerializedName("operator_detail")
		public Operator_detail operator_detail;



	}

	public static class Options2 implements Serializable {
		/**
		 * Every string here starts empty, so a key absent from the JSON reads as "" rather than
		 * null.
		 */
		@SerializedName("international")
		public String international="";

		@SerializedName("time")
		public String time="";

		@SerializedName("credit")
		public String credit="";

		@SerializedName("data")
		public String data="";

		@SerializedName("EVISION")
		public String EVISION="";

		@SerializedName("BROADBAND")
		public String BROADBAND="";

		@SerializedName("DIALUP")
		public String DIALUP="";


		@SerializedName("GSM")
		public String GSM="";

		@SerializedName("DEL")
		public String DEL="";

		@SerializedName("WaselRenewal")
		public String WaselRenewal="";

		@SerializedName("WaselRecharge")
		public String WaselRecharge="";

		@SerializedName("accountPin")
		public String accountPin="";
	}

	public static class Operator_detail implements Serializable {
		@SerializedName("maxDenomination")
		public String maxDenomination;

		@SerializedName("typeKey")
		public String typeKey;

		@SerializedName("baseCurrency")
		public String baseCurrency;

		@SerializedName("planCurrency")
		public String planCurrency;

		@SerializedName("flexiKey")
		public String flexiKey;




		@SerializedName("minDenomination")
		public String minDenomination;
	}


}
