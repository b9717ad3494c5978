/*
 * Gson model splitting a reply into its "api_response" status, parsed as BasicApiResponse, and its
 * "api_data" payload, parsed as ReservationMainResponseModel, which carries the summary and total
 * payable amount. Absent keys leave the matching field null.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationInfoResponse implements Serializable {
    @SerializedName("api_response")
    @Expose
    private BasicApiResponse basicApiResponse;
    @SerializedName("api_data")
    @Expose
    private ReservationMainResponseModel reservationMainResponseModel;

    public ReservationMainResponseModel getReservationMainResponseModel() {
        return this.reservationMainResponseModel;
    }

    public void setReservationMainResponseModel(ReservationMainResponseModel reservationMainResponseModel) {
        this.reservationMainResponseModel = reservationMainResponseModel;
    }

    public BasicApiResponse getBasicApiResponse() {
        return this.basicApiResponse;
    }

    public void setBasicApiResponse(BasicApiResponse basicApiResponse) {
        this.basicApiResponse = basicApiResponse;
    }
}
