/*
 * Binds the interview-scheduling screen's views and sends one shared click handler to its submit
 * button and country-code field. The constructor maps the inflated tree into 27 slots and hands
 * all of them to the base class, including the root ConstraintLayout in slot 0. It then clears the
 * binding tags on the three tagged views and marks everything dirty. setHandler records a dirty
 * bit under the object lock and requests a rebind. executeBindings takes and clears those bits,
 * then sets a cached forwarding listener, or null, on both clickable views.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_schedule_interview.
 */
public class InterviewScheduleCronofyBindingsImpl extends InterviewScheduleCronofyBindings {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so there is nothing extra to map.
        sIncludes = null;
        // Slots 0 to 2 are absent because mapBindings finds those views by binding tag; every
        // other slot from 3 to 26 comes from its view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.scheduleInterviewInterviewLayout, 4);
        sViewsWithIds.put(R.id.interviewTypePlaceholder, 5);
        sViewsWithIds.put(R.id.interviewTypeText, 6);
        sViewsWithIds.put(R.id.interviewLocation, 7);
        sViewsWithIds.put(R.id.scheduleInterviewDurationLayout, 8);
        sViewsWithIds.put(R.id.interviewDurationPlaceholder, 9);
        sViewsWithIds.put(R.id.interviewDurationText, 10);
        sViewsWithIds.put(R.id.scheduleInterviewDetailsLayout, 11);
        sViewsWithIds.put(R.id.interviewDetailsPlaceholder, 12);
        sViewsWithIds.put(R.id.interviewDetailsText, 13);
        sViewsWithIds.put(R.id.bindRescheduleLayout, 14);
        sViewsWithIds.put(R.id.bindRescheduleReason, 15);
        sViewsWithIds.put(R.id.scheduleInterviewPhoneNoLayout, 16);
        sViewsWithIds.put(R.id.userCountryCodeField, 17);
        sViewsWithIds.put(R.id.userPhoneNo, 18);
        sViewsWithIds.put(R.id.userPhoneNoField, 19);
        sViewsWithIds.put(R.id.hintTxt, 20);
        sViewsWithIds.put(R.id.cardViewSlots, 21);
        sViewsWithIds.put(R.id.dateText, 22);
        sViewsWithIds.put(R.id.recyclerDates, 23);
        sViewsWithIds.put(R.id.TimeText, 24);
        sViewsWithIds.put(R.id.timeSlotList, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public InterviewScheduleCronofyBindingsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length, covering slots 0 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InterviewScheduleCronofyBindingsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; a swap between
        // same-typed views would still compile. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[24]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ProgressBar) bindings[26]
            , (RecyclerView) bindings[23]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[25]
            , (TextInputLayout) bindings[1]
            , (AppCompatAutoCompleteTextView) bindings[17]
            , (TextInputLayout) bindings[18]
            , (TextInputEditText) bindings[19]
            );
        // The tags were needed only to find these three views during mapping.
        this.btnSubmit.setTag(null);
        this.scheduleInterviewParent.setTag(null);
        this.userCountryCode.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all ones; invalidateAll narrows the flags to 0x2 so
        // the first pass still binds listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; overwriting a pending 0x1 is harmless because
            // executeBindings tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no contained bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is handled; other ids return false, and a wrong value type throws
        // ClassCastException.
        if (6 == variableId) {
            setHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable View.OnClickListener Handler) {
        // Stored before the bit is set so that the next pass reads this value.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x1 marks the handler as changed.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 6, then schedules executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setHandler call during the pass sets a new
        // bit and another pass follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2, so the listeners are set
        // even though the handler may be null.
        if ((dirtyFlags & 0x3L) != 0) {
                // The wrapper is created once and reused; setValue returns it only for a non-null
                // handler, so the local otherwise stays null.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views get the same wrapper, so the handler tells the submit button and the
            // country-code layout apart by the View it receives.
            this.btnSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.userCountryCode.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click to the handler stored by the latest setValue, so the views keep one
     * listener object across handler changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Reached only after a non-null setValue, because null values hand the views no
            // wrapper.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
