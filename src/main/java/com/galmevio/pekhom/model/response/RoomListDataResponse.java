/*
 * Gson model for a reply whose "api_data" is a JSON array of RoomInfo objects and whose
 * "api_response" is a StatusResponse. The list has no default, so a missing array gives null
 * rather than an empty list, and callers need a null check before iterating it.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomListDataResponse implements Serializable {
    @SerializedName("api_data")
    @Expose
    private ArrayList<RoomInfo> apiDataResponse;
    @SerializedName("api_response")
    @Expose
    private StatusResponse statusResponse;

    public ArrayList<RoomInfo> getApiDataResponse() {
        return this.apiDataResponse;
    }

    public void setApiDataResponse(ArrayList<RoomInfo> apiDataResponse) {
        this.apiDataResponse = apiDataResponse;
    }

    public StatusResponse getStatusResponse() {
        return this.statusResponse;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }
}
