/*
 * Backs an expandable list from a caller-owned list, with room types as groups and their rooms as
 * children. Each group row binds a RoomInfo and each child row a RoomNumberList. A recycled row
 * reuses the binding stored on it; a fresh row is inflated. The subclass handles room taps through
 * childViewClicked. Once it changes a room's checked flag, it has to call notifyDataSetChanged,
 * because only that method recounts each type's picked rooms before the rows redraw.
 */
package com.galmevio.pekhom.adapter.recyclerview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.galmevio.pekhom.databinding.AdapterChildBookingRoomBinding;
import com.galmevio.pekhom.databinding.AdapterNewBookingRoomBinding;
import com.galmevio.pekhom.model.response.RoomInfo;
import com.galmevio.pekhom.model.response.RoomNumberList;

import java.util.ArrayList;

/**
 * Room types as groups and their free rooms as children, each room's check box showing whether it
 * is picked. A tap on a room calls childViewClicked. Whenever the data changes, each type's
 * numberOfRoom becomes the count of its checked rooms, which a hold sends as room_number.
 */
public abstract class RoomBookingAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final ArrayList<RoomInfo> roomInfos;

    public RoomBookingAdapter(Context context, ArrayList<RoomInfo> roomInfos) {
        this.context = context;
        this.roomInfos = roomInfos;
    }

    /**
     * Receives the positions the row was last bound with. Each bind sets a new listener, so a
     * reused row never reports an earlier room's positions.
     */
    public abstract void childViewClicked(int groupPosition, int childPosition);

    @Override
    public void notifyDataSetChanged() {
        for (RoomInfo roomInfo : roomInfos) {
            // Example: a type whose rooms are checked, unchecked, checked ends with numberOfRoom
            // 2, and a type with no rooms ends with 0.
            int checked = 0;
            for (RoomNumberList room : roomInfo.getRoomNumberList()) {
                if (room.isChecked()) {
                    checked++;
                }
            }
            roomInfo.setNumberOfRoom(checked);
        }
        // The recount runs before super, so the group rows that redraw afterwards already show the
        // new totals.
        super.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return roomInfos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return roomInfos.get(groupPosition).getRoomNumberList().size();
    }

    @Override
    public RoomInfo getGroup(int groupPosition) {
        return roomInfos.get(groupPosition);
    }

    @Override
    public RoomNumberList getChild(int groupPosition, int childPosition) {
        return roomInfos.get(groupPosition).getRoomNumberList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. Because hasStableIds is false, the list does not rely on them
        // staying the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the position within its group, so the first room of every type has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A reused row already carries its binding, which DataBindingUtil.getBinding returns. The
        // cast assumes only group rows come back here as convertView.
        AdapterNewBookingRoomBinding binding = (convertView == null)
                ? AdapterNewBookingRoomBinding.inflate(LayoutInflater.from(context), parent, false)
                : (AdapterNewBookingRoomBinding) DataBindingUtil.getBinding(convertView);
        binding.setRoomInfo(getGroup(groupPosition));
        // Applies the new RoomInfo now instead of on the next frame, so a reused row does not
        // briefly show the previous group.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        AdapterChildBookingRoomBinding binding = (convertView == null)
                ? AdapterChildBookingRoomBinding.inflate(LayoutInflater.from(context), parent, false)
                : (AdapterChildBookingRoomBinding) DataBindingUtil.getBinding(convertView);
        RoomNumberList room = getChild(groupPosition, childPosition);
        binding.setRoomInfo(room);
        binding.executePendingBindings();
        // The check box is set by hand from the model after binding, so a reused row drops the
        // previous room's checked state.
        binding.roomBooked.setChecked(room.isChecked());
        // The listener goes on the whole row layout, so a tap anywhere on the row counts.
        binding.roomBookCheckTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                childViewClicked(groupPosition, childPosition);
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list report clicks on child rows.
        return true;
    }
}
