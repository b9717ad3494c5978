/*
 * Finds the views of activity_new_booking once and keeps them in final fields, and tracks a single
 * pending-binding flag. Every static inflate overload ends in the constructor, either through
 * DataBindingUtil or through bind. bind rejects any view whose tag is not this layout's marker.
 * The constructor collects the views through mapBindings, then marks itself dirty and asks for a
 * rebind. executeBindings only clears that flag, so hasPendingBindings stays false after the first
 * pass until invalidateAll runs again.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevio.pekhom.R;

/**
 * Holds the date pickers, the search and confirm buttons and the room list of activity_new_booking. No variables are
 * bound, so callers read and fill the views directly.
 */
public class ActivityNewBookingBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so these
     * ids fill slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentArea, 1);
        sViewsWithIds.put(R.id.selectRoomList, 2);
        sViewsWithIds.put(R.id.selectCheckInDate, 3);
        sViewsWithIds.put(R.id.selectCheckOutDate, 4);
        sViewsWithIds.put(R.id.dateForCheckIn, 5);
        sViewsWithIds.put(R.id.dateForReservationCheckOut, 6);
        sViewsWithIds.put(R.id.searchButton, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }
    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout contentArea;
    @NonNull
    public final TextView dateForCheckIn;
    @NonNull
    public final TextView dateForReservationCheckOut;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final LinearLayout selectCheckInDate;
    @NonNull
    public final LinearLayout selectCheckOutDate;
    @NonNull
    public final ExpandableListView selectRoomList;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewBookingBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 9 is the highest slot in sViewsWithIds plus one; a smaller size would leave a
        // mapped view outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that bind checked, so setRootTag can then record this binding on
        // the root view.
        this.mRootLayout.setTag(null);
        this.contentArea = (LinearLayout) bindings[1];
        this.selectRoomList = (ExpandableListView) bindings[2];
        this.selectCheckInDate = (LinearLayout) bindings[3];
        this.selectCheckOutDate = (LinearLayout) bindings[4];
        this.dateForCheckIn = (TextView) bindings[5];
        this.dateForReservationCheckOut = (TextView) bindings[6];
        this.searchButton = (Button) bindings[7];
        this.confirmButton = (Button) bindings[8];
        setRootTag(root);
        // Leaves the flag set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables or observable fields exist.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction or invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Reads and zeroes the flag under the lock that invalidateAll and hasPendingBindings
        // share; no view is written, because nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewBookingBinding)DataBindingUtil.<ActivityNewBookingBinding>inflate(inflater, R.layout.activity_new_booking, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewBookingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the view stays detached and gets
        // no parent's layout params; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_new_booking, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewBookingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewBookingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without a tag, or with another layout's tag, makes this throw with the tag it
        // found.
        if (!"layout/activity_new_booking_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewBookingBinding(bindingComponent, view);
    }



}
