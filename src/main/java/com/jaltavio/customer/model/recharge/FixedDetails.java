/*
 * Holds one fixed-price plan that Gson fills from JSON, pairing a plan cost and currency with a
 * base amount and currency.
 */
package com.jaltavio.customer.model.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FixedDetails implements Serializable {
	
	/**
	 * A missing key leaves this int at 0.
	 */
	@SerializedName("planCost")
	public int planCost;
	
	@SerializedName("planId")
	public String planId;
	
	@SerializedName("typeKey")
	public String typeKey;

	@SerializedName("planCurrency")
	public String planCurrency;


	@SerializedName("baseAmount")
	public int baseAmount;
	
	@SerializedName("baseCurrency")
	public String baseCurrency;


}
