/*
 * Gson model pairing a reply's "api_data" object, parsed as a ReservationModel, with its
 * "api_response" object, parsed as a StatusResponse. Both are reached through plain getters and
 * setters. Either field stays null when its key is absent from the JSON.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateReservationResponse implements Serializable {
    @SerializedName("api_data")
    @Expose
    private ReservationModel reservationModel;
    @SerializedName("api_response")
    @Expose
    private StatusResponse statusResponse;

    public ReservationModel getReservationModel() {
        return this.reservationModel;
    }

    public void setReservationModel(ReservationModel reservationModel) {
        this.reservationModel = reservationModel;
    }

    public StatusResponse getStatusResponse() {
        return this.statusResponse;
    }

    public void setStatusResponse(StatusResponse statusResponse) {
        this.statusResponse = statusResponse;
    }
}
