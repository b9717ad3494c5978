/*
 * Gson model for a reservation payload holding a summary object and a boxed total payable amount.
 * Both come straight from the JSON keys named on the fields.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReservationMainResponseModel implements Serializable {
    /**
     * The JSON key is spelled "summery"; changing the spelling here would leave the field null on
     * every reply.
     */
    @SerializedName("summery")
    @Expose
    private ReservationSummeryModel summeryModel;
    /**
     * A boxed Integer: null when the key is absent, so unboxing it throws. A fractional value such
     * as 12.5 makes Gson parsing fail.
     */
    @SerializedName("total_payable_amount")
    @Expose
    private Integer totalPayableAmount;

    public ReservationSummeryModel getSummeryModel() {
        return this.summeryModel;
    }

    public void setSummeryModel(ReservationSummeryModel summeryModel) {
        this.summeryModel = summeryModel;
    }

    public Integer getTotalPayableAmount() {
        return this.totalPayableAmount;
    }

    public void setTotalPayableAmount(Integer totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }
}
