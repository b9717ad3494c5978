/*
 * Gson model whose only list takes "room_number_list". The field starts as an empty ArrayList, so
 * a reply without that key yields an empty list. An explicit JSON null, or a setter call with
 * null, still leaves it null.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomAvailabilityModel implements Serializable {
    @SerializedName("room_number_list")
    @Expose
    private ArrayList<RoomNumberList> roomNumberList = new ArrayList<>();

    public ArrayList<RoomNumberList> getRoomNumberList() {
        return this.roomNumberList;
    }

    public void setRoomNumberList(ArrayList<RoomNumberList> roomNumberList) {
        this.roomNumberList = roomNumberList;
    }
}
