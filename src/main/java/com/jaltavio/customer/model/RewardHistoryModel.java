package com.jaltavio.customer.model;

/**
 * Reply model of GET_REWARD_LIST; no screen reads its fields.
 */
public class RewardHistoryModel {
}
