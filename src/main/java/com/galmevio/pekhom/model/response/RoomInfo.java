/*
 * Gson model of one room offer within a list reply; each field takes the JSON key in its
 * annotation, and the accessors read and write it directly. Field types are mixed: ids, titles,
 * dates and counts such as total_rooms arrive as String, money and duration as Number, and
 * number_of_room as a primitive int. The room list starts empty, so a missing "room_list" key
 * gives an empty list rather than null.
 */
package com.galmevio.pekhom.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RoomInfo implements Serializable {
    /**
     * Available and total room counts are text while number_of_room is an int, so comparing them
     * needs parsing first, e.g. Integer.parseInt("3").
     */
    @SerializedName("available_room")
    @Expose
    private String availableRoom;
    /**
     * Text, not a boolean: a JSON true arrives as the string "true", so any check must compare
     * strings.
     */
    @SerializedName("booking_possible")
    @Expose
    private String bookingPossible;
    @SerializedName("check_in_date")
    @Expose
    private String checkInDate;
    /**
     * Declared as Number, so callers choose how to read it: a value of 1500.75 read with intValue
     * gives 1500, while doubleValue keeps the fraction.
     */
    @SerializedName("discount_amount")
    @Expose
    private Number discountAmount;
    @SerializedName("duration")
    @Expose
    private Number duration;
    @SerializedName("hotel_id")
    @Expose
    private String hotelId;
    @SerializedName("hotel_name")
    @Expose
    private String hotelName;
    /**
     * Primitive int, so a missing or null key leaves 0, never null. A value such as 2.5 makes Gson
     * parsing fail.
     */
    @SerializedName("number_of_room")
    @Expose
    private int numberOfRoom;
    @SerializedName("room_id")
    @Expose
    private String roomId;
    /**
     * The JSON key here is "room_list", whereas the availability model reads "room_number_list",
     * though both hold RoomNumberList elements. The empty default survives only when the key is
     * absent.
     */
    @SerializedName("room_list")
    @Expose
    private ArrayList<RoomNumberList> roomNumberList = new ArrayList<>();
    @SerializedName("room_price_rack_rate")
    @Expose
    private Number roomPriceRackRate;
    @SerializedName("room_title")
    @Expose
    private String roomTitle;
    @SerializedName("service_charge_amount")
    @Expose
    private Number serviceChargeAmount;
    /**
     * Kept exactly as sent; this class does not derive it from the rack rate, service charge, VAT
     * and discount amounts.
     */
    @SerializedName("total_cost")
    @Expose
    private Number totalCost;
    @SerializedName("total_rooms")
    @Expose
    private String totalRooms;
    @SerializedName("vat_amount")
    @Expose
    private Number vatAmount;

    public String getRoomId() {
        return this.roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCheckInDate() {
        return this.checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getRoomTitle() {
        return this.roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getHotelId() {
        return this.hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return this.hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public Number getDuration() {
        return this.duration;
    }

    public void setDuration(Number duration) {
        this.duration = duration;
    }

    public String getTotalRooms() {
        return this.totalRooms;
    }

    public void setTotalRooms(String totalRooms) {
        this.totalRooms = totalRooms;
    }

    public String getAvailableRoom() {
        return this.availableRoom;
    }

    public void setAvailableRoom(String availableRoom) {
        this.availableRoom = availableRoom;
    }

    public String getBookingPossible() {
        return this.bookingPossible;
    }

    public void setBookingPossible(String bookingPossible) {
        this.bookingPossible = bookingPossible;
    }

    public Number getRoomPriceRackRate() {
        return this.roomPriceRackRate;
    }

    public void setRoomPriceRackRate(Number roomPriceRackRate) {
        this.roomPriceRackRate = roomPriceRackRate;
    }

    public Number getServiceChargeAmount() {
        return this.serviceChargeAmount;
    }

    public void setServiceChargeAmount(Number serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    public Number getVatAmount() {
        return this.vatAmount;
    }

    public void setVatAmount(Number vatAmount) {
        this.vatAmount = vatAmount;
    }

    public Number getDiscountAmount() {
        return this.discountAmount;
    }

    public void setDiscountAmount(Number discountAmount) {
        this.discountAmount = discountAmount;
    }

    public Number getTotalCost() {
        return this.totalCost;
    }

    public void setTotalCost(Number totalCost) {
        this.totalCost = totalCost;
    }

    public int getNumberOfRoom() {
        return this.numberOfRoom;
    }

    public void setNumberOfRoom(int numberOfRoom) {
        this.numberOfRoom = numberOfRoom;
    }

    public ArrayList<RoomNumberList> getRoomNumberList() {
        return this.roomNumberList;
    }

    public void setRoomNumberList(ArrayList<RoomNumberList> roomNumberList) {
        this.roomNumberList = roomNumberList;
    }
}
