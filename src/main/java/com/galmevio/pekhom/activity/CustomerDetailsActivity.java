/*
 * Shows the details of one booking passed in the intent under "customerInfo". It binds the model
 * to the layout and writes joined room names and room numbers into two text fields.
 */
package com.galmevio.pekhom.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.databinding.ActivityCustomerDetailsBinding;
import com.galmevio.pekhom.model.response.BookListModel;
import com.galmevio.pekhom.model.response.RoomInfoBookedModel;

public class CustomerDetailsActivity extends BaseActivity {
    ActivityCustomerDetailsBinding customerDetailsBinding;
    private BookListModel bookListModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customerDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_details);
        try {
            // A missing extra leaves bookListModel null. It is bound as it is, and viewRelatedTask
            // then reads its room list.
            bookListModel = (BookListModel) getIntent().getExtras().getSerializable("customerInfo");
        }catch (Exception e){

        }
        customerDetailsBinding.setBookListModel(bookListModel);
    }

    @Override
    protected void viewRelatedTask() {
        setToolbar("Customer Information",true);
        String roomName = new String(), roomNumber = new String();
        boolean firstData = true;
        // Builds two comma-separated lists in step, skipping rooms whose hotel name is null, while
        // firstData keeps a comma off the front. Rooms (A, 101), (null, 102) and (B, 103) give
        // "A,B" and "101,103".
        for (RoomInfoBookedModel roomInfoBookedModel : bookListModel.getRoomList()){

            if (roomInfoBookedModel.getHotelName() != null){
                if (firstData){
                    roomName = roomName + roomInfoBookedModel.getHotelName();
                    roomNumber = roomNumber + roomInfoBookedModel.getRoomNumber();
                    firstData = false;
                }else{
                    roomName = roomName + "," + roomInfoBookedModel.getHotelName();
                    roomNumber = roomNumber + "," + roomInfoBookedModel.getRoomNumber();
                }
            }
        }
        customerDetailsBinding.roomName.setText(roomName);
        customerDetailsBinding.roomNumber.setText(roomNumber);
    }
}
