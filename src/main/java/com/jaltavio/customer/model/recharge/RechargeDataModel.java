/*
 * Holds six display strings that Gson reads from JSON keys of the same names, each left null when
 * its key is absent.
 */
package com.jaltavio.customer.model.recharge;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RechargeDataModel implements Serializable {

	@SerializedName("header")
	public String header;

	@SerializedName("subheader")
	public String subheader;

	@SerializedName("promo")
	public String promo;

	@SerializedName("info")
	public String info;

	@SerializedName("instruction")
	public String instruction;

	@SerializedName("footer")
	public String footer;

}
