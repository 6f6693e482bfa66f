package com.jaltavio.customer.model;

/**
 * Reply model of REQ_SELLER_LIST; no screen reads its fields.
 */
public class SellerList {
}
