/*
 * Gson fills this booking from snake_case keys, and each getter returns the parsed value
 * unchanged. Every field is text except the room list.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One confirmed booking from the booking list. Serializable so that it travels as the
 * "customerInfo" extra to the customer details screen.
 */
public class BookListModel implements Serializable {
    @SerializedName("reservation_id")
    @Expose
    private String reservationId;
    @SerializedName("cus_name")
    @Expose
    private String customerName;
    @SerializedName("cus_mobile")
    @Expose
    private String customerMobile;
    /**
     * A date string as the API sends it; nothing here parses it.
     */
    @SerializedName("checkin_date")
    @Expose
    private String checkInDate;
    @SerializedName("checkout_date")
    @Expose
    private String checkOutDate;
    /**
     * The amount is text, so parse it before doing any arithmetic.
     */
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    /**
     * Gson builds the object through its no-argument constructor, so this empty list remains when
     * the reply has no room_list key.
     */
    @SerializedName("room_list")
    @Expose
    private ArrayList<RoomInfoBookedModel> roomList = new ArrayList<>();

    public String getReservationId() {
        return this.reservationId;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getCustomerMobile() {
        return this.customerMobile;
    }

    public String getCheckInDate() {
        return this.checkInDate;
    }

    public String getCheckOutDate() {
        return this.checkOutDate;
    }

    public String getPaidAmount() {
        return this.paidAmount;
    }

    /**
     * Returns the stored list itself, so changes made by a caller alter this model.
     */
    public ArrayList<RoomInfoBookedModel> getRoomList() {
        return this.roomList;
    }
}
