/*
 * Shows the room id of one RoomNumberList as the text of a check box, and exposes that check box
 * and a button found by id for caller code. A static inflate or bind call builds the binding and
 * schedules a first pass. setRoomInfo stores the value under variable id 3, raises dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the dirty bits under the object's lock
 * and, when any bit in 0x3 is set, writes the roomId text, which is null if no RoomNumberList is
 * held.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.galmevio.pekhom.R;
import com.galmevio.pekhom.model.response.RoomNumberList;

public class AdapterChildBookingRoomBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button with id roomBookCheckTopLayout goes to slot 2; it is only exposed as a field
        // and receives no data.
        sViewsWithIds.put(R.id.roomBookCheckTopLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final Button roomBookCheckTopLayout;
    @NonNull
    public final CheckBox roomBooked;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private RoomNumberList mRoomInfo;

    public AdapterChildBookingRoomBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root layout, 1 the check box bound to roomId, 2 the id-mapped button;
        // the casts depend on that layout shape.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.roomBookCheckTopLayout = (Button) bindings[2];
        this.roomBooked = (CheckBox) bindings[1];
        this.roomBooked.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests the mask 0x3, so this forces the
                // same refresh as a setter call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable id 3 is the only one accepted; other ids return false, and a non-null value
            // of another type fails the cast.
            if (3 == variableId) {
                setRoomInfo((RoomNumberList) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRoomInfo(@Nullable RoomNumberList RoomInfo) {
        this.mRoomInfo = RoomInfo;
        // The bit is set under the lock, so a pass running at the same time either sees it or
        // leaves it set for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RoomNumberList getRoomInfo() {
        return mRoomInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits raised during the pass
            // stay set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoGetRoomId = null;
        com.galmevio.pekhom.model.response.RoomNumberList roomInfo = mRoomInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null RoomNumberList, roomId stays null and the check box text is set to
                // null, which shows as empty.
                if (roomInfo != null) {
                    // read roomInfo.roomId
                    roomInfoGetRoomId = roomInfo.getRoomId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomBooked, roomInfoGetRoomId);
        }
    }
    @NonNull
    public static AdapterChildBookingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChildBookingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterChildBookingRoomBinding)DataBindingUtil.<AdapterChildBookingRoomBinding>inflate(inflater, R.layout.adapter_child_booking_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterChildBookingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChildBookingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_child_booking_room, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterChildBookingRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterChildBookingRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag string, reporting the tag it
        // found.
        if (!"layout/adapter_child_booking_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterChildBookingRoomBinding(bindingComponent, view);
    }



}
