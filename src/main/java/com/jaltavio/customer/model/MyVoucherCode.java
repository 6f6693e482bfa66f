package com.jaltavio.customer.model;

/**
 * Reply model of REQ_MY_VOUCHERCODE; no screen reads its fields.
 */
public class MyVoucherCode {
}
