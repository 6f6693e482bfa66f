package com.jaltavio.customer.model;

/**
 * Reply model of REQ_GET_PROVIDERS; no screen reads its fields.
 */
public class NetworkListModel {
}
