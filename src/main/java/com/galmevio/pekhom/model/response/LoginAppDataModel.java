/*
 * Gson model for a login reply's data object: each field takes the JSON key named in its
 * annotation, and the accessors only read and write those fields. Every scalar is a String, so
 * ids, types and levels arrive as text and need parsing before any numeric use. A key absent from
 * the JSON leaves its field null rather than empty, so callers should check before use.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginAppDataModel implements Serializable {
    /**
     * Gson coerces a JSON number sent for a String field into its text, e.g. 42 becomes "42", so
     * this and the other ids stay strings whatever the server sends.
     */
    @SerializedName("account_id")
    @Expose
    private String accountId;
    @SerializedName("device_uid")
    @Expose
    private String deviceUid;
    @SerializedName("login_ip_address")
    @Expose
    private String loginIpAddress;
    /**
     * Held as text, so comparing access levels needs string equality or an explicit parse.
     */
    @SerializedName("member_access_level")
    @Expose
    private String memberAccessLevel;
    @SerializedName("member_email")
    @Expose
    private String memberEmail;
    @SerializedName("member_id")
    @Expose
    private String memberId;
    @SerializedName("member_login_key")
    @Expose
    private String memberLoginKey;
    @SerializedName("member_name")
    @Expose
    private String memberName;
    @SerializedName("member_pincode")
    @Expose
    private String memberPincode;
    @SerializedName("member_type")
    @Expose
    private String memberType;
    @SerializedName("member_uid")
    @Expose
    private String memberUid;
    /**
     * A missing key leaves this list null, not empty. Java serialization of this object succeeds
     * only if the list's elements are Serializable too.
     */
    @SerializedName("permitted_hotel_list")
    @Expose
    private ArrayList<PermittedHotelList> permittedHotelList;

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberEmail() {
        return this.memberEmail;
    }

    public void setMemberEmail(String memberEmail) {
        this.memberEmail = memberEmail;
    }

    public String getMemberType() {
        return this.memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberAccessLevel() {
        return this.memberAccessLevel;
    }

    public void setMemberAccessLevel(String memberAccessLevel) {
        this.memberAccessLevel = memberAccessLevel;
    }

    public String getMemberUid() {
        return this.memberUid;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public String getMemberPincode() {
        return this.memberPincode;
    }

    public void setMemberPincode(String memberPincode) {
        this.memberPincode = memberPincode;
    }

    public String getMemberLoginKey() {
        return this.memberLoginKey;
    }

    public void setMemberLoginKey(String memberLoginKey) {
        this.memberLoginKey = memberLoginKey;
    }

    public String getLoginIpAddress() {
        return this.loginIpAddress;
    }

    public void setLoginIpAddress(String loginIpAddress) {
        this.loginIpAddress = loginIpAddress;
    }

    public String getDeviceUid() {
        return this.deviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        this.deviceUid = deviceUid;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public ArrayList<PermittedHotelList> getPermittedHotelList() {
        return this.permittedHotelList;
    }

    public void setPermittedHotelList(ArrayList<PermittedHotelList> permittedHotelList) {
        this.permittedHotelList = permittedHotelList;
    }
}
