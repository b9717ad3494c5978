/*
 * Supplies a RecyclerView with one row per booking from a list the caller keeps and may change.
 * Each holder finds its two TextViews once, when it is inflated from adapter_booked_list.
 * onBindViewHolder then refills them and sets a new tap listener each time a row is shown. The
 * listener starts the next screen from the adapter's context, so BookListModel must be something
 * an intent extra can carry.
 */
package com.galmevio.pekhom.adapter.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.activity.CustomerDetailsActivity;
import com.galmevio.pekhom.model.response.BookListModel;

import java.util.ArrayList;

/**
 * One row a confirmed booking. A tap opens CustomerDetailsActivity with the booking as the
 * "customerInfo" extra.
 */
public class BookedListAdapter extends RecyclerView.Adapter<BookedListAdapter.BookingViewHolder> {
    private final Context context;
    private final ArrayList<BookListModel> bookingList;

    public BookedListAdapter(Context context, ArrayList<BookListModel> bookingList) {
        this.context = context;
        this.bookingList = bookingList;
    }

    @Override
    public BookingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookingViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_booked_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final BookingViewHolder holder, int position) {
        BookListModel booking = bookingList.get(position);
        holder.customerName.setText(booking.getCustomerName());
        // For reservation id 42 the line starts "Booking ID : 42", then three spaces, then the
        // check in and check out joined by " to ". A null field shows as the text "null".
        holder.bookingDetails.setText("Booking ID : " + booking.getReservationId() + "   " + booking.getCheckInDate() + " to " + booking.getCheckOutDate());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CustomerDetailsActivity.class);
                // The index is read when the row is tapped, not taken from the bound position, so
                // a row that has shifted since binding still opens the booking now in its place.
                intent.putExtra("customerInfo", bookingList.get(holder.getAdapterPosition()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so changes to it show only after the caller notifies
        // the adapter.
        return bookingList.size();
    }

    static class BookingViewHolder extends RecyclerView.ViewHolder {
        final TextView customerName;
        final TextView bookingDetails;

        BookingViewHolder(View itemView) {
            super(itemView);
            customerName = itemView.findViewById(R.id.customerName);
            bookingDetails = itemView.findViewById(R.id.bookingDetails);
        }
    }
}
