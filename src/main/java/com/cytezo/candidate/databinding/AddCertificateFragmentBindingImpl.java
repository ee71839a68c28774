/*
 * Concrete binding for edit_profile_card_add_certificate that locates every view once and wires
 * the click handler to btnConfirm and ivClose. Construction maps the inflated views into an array
 * by index, hands them to the parent constructor, clears the tags on the views found by tag and
 * schedules a first rebind. Setting the handler, or calling invalidateAll, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits under the same lock and
 * installs one cached wrapper listener that forwards clicks to the current handler, or null when
 * there is none.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class AddCertificateFragmentBindingImpl extends AddCertificateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are not in this map; the
        // constructor reads them as the root, ivClose and btnConfirm. Example: R.id.etExpiryDate
        // maps to 21, and the super call reads bindings[21] as etExpiryDate, so moving an entry
        // here needs the matching cast moved too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTitleCertificate, 5);
        sViewsWithIds.put(R.id.cvCertificate, 6);
        sViewsWithIds.put(R.id.clCertificate, 7);
        sViewsWithIds.put(R.id.tvCertificateName, 8);
        sViewsWithIds.put(R.id.etCertificateName, 9);
        sViewsWithIds.put(R.id.tvOrganization, 10);
        sViewsWithIds.put(R.id.etOrganizationName, 11);
        sViewsWithIds.put(R.id.tvSelectLogo, 12);
        sViewsWithIds.put(R.id.spLogosBg, 13);
        sViewsWithIds.put(R.id.spLogos, 14);
        sViewsWithIds.put(R.id.tvLogoHint, 15);
        sViewsWithIds.put(R.id.tvIssueDate, 16);
        sViewsWithIds.put(R.id.tvExpiryDate, 17);
        sViewsWithIds.put(R.id.etIssueDateDummy, 18);
        sViewsWithIds.put(R.id.etExpiryDateDummy, 19);
        sViewsWithIds.put(R.id.etIssueDate, 20);
        sViewsWithIds.put(R.id.etExpiryDate, 21);
        sViewsWithIds.put(R.id.tvCredentialID, 22);
        sViewsWithIds.put(R.id.etCredentialID, 23);
        sViewsWithIds.put(R.id.tvCredentialUrl, 24);
        sViewsWithIds.put(R.id.etCredentialUrl, 25);
        sViewsWithIds.put(R.id.View1, 26);
        sViewsWithIds.put(R.id.tvCertificateInfo, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public AddCertificateFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, one slot for each index from 0 to 27 used below. It must exceed
        // the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AddCertificateFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the tags that were used to locate these views, so they no longer carry them.
        this.btnConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets the initial dirty bit, so the first executeBindings pass runs and installs
        // listeners even before any handler is set; with no handler they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. 0x2 alone is enough because
                // executeBindings tests the mask 0x3, which also covers a pending 0x1. This also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is handled here, the same id setHandler reports to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value for id 6
        // that is not a View.OnClickListener throws ClassCastException.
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
        this.mHandler = Handler;
        // The lock keeps this OR from racing the copy-and-clear in executeBindings, so a change
        // made on another thread is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks hear of the change at once, but the rebind is only scheduled, so the
        // views get the new listener on the next executeBindings pass.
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
        // Copies and clears the flags in one locked step, so a bit set after this point survives
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl androidViewViewOnClickListenerImpl = null;

        // Worked case: after construction dirtyFlags is 0x2, and after setHandler it includes 0x1.
        // Either way, ANDing with 0x3 gives a nonzero result and the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // One wrapper instance is created the first time a handler is present and is
                // reused afterwards; only its target changes.
                if (handler != null) {
                    // read handler::onClick
                    androidViewViewOnClickListenerImpl = (mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListenerImpl = androidViewViewOnClickListenerImpl.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null handler the wrapper variable stays null and both views get a null
            // listener, which removes any earlier one. Otherwise both views share the same
            // wrapper.
            this.btnConfirm.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.ivClose.setOnClickListener(androidViewViewOnClickListenerImpl);
        }
    }
    /**
     * Forwarding listener whose target can be swapped. setValue returns null for a null target, so
     * callers install nothing rather than a wrapper with no target. executeBindings only calls
     * setValue with a non-null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the click, with the same view, to the current target.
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
