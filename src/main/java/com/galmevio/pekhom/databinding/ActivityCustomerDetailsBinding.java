/*
 * Binds one BookListModel to six TextViews, each given a label prefix, and exposes two more
 * TextViews for the caller. setBookListModel stores the model, marks bit 0x1 and asks for a
 * rebind; setVariable with id 2 leads there too. executeBindings then reads all six getters and
 * writes every line when either flag bit is set. invalidateAll sets bit 0x2, so a rebind with no
 * model still writes all six lines. The static inflate overloads end in DataBindingUtil or in
 * bind, and bind accepts only a root tagged for this layout.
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
import com.galmevio.pekhom.model.response.BookListModel;

/**
 * Binds a BookListModel to activity_customer_details as booking id, customer name, phone, check
 * in, check out and paid amount lines. roomName and roomNumber take no data; the activity fills
 * them.
 */
public class ActivityCustomerDetailsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two views with ids are listed here. The six bound views reach the array through
        // tags of their own, which the constructor clears once they are mapped.
        sViewsWithIds.put(R.id.roomName, 7);
        sViewsWithIds.put(R.id.roomNumber, 8);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final TextView mBookingIdView;
    @NonNull
    private final TextView mCustomerNameView;
    @NonNull
    private final TextView mCustomerMobileView;
    @NonNull
    private final TextView mCheckInView;
    @NonNull
    private final TextView mCheckOutView;
    @NonNull
    private final TextView mPaidAmountView;
    @NonNull
    public final TextView roomName;
    @NonNull
    public final TextView roomNumber;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bookListModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    private BookListModel mBookListModel;

    public ActivityCustomerDetailsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 to 6 are the bound TextViews and 7 and 8 the id-only ones.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker bind checks, so the same view cannot be bound
        // a second time.
        this.mRootLayout.setTag(null);
        this.mBookingIdView = (TextView) bindings[1];
        this.mBookingIdView.setTag(null);
        this.mCustomerNameView = (TextView) bindings[2];
        this.mCustomerNameView.setTag(null);
        this.mCustomerMobileView = (TextView) bindings[3];
        this.mCustomerMobileView.setTag(null);
        this.mCheckInView = (TextView) bindings[4];
        this.mCheckInView.setTag(null);
        this.mCheckOutView = (TextView) bindings[5];
        this.mCheckOutView.setTag(null);
        this.mPaidAmountView = (TextView) bindings[6];
        this.mPaidAmountView.setTag(null);
        // roomName and roomNumber keep their tags, and executeBindings never writes them.
        this.roomName = (TextView) bindings[7];
        this.roomNumber = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, not 0x1. executeBindings tests the mask 0x3, so either bit
                // causes all six lines to be rewritten.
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
            // Variable id 2 maps to bookListModel; other ids return false.
            if (2 == variableId) {
                // A value that is not a BookListModel makes this cast throw ClassCastException.
                setBookListModel((BookListModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBookListModel(@Nullable BookListModel BookListModel) {
        this.mBookListModel = BookListModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll. With both bits set, the result is the
            // same full rewrite.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed. requestRebind schedules
        // executeBindings instead of running it now, so several sets before the next frame lead to
        // one rewrite.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public BookListModel getBookListModel() {
        return mBookListModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is a plain object, so changes to its fields after setBookListModel show only
        // after another set or invalidateAll.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A set that arrives while the views are
            // being written therefore marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bookListModelGetReservationId = null;
        java.lang.String bookListModelGetCustomerName = null;
        java.lang.String bookListModelGetCustomerMobile = null;
        java.lang.String bookListModelGetCheckInDate = null;
        java.lang.String bookListModelGetCheckOutDate = null;
        java.lang.String bookListModelGetPaidAmount = null;
        com.galmevio.pekhom.model.response.BookListModel bookListModel = mBookListModel;

        // Both bits lead to the same work because there is a single variable: 0x1 from
        // setBookListModel, 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the getters are skipped and the prefixes still apply, giving
                // "Booking ID : null" and "Paid : null TK". A model with reservation id 7 and paid
                // amount 500 gives "Booking ID : 7" and "Paid : 500 TK".
                if (bookListModel != null) {
                    // read bookListModel.reservationId
                    bookListModelGetReservationId = bookListModel.getReservationId();
                    // read bookListModel.customerName
                    bookListModelGetCustomerName = bookListModel.getCustomerName();
                    // read bookListModel.customerMobile
                    bookListModelGetCustomerMobile = bookListModel.getCustomerMobile();
                    // read bookListModel.checkInDate
                    bookListModelGetCheckInDate = bookListModel.getCheckInDate();
                    // read bookListModel.checkOutDate
                    bookListModelGetCheckOutDate = bookListModel.getCheckOutDate();
                    // read bookListModel.paidAmount
                    bookListModelGetPaidAmount = bookListModel.getPaidAmount();
                }


                // read ("Booking ID : ") + (bookListModel.reservationId)
                bookListModelGetReservationId = "Booking ID : " + bookListModelGetReservationId;
                // read ("Name : ") + (bookListModel.customerName)
                bookListModelGetCustomerName = "Name : " + bookListModelGetCustomerName;
                // read ("Phone : ") + (bookListModel.customerMobile)
                bookListModelGetCustomerMobile = "Phone : " + bookListModelGetCustomerMobile;
                // read ("Check In : ") + (bookListModel.checkInDate)
                bookListModelGetCheckInDate = "Check In : " + bookListModelGetCheckInDate;
                // read ("Check Out : ") + (bookListModel.checkOutDate)
                bookListModelGetCheckOutDate = "Check Out : " + bookListModelGetCheckOutDate;
                // read (("Paid : ") + (bookListModel.paidAmount)) + (" TK")
                bookListModelGetPaidAmount = "Paid : " + bookListModelGetPaidAmount + " TK";
        }
        // Repeats the mask test above, so the views are written only in the same case where the
        // texts were just built.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mBookingIdView, bookListModelGetReservationId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCustomerNameView, bookListModelGetCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCustomerMobileView, bookListModelGetCustomerMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckInView, bookListModelGetCheckInDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mCheckOutView, bookListModelGetCheckOutDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPaidAmountView, bookListModelGetPaidAmount);
        }
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomerDetailsBinding)DataBindingUtil.<ActivityCustomerDetailsBinding>inflate(inflater, R.layout.activity_customer_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root's layout tag is checked
        // here as well.
        return bind(inflater.inflate(R.layout.activity_customer_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for any view without this layout's marker tag, including a
        // root whose tag an earlier binding cleared.
        if (!"layout/activity_customer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerDetailsBinding(bindingComponent, view);
    }



}
