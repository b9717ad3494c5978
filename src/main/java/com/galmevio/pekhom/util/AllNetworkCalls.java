/*
 * Declares the Retrofit service for the booking server. Retrofit.create turns it into an
 * implementation whose methods each return an unexecuted Call, which runs through execute() or
 * enqueue(). All ten methods share one signature, so they differ only in the type the response
 * body is converted into. Each url must therefore be paired with the method whose response class
 * matches what that endpoint sends back.
 */
package com.galmevio.pekhom.util;

import com.galmevio.pekhom.model.response.BasicStatusResponse;
import com.galmevio.pekhom.model.response.CreateReservationResponse;
import com.galmevio.pekhom.model.response.HoldRoomResponse;
import com.galmevio.pekhom.model.response.HotelBookingListResponse;
import com.galmevio.pekhom.model.response.LoginResponse;
import com.galmevio.pekhom.model.response.ReservationInfoResponse;
import com.galmevio.pekhom.model.response.RoomAvailabilityResponseModel;
import com.galmevio.pekhom.model.response.RoomListDataResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Every call is a form-encoded POST to a relative path chosen at call time, with the fields
 * username and request_id.
 */
public interface AllNetworkCalls {

    @POST("{url}")
    @FormUrlEncoded
    Call<RoomListDataResponse> getBasicResponse(@Path("url") String url,
                                              @Field("username") String username,
                                              @Field("request_id") String requestId);


    @POST("{url}")
    @FormUrlEncoded
    Call<RoomAvailabilityResponseModel> getRoomListResponse(@Path("url") String url,
                                                            @Field("username") String username,
                                                            @Field("request_id") String requestId);

    @POST("{url}")
    @FormUrlEncoded
    Call<BasicStatusResponse> unHoldRoom(@Path("url") String url,
                                            @Field("username") String username,
                                            @Field("request_id") String requestId);

    @POST("{url}")
    @FormUrlEncoded
    Call<LoginResponse> makeLogIn(@Path("url") String url,
                               @Field("username") String username,
                               @Field("request_id") String requestId);

    @POST("{url}")
    @FormUrlEncoded
    Call<HoldRoomResponse> holdRoomUnderReservation(@Path("url") String url,
                                                    @Field("username") String username,
                                                    @Field("request_id") String requestId);

    @POST("{url}")
    @FormUrlEncoded
    Call<CreateReservationResponse> createReservationResponse(@Path("url") String url,
                                                              @Field("username") String username,
                                                              @Field("request_id") String requestId);
    /**
     * Unlike the others, this method returns the raw body with no conversion. The caller reads the
     * body itself and must close the ResponseBody to release the connection.
     */
    @POST("{url}")
    @FormUrlEncoded
    Call<ResponseBody> confirmReservation(@Path("url") String url,
                                          @Field("username") String username,
                                          @Field("request_id") String requestId);

    @POST("{url}")
    @FormUrlEncoded
    Call<ReservationInfoResponse> getReservationInfo(@Path("url") String url,
                                                     @Field("username") String username,
                                                     @Field("request_id") String requestId);

    /**
     * This method shares BasicStatusResponse with unHoldRoom, so both replies are parsed into the
     * same fields.
     */
    @POST("{url}")
    @FormUrlEncoded
    Call<BasicStatusResponse> confirmBooking(@Path("url") String url,
                                             @Field("username") String username,
                                             @Field("request_id") String requestId);

    @POST("{url}")
    @FormUrlEncoded
    Call<HotelBookingListResponse> getBookedData(@Path("url") String url,
                                                        @Field("username") String username,
                                                        @Field("request_id") String requestId);

}
