/*
 * Plain holder of one cart line's values, all kept as strings, with a getter and setter per field
 * and no checks. Prices and quantities stay text, so callers must parse them before doing
 * arithmetic. KidEventPayMentScreen fills every field except totalPrice.
 */
package com.jaltavio.customer.model;

/**
 * One cart line (an event ticket or a store product) as the screens hand it to DatabaseManager:
 * ticketAddRemove says whether the tap added ("ADD") or took away ("REMOVE") one.
 */
public class CartDetails {

    private String ticketID;
    private String ticketTitle;
    /**
     * Price as text, for example "25" or "25.00", which whoever sums it must parse.
     */
    private String ticketPrice;
    /**
     * KidEventPayMentScreen stores "PRICE" here.
     */
    private String ticketType;
    /**
     * KidEventPayMentScreen never sets this, so it stays null on its lines.
     */
    private String totalPrice;
    /**
     * Count as text, and each add tap in KidEventPayMentScreen stores "1".
     */
    private String ticketQuantity;
    private String ticketDes;
    private String ticketAddRemove;

    public String getTicketID() {
        return ticketID;
    }

    public void setTicketID(String ticketID) {
        this.ticketID = ticketID;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTicketQuantity() {
        return ticketQuantity;
    }

    public void setTicketQuantity(String ticketQuantity) {
        this.ticketQuantity = ticketQuantity;
    }

    public String getTicketDes() {
        return ticketDes;
    }

    public void setTicketDes(String ticketDes) {
        this.ticketDes = ticketDes;
    }

    public String getTicketAddRemove() {
        return ticketAddRemove;
    }

    public void setTicketAddRemove(String ticketAddRemove) {
        this.ticketAddRemove = ticketAddRemove;
    }
}
