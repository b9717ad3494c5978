/*
 * Locates the root, date label, calendar button and room list of activity_room_status once and
 * holds them in final fields. The static inflate and bind overloads all reach the constructor, and
 * bind first checks the root's marker tag. A single dirty bit is set by invalidateAll and cleared
 * by executeBindings, which writes no view because this layout binds no variables.
 * hasPendingBindings therefore turns false once the first pass has run.
 */
package com.galmevio.pekhom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevio.pekhom.R;

/**
 * Holds the date, the calendar button and the room list of activity_room_status. No variables are
 * bound, so callers read and fill the views directly.
 */
public class ActivityRoomStatusBinding extends ViewDataBinding  {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the three id-bearing views; slot 0 belongs to the root, which has no entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.availableRoomList, 1);
        sViewsWithIds.put(R.id.calenderOpener, 2);
        sViewsWithIds.put(R.id.dateForReservation, 3);
    }
    // views
    @NonNull
    public final RecyclerView availableRoomList;
    @NonNull
    public final Button calenderOpener;
    @NonNull
    public final TextView dateForReservation;
    @NonNull
    private final LinearLayout mRootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRoomStatusBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 4 covers the root slot plus slots 1 to 3; each new id would need a larger
        // size.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Throws ClassCastException unless the layout root is a LinearLayout.
        this.mRootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker from the root once the views are found; setRootTag then stores
        // this binding there.
        this.mRootLayout.setTag(null);
        this.availableRoomList = (RecyclerView) bindings[1];
        this.calenderOpener = (Button) bindings[2];
        this.dateForReservation = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, covering the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores every variable id and value and reports true.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always declines a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        // Swaps the flag for zero under the same lock the setters use; the copied value is not
        // used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRoomStatusBinding)DataBindingUtil.<ActivityRoomStatusBinding>inflate(inflater, R.layout.activity_room_status, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false gives a detached view, which bind then validates.
        return bind(inflater.inflate(R.layout.activity_room_status, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRoomStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRoomStatusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker passes; any other tag, null included,
        // throws with the tag shown.
        if (!"layout/activity_room_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoomStatusBinding(bindingComponent, view);
    }



}
