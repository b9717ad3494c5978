/*
 * Holds relative script names, each with no leading slash, for the {url} path parameter of
 * AllNetworkCalls. Without that slash, Retrofit resolves each name relative to its base URL rather
 * than the host root.
 */
package com.galmevio.pekhom.util;

public class AllUrlData {
    public static final String ROOM_LIST_API = "room_availibility_view.php";
    public static final String LOGIN_API = "user_validation.php";
    public static final String ROOM_AVAILABLE = "room_availibility.php";
    public static final String REMOVE_ROOM = "booking_room_remove.php";
    public static final String CREATE_RESERVATION = "booking_resid_create.php";
    public static final String RESERVATION_INFO = "booking_status.php";
    public static final String CONFIRM_BOOKING = "booking_confirm.php";
    public static final String HOLD_ROOM_URL = "booking_room_add.php";
    public static final String HOTEL_BOOKED_LIST = "hotel_booking_list_confirm.php";
    public static final String ADD_PAYMENT = "booking_payment.php";

}
