package com.jaltavio.customer.model;

/**
 * Reply model of REQ_BOOKING_EVENT_LIST; no screen reads its fields.
 */
public class EventList {
}
