/*
 * Holds a Gson-parsed response made of a message and a list of saved address records. Each record
 * has a base address, a second set of ship_ prefixed address fields, a billing_as_shipping flag
 * kept as text and an integer status. Every field is public and both classes are Serializable, so
 * a parsed object can be stored or passed whole.
 */
package com.jaltavio.customer.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SavedAddressList implements Serializable {
	 
	
	@SerializedName("data")
	@Expose
	public ArrayList<Data> data;
	@SerializedName("message")
	@Expose
	public String message;
	public static class Data implements Serializable
	{
		@SerializedName("id")
		@Expose
		public String id;
		@SerializedName("full_address")
		@Expose
		public String full_address;
		@SerializedName("street_name")
		@Expose
		public String street_name;
		@SerializedName("city")
		@Expose
		public String city;
		@SerializedName("country")
		@Expose
		public String country;
		@SerializedName("postal_code")
		@Expose
		public String postal_code;
		@SerializedName("address_type")
		@Expose
		public String address_type; 
		@SerializedName("ship_full_address")
		@Expose
		public String ship_full_address;
		@SerializedName("ship_flat_no")
		@Expose
		public String ship_flat_no;
		@SerializedName("ship_street_name")
		@Expose
		public String ship_street_name;
		@SerializedName("ship_city")
		@Expose
		public String ship_city;
		@SerializedName("ship_country")
		@Expose
		public String ship_country;
		@SerializedName("ship_postal_code")
		@Expose
		public String ship_postal_code;  
		@SerializedName("billing_as_shipping")
		@Expose
		public  String billing_as_shipping; 
		/**
		 * status is an int, so a missing key leaves it at 0, while a non-numeric JSON value makes
		 * Gson fail the whole parse instead of storing text.
		 */
		@SerializedName("status")
		@Expose
		public int status;
	}

}
