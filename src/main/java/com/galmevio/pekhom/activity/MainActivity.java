/*
 * Acts as the hub screen for one hotel. It titles its toolbar with the name of selectedHotel, a
 * field it inherits. It also forwards that same object under the "selected_hotel" key to whichever
 * of three screens the user opens: room status, booking list or new booking.
 */
package com.galmevio.pekhom.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.databinding.ActivityHomeLayoutBinding;

public class MainActivity extends BaseActivity implements View.OnClickListener
{
    ActivityHomeLayoutBinding homeLayoutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        homeLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_layout);
    }

    @Override
    protected void viewRelatedTask()
    {
        // selectedHotel must already be set when this runs, because its name is read here without
        // a null check.
        setToolbar(selectedHotel.getHotelName(), true);
        homeLayoutBinding.roomStatus.setOnClickListener(this);
        homeLayoutBinding.bookingList.setOnClickListener(this);
        homeLayoutBinding.newBooking.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Views are compared by reference against the bound buttons. A click from any other view
        // falls through every branch and does nothing.
        if (view == homeLayoutBinding.roomStatus)
        {
            Intent intent=new Intent(this,RoomStatusActivity.class);
            intent.putExtra("selected_hotel",selectedHotel);
            startActivity(intent);
        }
        else if (view==homeLayoutBinding.bookingList)
        {
            Intent bookingList=new Intent(this,BookingListActivity.class);
            bookingList.putExtra("selected_hotel",selectedHotel);
            startActivity(bookingList);
        }
        else if (view==homeLayoutBinding.newBooking)
        {
            Intent newBookingActivity=new Intent(this,NewBookingActivity.class);
            newBookingActivity.putExtra("selected_hotel",selectedHotel);
            startActivity(newBookingActivity);
        }
    }
}
