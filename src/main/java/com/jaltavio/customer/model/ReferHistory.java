package com.jaltavio.customer.model;

/**
 * Reply model of REQ_REFER_HISTORY; no screen reads its fields.
 */
public class ReferHistory {
}
