/*
 * Shows one RoomInfo as a row with the room title and a price line of the form "Price :
 * <totalCost> TK". No view id is mapped, so views are reached only through the array built by
 * mapBindings, and none is exposed publicly. setRoomInfo stores the value under variable id 3,
 * raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the dirty bits
 * under the object's lock and, when any bit in 0x3 is set, recomputes and writes both texts.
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

public class AdapterNewBookingRoomBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mRoomTitleView;
    @NonNull
    private final TextView mPriceView;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private RoomInfo mRoomInfo;

    public AdapterNewBookingRoomBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root layout, 1 the title view, 2 the price view; the casts rely on
        // that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mRoomTitleView = (TextView) bindings[1];
        this.mRoomTitleView.setTag(null);
        this.mPriceView = (TextView) bindings[2];
        this.mPriceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone falls inside the mask 0x3 that executeBindings tests, so it forces
                // a full refresh just like the setter's 0x1.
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
            // Only id 3 is handled, and the value must be a RoomInfo or null; any other id returns
            // false.
            if (3 == variableId) {
                setRoomInfo((RoomInfo) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setRoomInfo(@Nullable RoomInfo RoomInfo) {
        // The field is assigned outside the lock and only the dirty bits are guarded; callbacks
        // for id 3 are then notified and a rebind requested.
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public RoomInfo getRoomInfo() {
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
            // Reading and zeroing the bits in one locked step keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfRoomInfoGetTotalCost = null;
        java.lang.String roomInfoGetRoomTitle = null;
        java.lang.Number roomInfoGetTotalCost = null;
        com.galmevio.pekhom.model.response.RoomInfo roomInfo = mRoomInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: totalCost 2500 gives "Price : 2500 TK"; a null RoomInfo or null
                // totalCost gives "Price : null TK", because String.valueOf turns null into
                // "null", while a null title is set as is and shows empty.
                if (roomInfo != null) {
                    // read roomInfo.totalCost
                    roomInfoGetTotalCost = roomInfo.getTotalCost();
                    // read roomInfo.roomTitle
                    roomInfoGetRoomTitle = roomInfo.getRoomTitle();
                }


                // read String.valueOf(roomInfo.totalCost)
                stringValueOfRoomInfoGetTotalCost = java.lang.String.valueOf(roomInfoGetTotalCost);


                // read ("Price : ") + (String.valueOf(roomInfo.totalCost))
                stringValueOfRoomInfoGetTotalCost = "Price : " + stringValueOfRoomInfoGetTotalCost;


                // read (("Price : ") + (String.valueOf(roomInfo.totalCost))) + (" TK")
                stringValueOfRoomInfoGetTotalCost = (stringValueOfRoomInfoGetTotalCost) + (" TK");
        }
        // Both views are rewritten together whenever any tracked bit is set; nothing is updated
        // when the flags are zero.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mRoomTitleView, roomInfoGetRoomTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, stringValueOfRoomInfoGetTotalCost);
        }
    }
    @NonNull
    public static AdapterNewBookingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewBookingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterNewBookingRoomBinding)DataBindingUtil.<AdapterNewBookingRoomBinding>inflate(inflater, R.layout.adapter_new_booking_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNewBookingRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewBookingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind against the layout tag.
        return bind(inflater.inflate(R.layout.adapter_new_booking_room, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterNewBookingRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNewBookingRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string is refused with a RuntimeException that
        // shows the tag found.
        if (!"layout/adapter_new_booking_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNewBookingRoomBinding(bindingComponent, view);
    }



}
