package com.jaltavio.customer.model;

/**
 * Reply model of REQ_POPCOINS_LIST; no screen reads its fields.
 */
public class PopCoinsList {
}
