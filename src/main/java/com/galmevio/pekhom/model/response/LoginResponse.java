/*
 * Gson model splitting the top-level reply into "api_response", parsed as the nested type
 * BasicStatusResponse.StatusModel, and "api_data", parsed as LoginAppDataModel. Either field stays
 * null when its key is absent, so callers should check the status before reading the data.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginResponse implements Serializable {
    @SerializedName("api_response")
    @Expose
    private BasicStatusResponse.StatusModel basicStatusResponse;
    @SerializedName("api_data")
    @Expose
    private LoginAppDataModel loginAppDataModel;

    public LoginAppDataModel getLoginAppDataModel() {
        return this.loginAppDataModel;
    }

    public void setLoginAppDataModel(LoginAppDataModel loginAppDataModel) {
        this.loginAppDataModel = loginAppDataModel;
    }

    public BasicStatusResponse.StatusModel getBasicStatusResponse() {
        return this.basicStatusResponse;
    }

    public void setBasicStatusResponse(BasicStatusResponse.StatusModel basicStatusResponse) {
        this.basicStatusResponse = basicStatusResponse;
    }
}
