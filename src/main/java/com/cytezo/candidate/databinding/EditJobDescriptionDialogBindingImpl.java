/*
 * Connects the rich-text dialog layout to its click handler. The constructor collects six view
 * slots, passes them to the base class and schedules a first bind. Bits in a long mask record
 * changes: 0x1 from the toolbar binding's field 0, 0x2 from setHandler, and 0x4 from
 * invalidateAll. When 0x2 or 0x4 is set, executeBindings installs one shared listener wrapper, or
 * null, on both the submit button and the close icon, then runs the toolbar's pending bindings.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class EditJobDescriptionDialogBindingImpl extends EditJobDescriptionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, contains the edit_profile_rich_text include, whose binding lands in
        // slot 3; 6 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"edit_profile_rich_text"},
            new int[] {3},
            new int[] {R.layout.edit_profile_rich_text});
        // Title and plain view take slots 4 and 5 by id; the close icon in slot 1 and the submit
        // button in slot 2 are located by tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created on first need and reused on later passes, so both views share one wrapper whose
     * target setValue replaces.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public EditJobDescriptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the base constructor's order; local field count 1 gives the toolbar
     * binding observed field id 0.
     */
    private EditJobDescriptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.cytezo.candidate.databinding.EditProfileRichTextBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass reinstalls both click listeners;
                // the toolbar is invalidated as well.
                mDirtyFlags = 0x4L;
        }
        layoutRichEditorToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRichEditorToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the listeners for reinstalling, notifyPropertyChanged(6) informs observers and
     * requestRebind schedules the pass.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRichEditorToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRichEditorToolBar((com.cytezo.candidate.databinding.EditProfileRichTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRichEditorToolBar(EditProfileRichTextBinding LayoutRichEditorToolBar, int fieldId) {
        // Field id 0 sets bit 0x1, which is outside 0x6, so the pass leaves the click listeners as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear the mask together under the lock so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: flags 0x2 with a non-null handler give 0x2 & 0x6 = 2, so the cached wrapper
        // takes the handler and both views receive it; with a null handler the local stays null
        // and both listeners are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(layoutRichEditorToolBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null handler, so callers install no listener rather than a wrapper
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
