/*
 * Captures the six input and display views of a customer-details form so caller code can read and
 * fill them directly; no view in the layout is bound to a variable. The constructor maps the tree
 * into public fields and schedules a pass, but executeBindings only clears the dirty flags. All
 * text therefore moves through the exposed EditText and TextView fields.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevio.pekhom.R;

public class NewBookingCustomerInfoBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is given a fixed slot, 1 to 6, that the constructor reads back; slot 0 is the
        // root layout.
        sViewsWithIds.put(R.id.reservationId, 1);
        sViewsWithIds.put(R.id.totalAmount, 2);
        sViewsWithIds.put(R.id.customerName, 3);
        sViewsWithIds.put(R.id.customerPhone, 4);
        sViewsWithIds.put(R.id.paidAmount, 5);
        sViewsWithIds.put(R.id.confirmBooking, 6);
    }
    // views
    @NonNull
    public final TextView confirmBooking;
    @NonNull
    public final EditText customerName;
    @NonNull
    public final EditText customerPhone;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final EditText paidAmount;
    @NonNull
    public final TextView reservationId;
    @NonNull
    public final TextView totalAmount;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public NewBookingCustomerInfoBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six id-mapped views, and only the root's tag is cleared here;
        // the casts depend on the layout using EditText for name, phone and paid amount and
        // TextView for the others.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.confirmBooking = (TextView) bindings[6];
        this.customerName = (EditText) bindings[3];
        this.customerPhone = (EditText) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.paidAmount = (EditText) bindings[5];
        this.reservationId = (TextView) bindings[1];
        this.totalAmount = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag used is 0x1, which requests a full refresh that has nothing to
                // write here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; for every id and any value this returns true and nothing is
        // rebound.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; with nothing bound, clearing them is
            // the whole pass, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static NewBookingCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewBookingCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewBookingCustomerInfoBinding)DataBindingUtil.<NewBookingCustomerInfoBinding>inflate(inflater, R.layout.new_booking_customer_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewBookingCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewBookingCustomerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.new_booking_customer_info, null, false), bindingComponent);
    }
    @NonNull
    public static NewBookingCustomerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewBookingCustomerInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and is refused with a
        // RuntimeException.
        if (!"layout/new_booking_customer_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewBookingCustomerInfoBinding(bindingComponent, view);
    }



}
