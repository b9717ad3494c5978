package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One room of a booking: hotel_name holds the room's name, room_number its number.
 */
public class RoomInfoBookedModel implements Serializable {
    @SerializedName("hotel_name")
    @Expose
    private String hotelName;
    @SerializedName("room_number")
    @Expose
    private String roomNumber;

    public String getHotelName() {
        return this.hotelName;
    }

    public String getRoomNumber() {
        return this.roomNumber;
    }
}
