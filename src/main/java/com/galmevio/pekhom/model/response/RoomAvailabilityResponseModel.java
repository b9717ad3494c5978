/*
 * Gson model splitting a reply into "api_data", parsed as RoomAvailabilityModel, and
 * "api_response", parsed as BasicApiResponse. Unlike the inner list, these fields have no default,
 * so a missing "api_data" key makes getAvailibilityModel return null rather than an empty model.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomAvailabilityResponseModel implements Serializable {
    @SerializedName("api_data")
    @Expose
    private RoomAvailabilityModel availibilityModel;
    @SerializedName("api_response")
    @Expose
    private BasicApiResponse basicApiResponse;

    public BasicApiResponse getBasicApiResponse() {
        return this.basicApiResponse;
    }

    public void setBasicApiResponse(BasicApiResponse basicApiResponse) {
        this.basicApiResponse = basicApiResponse;
    }

    public RoomAvailabilityModel getAvailibilityModel() {
        return this.availibilityModel;
    }

    public void setAvailibilityModel(RoomAvailabilityModel availibilityModel) {
        this.availibilityModel = availibilityModel;
    }
}
