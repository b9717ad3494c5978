/*
 * Shows room types in a RecyclerView, each row inflated through AdapterAvailableRoomBinding and
 * given its RoomInfo as the basicResponseData variable. The adapter keeps its own list, and
 * addData copies the given rooms into it. After that, changing the caller's list does not touch
 * the rows.
 */
package com.galmevio.pekhom.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galmevio.pekhom.databinding.AdapterAvailableRoomBinding;
import com.galmevio.pekhom.model.response.RoomInfo;

import java.util.ArrayList;

/**
 * One row a room type, bound through AdapterAvailableRoomBinding. addData replaces the rows.
 */
public class RoomListAdapter extends RecyclerView.Adapter<RoomListAdapter.RoomViewHolder> {
    private final Context context;
    private final ArrayList<RoomInfo> roomInfos = new ArrayList<>();

    public RoomListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given rooms in place of the earlier ones.
     */
    public void addData(ArrayList<RoomInfo> rooms) {
        // Clearing first makes this a replace rather than an append; passing an empty list leaves
        // no rows.
        roomInfos.clear();
        roomInfos.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(AdapterAvailableRoomBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, int position) {
        holder.binding.setBasicResponseData(roomInfos.get(position));
        // Applies the binding at once, so a reused holder does not show the old room for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return roomInfos.size();
    }

    static class RoomViewHolder extends RecyclerView.ViewHolder {
        final AdapterAvailableRoomBinding binding;

        RoomViewHolder(AdapterAvailableRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
