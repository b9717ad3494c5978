package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One hotel the member may work for, from the login's permitted_hotel_list. Serializable so that
 * screens hand it on as the "selected_hotel" extra.
 */
public class PermittedHotelList implements Serializable {
    @SerializedName("hotel_id")
    @Expose
    private String hotelId;
    @SerializedName("hotel_name")
    @Expose
    private String hotelName;

    public String getHotelId() {
        return this.hotelId;
    }

    public String getHotelName() {
        return this.hotelName;
    }
}
