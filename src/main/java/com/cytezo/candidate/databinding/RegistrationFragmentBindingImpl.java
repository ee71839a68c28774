/*
 * Wires the registration screen's views into a binding and routes one click listener to the close
 * icon and the register text. The constructor fills an 18-slot array of views, passes the typed
 * views to the superclass, clears their tags and schedules a first bind with invalidateAll.
 * setHandler, or setVariable with id 6, stores the listener and sets dirty bit 0x1. Each
 * executeBindings pass takes and clears the dirty bits under this object's lock, then gives both
 * views a shared forwarding wrapper, or null when no handler is set. Bit 0x2 marks a full
 * invalidation, so the first pass runs even if no handler was ever set.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_registration.
 */
public class RegistrationFragmentBindingImpl extends RegistrationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 3 to 17. Slots 0, 1 and 2 are absent here, so mapBindings
        // fills them from the layout's binding tags: the root ScrollView, ivClose and tvRegister.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilFirstName, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.tilLastName, 5);
        sViewsWithIds.put(R.id.etLastName, 6);
        sViewsWithIds.put(R.id.tilEmail, 7);
        sViewsWithIds.put(R.id.etEmail, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.etPassword, 10);
        sViewsWithIds.put(R.id.tilConfirmPassword, 11);
        sViewsWithIds.put(R.id.etConfirmPassword, 12);
        sViewsWithIds.put(R.id.tilCountry, 13);
        sViewsWithIds.put(R.id.actCountry, 14);
        sViewsWithIds.put(R.id.tilPhoneNo, 15);
        sViewsWithIds.put(R.id.etPhoneNo, 16);
        sViewsWithIds.put(R.id.pbLoading, 17);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public RegistrationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is the highest slot index, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegistrationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The superclass arguments follow its parameter order,
        // not slot order: actCountry comes first from slot 14.
        super(bindingComponent, root, 0
            , (AutoCompleteTextView) bindings[14]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[16]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[17]
            , (TextInputLayout) bindings[11]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[3]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[15]
            , (TextView) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.ivClose.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would bind until setHandler was called, and the
        // two views would never get their initial listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning replaces any pending bits with 0x2. The 0x3 mask in executeBindings covers
            // both bits, so nothing that was pending is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; no child bindings exist to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell that nothing was set, and a value of the wrong type fails at the cast.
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
        this.mHandler = Handler;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a full rebind requested earlier
            // still happens.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for property 6 are told before the rebind is requested. The view
        // update itself waits for executeBindings.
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A setHandler that runs during
            // this pass then sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // After the constructor alone, dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero. With no
        // handler set, the listener stays null and both views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // The wrapper is created on first use and reused on later passes, so the views
                // keep the same listener object while only the target it forwards to changes.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // This uses the same mask as the check above, so the listener is pushed to the views
        // exactly when it was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.tvRegister.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to whichever listener the last setValue stored. setValue returns null for a
     * null value, so views get no listener rather than a wrapper around nothing.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // A view holds this wrapper only after setValue received a non-null listener, so value
            // is set whenever a click reaches here.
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
