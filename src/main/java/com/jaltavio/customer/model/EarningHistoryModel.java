package com.jaltavio.customer.model;

/**
 * Reply model of GET_REWARD_DETAILS; no screen reads its fields.
 */
public class EarningHistoryModel {
}
