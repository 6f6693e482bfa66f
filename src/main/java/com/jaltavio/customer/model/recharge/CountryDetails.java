package com.jaltavio.customer.model.recharge;

/**
 * Reply model of REQ_GET_COUNTRIES_DETAILS; no screen reads its fields.
 */
public class CountryDetails {
}
