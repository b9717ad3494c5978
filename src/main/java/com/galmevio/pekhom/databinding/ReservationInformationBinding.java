/*
 * Binds the reservation_information layout to typed view fields. A static map from view ids to
 * slot indexes lets ViewDataBinding.mapBindings fill an array of nine views once, and the
 * constructor casts each slot into its field. The inflate overloads build the hierarchy through
 * DataBindingUtil or bind, and bind accepts a view only when its tag matches this layout's marker.
 * No variables or observables are bound, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a flag and never touches a view.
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

public class ReservationInformationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView bookingCheckIn;
    @NonNull
    public final TextView bookingCheckOut;
    @NonNull
    public final TextView bookingId;
    @NonNull
    public final TextView bookingStatus;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    /**
     * Nonzero means a rebind is pending. Every read and write happens while holding this
     * instance's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView totalAmount;
    @NonNull
    public final TextView totalRoom;

    public ReservationInformationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count of 9 is the root at index 0 plus the eight ids registered in the static block.
        // Each index cast below must match the one put in sViewsWithIds, or a field receives the
        // wrong view or the cast throws ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bookingCheckIn = (TextView) bindings[2];
        this.bookingCheckOut = (TextView) bindings[3];
        this.bookingId = (TextView) bindings[1];
        this.bookingStatus = (TextView) bindings[6];
        this.cancelButton = (TextView) bindings[7];
        this.confirmButton = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root layout's marker tag; setRootTag below then associates this binding with
        // the root view.
        this.mboundView0.setTag((Object) null);
        this.totalAmount = (TextView) bindings[5];
        this.totalRoom = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing bits is enough because there is a single flag; any
            // nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts every variable id and ignores the value, returning true, since the layout declares
     * no variables to store.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change ever calls for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the reset to 0 under the lock matters: with no bound expressions there is
            // nothing to push to the views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReservationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honours root and attachToRoot, and creates the
        // binding for it.
        return (ReservationInformationBinding) DataBindingUtil.inflate(inflater, R.layout.reservation_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReservationInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params apply; bind
        // then validates the detached view's tag.
        return bind(inflater.inflate(R.layout.reservation_information, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ReservationInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReservationInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal also handles a null tag. Any tag other than
        // "layout/reservation_information_0" throws RuntimeException quoting the actual tag, e.g.
        // binding an unrelated view fails here rather than at a cast.
        if ("layout/reservation_information_0".equals(view.getTag())) {
            return new ReservationInformationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot 1–8 in the bindings array; the root takes slot 0 without
        // an id. Adding a view needs a new entry here, a larger count in mapBindings and a cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookingId, 1);
        sViewsWithIds.put(R.id.bookingCheckIn, 2);
        sViewsWithIds.put(R.id.bookingCheckOut, 3);
        sViewsWithIds.put(R.id.totalRoom, 4);
        sViewsWithIds.put(R.id.totalAmount, 5);
        sViewsWithIds.put(R.id.bookingStatus, 6);
        sViewsWithIds.put(R.id.cancelButton, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
    }
}
