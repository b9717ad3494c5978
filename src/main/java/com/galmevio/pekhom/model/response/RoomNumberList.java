/*
 * Holds one room entry from a Gson-parsed reply: the room's number, ids and title, its booking
 * status as a code plus a display title, the total cost, and a date range kept as unparsed
 * strings. Except for isChecked, each field is filled from the JSON key named in its
 * @SerializedName. Implementing Serializable lets a whole instance be written with Java
 * serialization.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomNumberList implements Serializable {
    @SerializedName("room_number")
    @Expose
    private String roomNumber;

    @SerializedName("room_quantity_id")
    @Expose
    private String roomQuantityId;


    private boolean isChecked=false;

    @SerializedName("room_id")
    @Expose
    private String roomId;

    @SerializedName("room_title")
    @Expose
    private String roomTitle;

    /**
     * This field is boxed, so it is null when the key is missing or null in the JSON. Unboxing it
     * to int then throws, and the same holds for totalCost.
     */
    @SerializedName("booking_status")
    @Expose
    private Integer bookingStatus;

    @SerializedName("booking_status_title")
    @Expose
    private String bookingStatusTitle;

    @SerializedName("total_cost")
    @Expose
    private Integer totalCost;

    @SerializedName("date_from")
    @Expose
    private String dateFrom;

    @SerializedName("date_end")
    @Expose
    private String dateEnd;

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomQuantityId() {
        return roomQuantityId;
    }

    public void setRoomQuantityId(String roomQuantityId) {
        this.roomQuantityId = roomQuantityId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public Integer getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(Integer bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public String getBookingStatusTitle() {
        return bookingStatusTitle;
    }

    public void setBookingStatusTitle(String bookingStatusTitle) {
        this.bookingStatusTitle = bookingStatusTitle;
    }

    public Integer getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(Integer totalCost) {
        this.totalCost = totalCost;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
