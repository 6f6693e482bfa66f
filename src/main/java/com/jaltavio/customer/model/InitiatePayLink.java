package com.jaltavio.customer.model;

/**
 * Reply model of REQ_INITIATE_PAYLINK; no screen reads its fields.
 */
public class InitiatePayLink {
}
