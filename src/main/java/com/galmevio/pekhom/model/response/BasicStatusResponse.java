package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reply that carries only its api_response status.
 */
public class BasicStatusResponse implements Serializable {
    @SerializedName("api_response")
    @Expose
    private StatusModel apiResponse;

    public StatusModel getApiResponse() {
        return this.apiResponse;
    }

    /**
     * The api_response object of every reply: status is one of ResponseStatus, result says more
     * about a failure (for example "unauthorised"), reason is text for the user.
     */
    public static class StatusModel implements Serializable {
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("result")
        @Expose
        private String result;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("android_google_play_version")
        @Expose
        private String androidGooglePlayVersion;

        public String getStatus() {
            return this.status;
        }

        public String getResult() {
            return this.result;
        }

        public String getReason() {
            return this.reason;
        }

        public String getAndroidGooglePlayVersion() {
            return this.androidGooglePlayVersion;
        }
    }
}
