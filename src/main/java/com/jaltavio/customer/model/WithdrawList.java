package com.jaltavio.customer.model;

/**
 * Reply model of REQ_WITHDRAW_LIST; no screen reads its fields.
 */
public class WithdrawList {
}
