package com.jaltavio.customer.model;

/**
 * Reply model of REQ_CARD_LIST; no screen reads its fields.
 */
public class CardListModel {
}
