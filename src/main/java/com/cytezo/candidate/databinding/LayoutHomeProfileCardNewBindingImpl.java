/*
 * Concrete binding for the home profile card: it locates every view by index, then wires one click
 * handler to the complete-profile button and the seven pie charts. The public constructor walks
 * the view tree with mapBindings into a 35-slot array. The private constructor then passes those
 * slots to the base class in its parameter order. setHandler records the listener and sets a dirty
 * bit, and executeBindings, run later by the ViewDataBinding scheduler, consumes the bits and
 * applies the listener through a reused OnClickListenerImpl wrapper. mDirtyFlags is shared by
 * these methods and guarded by synchronizing on this.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class LayoutHomeProfileCardNewBindingImpl extends LayoutHomeProfileCardNewBinding  {

    /**
     * Set to null because there are no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 34 of the bindings array. Slots 0 to 8 (the root, the button
        // and the seven charts) are not listed here; mapBindings finds them through their binding
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_profile_parent, 9);
        sViewsWithIds.put(R.id.tvProfileCompleted, 10);
        sViewsWithIds.put(R.id.infoContainer, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.percentBasic, 13);
        sViewsWithIds.put(R.id.titleBasic, 14);
        sViewsWithIds.put(R.id.viewDividerBasic, 15);
        sViewsWithIds.put(R.id.percentProfessional, 16);
        sViewsWithIds.put(R.id.titleProfessional, 17);
        sViewsWithIds.put(R.id.viewDividerProfessional, 18);
        sViewsWithIds.put(R.id.percentWork, 19);
        sViewsWithIds.put(R.id.titleWork, 20);
        sViewsWithIds.put(R.id.viewDividerWork, 21);
        sViewsWithIds.put(R.id.percentEducation, 22);
        sViewsWithIds.put(R.id.titleEducation, 23);
        sViewsWithIds.put(R.id.viewDividerEducation, 24);
        sViewsWithIds.put(R.id.percentSocial, 25);
        sViewsWithIds.put(R.id.titleSocial, 26);
        sViewsWithIds.put(R.id.viewDividerSocial, 27);
        sViewsWithIds.put(R.id.percentContact, 28);
        sViewsWithIds.put(R.id.titleContact, 29);
        sViewsWithIds.put(R.id.viewDividerContact, 30);
        sViewsWithIds.put(R.id.percentReferences, 31);
        sViewsWithIds.put(R.id.titleReferences, 32);
        sViewsWithIds.put(R.id.star, 33);
        sViewsWithIds.put(R.id.tvMatchingJobs, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private LayoutHomeProfileCardNewBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * 35 is the slot count, one more than the highest index used, which is 34.
     */
    public LayoutHomeProfileCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutHomeProfileCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches onFieldChange never reporting a change. Each
        // slot index must agree with the id table or tag, or the cast to the parameter type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (com.github.mikephil.charting.charts.PieChart) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            );
        // Clears the tags that mapBindings used to find slots 0 to 8 once the views are captured.
        this.btnCompleteProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepperBasic.setTag(null);
        this.stepperContact.setTag(null);
        this.stepperEducation.setTag(null);
        this.stepperProfessional.setTag(null);
        this.stepperReferences.setTag(null);
        this.stepperSocial.setTag(null);
        this.stepperWork.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view.
        setRootTag(root);
        // Forces a first pass so the listener state is applied even if setHandler is never called.
        // The handler is still null then, so all eight views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 is the handler bit set by setHandler.
                // executeBindings acts when either bit is set, because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller that this layout has no such
        // variable. A value for id 6 that is not a View.OnClickListener throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 6 is the id of the handler variable
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Example: on a fresh binding after invalidateAll, the flags go from 0x2 to 0x3, and the
        // pending pass then wraps this listener.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable checks, so observers of the Bindable handler
        // are told before the views change.
        notifyPropertyChanged(6);
        // Only schedules the pass; the views keep the old listener until executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so a setHandler that arrives
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        LayoutHomeProfileCardNewBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the wrapper is skipped and the local stays null, which
                // clears the listener on all eight views below.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new LayoutHomeProfileCardNewBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views share one wrapper instance, so replacing the handler updates the
            // wrapper's target instead of creating new listeners.
            this.btnCompleteProfile.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperBasic.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperContact.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperEducation.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperProfessional.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperReferences.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperSocial.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.stepperWork.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that the wrapper forwards to; setValue reassigns it in place on each bind
         * pass.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * clear it; otherwise it returns this wrapper.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the current value, which executeBindings only ever sets to a non-null
            // handler.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
