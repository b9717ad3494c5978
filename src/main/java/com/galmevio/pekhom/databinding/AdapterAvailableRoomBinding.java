/*
 * Shows one RoomInfo in a row of four text views: the room title, a "Cost : " line, a "Total Rooms
 * : " line and the available-room value. A static inflate or bind call builds the binding, and its
 * constructor pulls the views out of the inflated tree and schedules a first pass.
 * setBasicResponseData stores the RoomInfo, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and, if any bit in 0x3
 * is set, reads the getters and writes every text. The dirty bits are the state the setter and the
 * rebind pass share under that lock.
 */
package com.galmevio.pekhom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.model.response.RoomInfo;

public class AdapterAvailableRoomBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Gives the view with id availableRoomArea slot 5 of the bindings array; it is exposed as
        // a public field but receives no data in this class.
        sViewsWithIds.put(R.id.availableRoomArea, 5);
    }
    // views
    @NonNull
    public final LinearLayout availableRoomArea;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mRoomTitleView;
    @NonNull
    private final TextView mCostView;
    @NonNull
    private final TextView mTotalRoomsView;
    @NonNull
    private final TextView mAvailableRoomView;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicResponseData
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private RoomInfo mBasicResponseData;

    public AdapterAvailableRoomBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root layout, 1 to 4 the title, cost, total-rooms and
        // available-room views, and 5 the id-mapped area; the casts below rely on the layout
        // keeping this shape and throw ClassCastException if it does not.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.availableRoomArea = (LinearLayout) bindings[5];
        this.mRootLayout = (LinearLayout) bindings[0];
        // The tags that marked these views are cleared once the views are captured, and setRootTag
        // then attaches this binding to the root.
        this.mRootLayout.setTag(null);
        this.mRoomTitleView = (TextView) bindings[1];
        this.mRoomTitleView.setTag(null);
        this.mCostView = (TextView) bindings[2];
        this.mCostView.setTag(null);
        this.mTotalRoomsView = (TextView) bindings[3];
        this.mTotalRoomsView.setTag(null);
        this.mAvailableRoomView = (TextView) bindings[4];
        this.mAvailableRoomView.setTag(null);
        setRootTag(root);
        // The first pass runs even if no RoomInfo is ever set; with a null RoomInfo the title is
        // set to null and the other views show "Cost : null", "Total Rooms : null" and "null".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 alone, dropping any pending 0x1; this does no harm because
                // executeBindings tests the combined mask 0x3, so either bit leads to the same
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the field starts as all ones, so this is true
            // until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 maps to setBasicResponseData; any other id returns false and
            // changes nothing, and a non-null value that is not a RoomInfo fails the cast.
            if (1 == variableId) {
                setBasicResponseData((RoomInfo) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBasicResponseData(@Nullable RoomInfo BasicResponseData) {
        // Only the dirty bits are written under the lock; notifyPropertyChanged(1) then tells
        // registered callbacks about variable 1 before a rebind is scheduled.
        this.mBasicResponseData = BasicResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RoomInfo getBasicResponseData() {
        return mBasicResponseData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field callbacks never mark this binding dirty; only
        // the setter and invalidateAll do.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setter call during the pass
            // raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBasicResponseDataGetTotalRooms = null;
        java.lang.String basicResponseDataGetRoomTitle = null;
        java.lang.Number basicResponseDataGetTotalCost = null;
        java.lang.String stringValueOfBasicResponseDataGetTotalCost = null;
        java.lang.String basicResponseDataGetTotalRooms = null;
        com.galmevio.pekhom.model.response.RoomInfo basicResponseData = mBasicResponseData;
        java.lang.String stringValueOfBasicResponseDataGetAvailableRoom = null;
        java.lang.String basicResponseDataGetAvailableRoom = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, totalRooms "12" and totalCost 3500 become "Total Rooms : 12" and
                // "Cost : 3500"; a null getter result turns into the text "null" through
                // String.valueOf, except the title, which is passed on as is.
                if (basicResponseData != null) {
                    // read basicResponseData.totalRooms
                    basicResponseDataGetTotalRooms = basicResponseData.getTotalRooms();
                    // read basicResponseData.roomTitle
                    basicResponseDataGetRoomTitle = basicResponseData.getRoomTitle();
                    // read basicResponseData.totalCost
                    basicResponseDataGetTotalCost = basicResponseData.getTotalCost();
                    // read basicResponseData.availableRoom
                    basicResponseDataGetAvailableRoom = basicResponseData.getAvailableRoom();
                }


                // read String.valueOf(basicResponseData.totalRooms)
                stringValueOfBasicResponseDataGetTotalRooms = java.lang.String.valueOf(basicResponseDataGetTotalRooms);
                // read String.valueOf(basicResponseData.totalCost)
                stringValueOfBasicResponseDataGetTotalCost = java.lang.String.valueOf(basicResponseDataGetTotalCost);
                // read String.valueOf(basicResponseData.availableRoom)
                stringValueOfBasicResponseDataGetAvailableRoom = java.lang.String.valueOf(basicResponseDataGetAvailableRoom);


                // read ("Total Rooms : ") + (String.valueOf(basicResponseData.totalRooms))
                stringValueOfBasicResponseDataGetTotalRooms = "Total Rooms : " + stringValueOfBasicResponseDataGetTotalRooms;
                // read ("Cost : ") + (String.valueOf(basicResponseData.totalCost))
                stringValueOfBasicResponseDataGetTotalCost = "Cost : " + stringValueOfBasicResponseDataGetTotalCost;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRoomTitleView, basicResponseDataGetRoomTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCostView, stringValueOfBasicResponseDataGetTotalCost);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTotalRoomsView, stringValueOfBasicResponseDataGetTotalRooms);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAvailableRoomView, stringValueOfBasicResponseDataGetAvailableRoom);
        }
    }
    @NonNull
    public static AdapterAvailableRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAvailableRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterAvailableRoomBinding)DataBindingUtil.<AdapterAvailableRoomBinding>inflate(inflater, R.layout.adapter_available_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAvailableRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAvailableRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the same tag
        // check applies.
        return bind(inflater.inflate(R.layout.adapter_available_room, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterAvailableRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterAvailableRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; a view from another layout, or one
        // with no tag, is rejected with a RuntimeException naming the tag it had.
        if (!"layout/adapter_available_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterAvailableRoomBinding(bindingComponent, view);
    }



}
