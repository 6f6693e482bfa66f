package com.jaltavio.customer.model;

/**
 * Reply model of REQ_REDEEM_POINTS; no screen reads its fields.
 */
public class RedeemPointsbuy {
}
