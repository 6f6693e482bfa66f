/*
 * Maps one provider's details. Data joins a Provider and a Country, each with an id and name, with
 * a list of Amounts that each pair an amount with a price and a sale price in their own
 * currencies. All values are strings, so prices need parsing before comparison or arithmetic.
 * Every nested class is Serializable so it can be serialized with its parent.
 */
package com.jaltavio.customer.model.recharge.gulfbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProvideDetails implements Serializable {


	@SerializedName("data")
	public Data data;

	@SerializedName("message")
	public String message;

	public static class Data implements Serializable {

		@SerializedName("provider")
		public Provider provider;

		@SerializedName("amounts")
		public ArrayList<Amounts> amounts;

		@SerializedName("country")
		public Country country;
	}

	public static class Amounts implements Serializable {

		@SerializedName("amount")
		public String amount;

		@SerializedName("price")
		public String price;

		@SerializedName("sale_price")
		public String sale_price;

		@SerializedName("id")
		public String id;

		@SerializedName("type_id")
		public String type_id;

		@SerializedName("sale_currency")
		public String sale_currency;

		@SerializedName("price_currency")
		public String price_currency;

		@SerializedName("currency")
		public String currency;

		/**
		 * Explicitly null, so an amount entry without a name stays null.
		 */
		@SerializedName("name")
		public String name = null;

	}

	public static class Provider implements Serializable {

		@SerializedName("id")
		public String id;

		@SerializedName("parent_id")
		public String parent_id;

		@SerializedName("name")
		public String name;
	}

	public static class Country implements Serializable {

		@SerializedName("id")
		public String id;

		@SerializedName("name")
		public String name;
	}
}
