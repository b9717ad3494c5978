/*
 * Holds twelve string fields that only the constructor sets; there are no getters or setters, so
 * an instance is fixed once built. Gson reads the private fields directly and writes each one
 * under its SerializedName key.
 */
package com.galmevio.pekhom.model.basic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The device and app details sent as device_details at login, as Gson JSON.
 */
public class AppBasicInfoModel implements Serializable {
    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation; a plain
     * Gson instance writes every field either way.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("device_name")
    @Expose
    private String deviceName;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("version_name")
    @Expose
    private String versionName;
    /**
     * Stored as text, like the other numbers here, so it is sent as a JSON string.
     */
    @SerializedName("version_code")
    @Expose
    private String versionCode;
    @SerializedName("first_install_time")
    @Expose
    private String firstInstallTime;
    @SerializedName("os_version")
    @Expose
    private String osVersion;
    @SerializedName("sdk_version")
    @Expose
    private String sdkVersion;
    @SerializedName("sim_operator")
    @Expose
    private String simOperator;
    @SerializedName("sim_serial_number")
    @Expose
    private String simSerialNumber;
    @SerializedName("sim_country_iso")
    @Expose
    private String simCountryIso;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    /**
     * All twelve parameters are Strings, so passing two in the wrong order still compiles. A null
     * argument leaves that key out of the JSON, because Gson omits null fields by default.
     */
    public AppBasicInfoModel(String deviceId, String deviceName, String appName, String versionName, String versionCode, String firstInstallTime, String osVersion, String sdkVersion, String simOperator, String simSerialNumber, String simCountryIso, String phoneNumber) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.appName = appName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.firstInstallTime = firstInstallTime;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.simOperator = simOperator;
        this.simSerialNumber = simSerialNumber;
        this.simCountryIso = simCountryIso;
        this.phoneNumber = phoneNumber;
    }
}
