/*
 * Gson fills every field from the reply's snake_case keys. Each getter returns the value
 * unchanged, or null when its key was absent.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "summery" part of a reservation's status. totalRooms is text, so parse it before comparing.
 */
public class ReservationSummeryModel implements Serializable {
    @SerializedName("booking_id")
    @Expose
    private String bookingId;
    /**
     * Kept as the API's string; no date parsing or checking happens here.
     */
    @SerializedName("check_in")
    @Expose
    private String checkIn;
    @SerializedName("check_out")
    @Expose
    private String checkOut;
    @SerializedName("total_rooms")
    @Expose
    private String totalRooms;
    /**
     * Free text from the API; this class does not check it against any fixed set.
     */
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;

    public String getBookingId() {
        return this.bookingId;
    }

    public String getCheckIn() {
        return this.checkIn;
    }

    public String getCheckOut() {
        return this.checkOut;
    }

    public String getTotalRooms() {
        return this.totalRooms;
    }

    public String getBookingStatus() {
        return this.bookingStatus;
    }
}
