/*
 * Gson model of one reservation record. Each of its sixteen String fields takes the JSON key named
 * in its annotation, and the accessors only read and write them. Dates, times and their timestamp
 * twins all arrive as text, so any arithmetic, such as comparing hold_time_expire_timestamp with
 * the current time, needs parsing first. A key absent from the reply leaves its field null.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationModel implements Serializable {
    /**
     * Check-in and check-out dates are stored as raw text; no format is checked, so whatever the
     * server sends is kept unchanged.
     */
    @SerializedName("checkin_date")
    @Expose
    private String checkinDate;
    @SerializedName("checkout_date")
    @Expose
    private String checkoutDate;
    @SerializedName("created_date_time")
    @Expose
    private String createdDateTime;
    /**
     * Each timestamp field pairs with a readable date field. Gson also accepts a JSON number here
     * and stores its text, e.g. 12345 becomes "12345".
     */
    @SerializedName("created_date_timestamp")
    @Expose
    private String createdDateTimestamp;
    /**
     * Kept as a String like the rest, so it must be parsed before it can be added to a time.
     */
    @SerializedName("hold_duration")
    @Expose
    private String holdDuration;
    @SerializedName("hold_time_expire")
    @Expose
    private String holdTimeExpire;
    @SerializedName("hold_time_expire_timestamp")
    @Expose
    private String holdTimeExpireTimestamp;
    @SerializedName("hotel_id")
    @Expose
    private String hotelId;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;
    @SerializedName("last_update_timestamp")
    @Expose
    private String lastUpdateTimestamp;
    @SerializedName("request_date_time")
    @Expose
    private String requestDateTime;
    @SerializedName("request_timestamp")
    @Expose
    private String requestTimestamp;
    /**
     * Kept as text even when the server sends a number, so comparisons should use equals rather
     * than numeric checks.
     */
    @SerializedName("reservation_id")
    @Expose
    private String reservationId;
    @SerializedName("short_code")
    @Expose
    private String shortCode;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * Stored as sent. If the server sent a JSON object here instead of a scalar, Gson parsing of
     * the whole reply would fail.
     */
    @SerializedName("user")
    @Expose
    private String user;

    public String getReservationId() {
        return this.reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public String getHotelId() {
        return this.hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getShortCode() {
        return this.shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getCheckinDate() {
        return this.checkinDate;
    }

    public void setCheckinDate(String checkinDate) {
        this.checkinDate = checkinDate;
    }

    public String getCheckoutDate() {
        return this.checkoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public String getHoldDuration() {
        return this.holdDuration;
    }

    public void setHoldDuration(String holdDuration) {
        this.holdDuration = holdDuration;
    }

    public String getHoldTimeExpireTimestamp() {
        return this.holdTimeExpireTimestamp;
    }

    public void setHoldTimeExpireTimestamp(String holdTimeExpireTimestamp) {
        this.holdTimeExpireTimestamp = holdTimeExpireTimestamp;
    }

    public String getHoldTimeExpire() {
        return this.holdTimeExpire;
    }

    public void setHoldTimeExpire(String holdTimeExpire) {
        this.holdTimeExpire = holdTimeExpire;
    }

    public String getCreatedDateTimestamp() {
        return this.createdDateTimestamp;
    }

    public void setCreatedDateTimestamp(String createdDateTimestamp) {
        this.createdDateTimestamp = createdDateTimestamp;
    }

    public String getCreatedDateTime() {
        return this.createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getLastUpdate() {
        return this.lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getLastUpdateTimestamp() {
        return this.lastUpdateTimestamp;
    }

    public void setLastUpdateTimestamp(String lastUpdateTimestamp) {
        this.lastUpdateTimestamp = lastUpdateTimestamp;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getRequestTimestamp() {
        return this.requestTimestamp;
    }

    public void setRequestTimestamp(String requestTimestamp) {
        this.requestTimestamp = requestTimestamp;
    }

    public String getRequestDateTime() {
        return this.requestDateTime;
    }

    public void setRequestDateTime(String requestDateTime) {
        this.requestDateTime = requestDateTime;
    }
}
