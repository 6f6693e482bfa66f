/*
 * Maps an operator lookup response to a list of Data entries. Each entry describes one service
 * provider with its category, type, image, access key and whether fixed and flexible amounts are
 * offered.
 */
package com.jaltavio.customer.model.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetOperator implements Serializable{

	/**
	 * Stays null until Gson sees a data array; an empty array gives an empty list.
	 */
	@SerializedName("data")
	public ArrayList<Data> data=null;
	
	@SerializedName("message")
	public String message;
	

	public static class Data implements Serializable{
		
		@SerializedName("isbalanceMethod")
        public String isbalanceMethod;
		
		/**
		 * Kept as an int flag, so a missing key reads as 0.
		 */
		@SerializedName("isFixedAvailable")
        public int isFixedAvailable;


		@SerializedName("isFlexiAvailable")
        public int isFlexiAvailable;

		@SerializedName("serviceCategory")
        public String serviceCategory;
		
		@SerializedName("type")
        public String type;

		@SerializedName("accessKey")
        public String accessKey;
		
		@SerializedName("serviceImage")
        public String serviceImage;
		
		@SerializedName("serviceProvider")
        public String serviceProvider;
	}
}
