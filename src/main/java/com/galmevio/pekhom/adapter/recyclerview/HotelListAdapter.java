/*
 * Lists permitted hotels by name, one per row, from a list the caller keeps. The adapter leaves
 * taps to a subclass through clickedItem. The subclass gets the row's position at tap time and can
 * map it back to the list it passed in.
 */
package com.galmevio.pekhom.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.model.response.PermittedHotelList;

import java.util.ArrayList;

/**
 * One row a permitted hotel, showing its name. A tap calls clickedItem with the row's position.
 */
public abstract class HotelListAdapter extends RecyclerView.Adapter<HotelListAdapter.HotelViewHolder> {
    private final Context context;
    private final ArrayList<PermittedHotelList> hotelList;

    public HotelListAdapter(Context context, ArrayList<PermittedHotelList> hotelList) {
        this.context = context;
        this.hotelList = hotelList;
    }

    /**
     * Runs on the main thread from a click listener. The position can be NO_POSITION (-1) if the
     * row was removed and layout has not run since.
     */
    public abstract void clickedItem(int position);

    @Override
    public HotelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_hotel_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final HotelViewHolder holder, int position) {
        holder.hotelName.setText(hotelList.get(position).getHotelName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the row is tapped, so inserts or removals made after
                // binding do not send an outdated index.
                clickedItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so edits the owner makes appear only after it notifies
        // the adapter.
        return hotelList.size();
    }

    static class HotelViewHolder extends RecyclerView.ViewHolder {
        final TextView hotelName;

        HotelViewHolder(View itemView) {
            super(itemView);
            hotelName = itemView.findViewById(R.id.hotelName);
        }
    }
}
