/*
 * Maps a list of providers for a country, each with an id, parent id, type, name, logo, active
 * flag and amount limits. Missing values fall back to the field defaults.
 */
package com.jaltavio.customer.model.recharge.gulfbox;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CountryProviders implements Serializable {


	@SerializedName("data")
	public ArrayList<Data> data;

	@SerializedName("message")
	public String message;

	public static class Data implements Serializable {
		@SerializedName("logo")
		public String logo="";

		@SerializedName("parent_id")
		public String parent_id="";

		@SerializedName("id")
		public String id="";

		@SerializedName("type")
		public String type="";

		@SerializedName("name")
		public String name="";

		/**
		 * Defaults to true, so a provider without an active key counts as active.
		 */
		@SerializedName("active")
		public boolean active=true;

		@SerializedName("amount_min")
		public String amount_min="0";

		@SerializedName("amount_max")
		public String amount_max="0";

	}
}
