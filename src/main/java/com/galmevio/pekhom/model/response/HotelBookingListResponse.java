/*
 * Gson model whose only field takes the "api_data" JSON array as a list of BookListModel. It has
 * no status field, so an "api_response" key is ignored, and a missing array leaves the list null.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelBookingListResponse implements Serializable {
    @SerializedName("api_data")
    @Expose
    private ArrayList<BookListModel> bookListModel;

    public ArrayList<BookListModel> getBookListModel() {
        return this.bookListModel;
    }

    public void setBookListModel(ArrayList<BookListModel> bookListModel) {
        this.bookListModel = bookListModel;
    }
}
