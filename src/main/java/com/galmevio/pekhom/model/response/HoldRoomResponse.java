package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The reply to a room hold, whose outcome comes in api_data as a status and a reason.
 */
public class HoldRoomResponse implements Serializable {
    @SerializedName("api_data")
    @Expose
    private BasicStatusResponse.StatusModel roomHoldModel;

    public BasicStatusResponse.StatusModel getRoomHoldModel() {
        return this.roomHoldModel;
    }
}
