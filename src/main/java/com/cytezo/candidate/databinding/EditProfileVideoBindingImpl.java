/*
 * Binds the video card layout and routes one click handler to the add-video button and the delete
 * icon. The constructor fills a nine-slot array, with the root CardView at slot 0, the button at
 * 1, the icon at 2 and six views from the id table. It clears the binding tags and marks the view
 * dirty. setHandler, or setVariable with id 6, stores the handler, sets bit 0x1 and requests a
 * rebind. executeBindings then installs one shared forwarding wrapper on both views, or null when
 * the handler is null.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.edit_profile_card_video.
 */
public class EditProfileVideoBindingImpl extends EditProfileVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from this id table. Slots 0, 1 and 2 are the root, the button and the
        // delete icon, found through binding tags.
        sViewsWithIds.put(R.id.layoutNoVideo, 3);
        sViewsWithIds.put(R.id.layoutVideoProgress, 4);
        sViewsWithIds.put(R.id.layoutVideo, 5);
        sViewsWithIds.put(R.id.ivVideoThumbnail, 6);
        sViewsWithIds.put(R.id.ivVideoPlay, 7);
        sViewsWithIds.put(R.id.tvCaption, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public EditProfileVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size: slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditProfileVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical order. For example, ivVideoPlay is third
        // but takes slot 7.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        // The tags on the button and icon were only used to find them; clearing them leaves the
        // tags free.
        this.btnAddVideo.setTag(null);
        this.ivDeleteVideo.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for no variable; it makes the next bind re-attach the listeners even
            // when the handler is unchanged.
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
        // Only id 6, the handler, is accepted; other ids return false.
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
            // OR keeps a pending 0x2 bit while adding the handler-changed bit.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and zeroing under the lock means a change that arrives mid-bind sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener handler = mHandler;
        View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either bit. For example, flags 0x2 after construction or 0x1 after
        // setHandler both run this branch.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, and both views lose their click
                // listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one wrapper. The handler gets the clicked View and can tell add
            // from delete by it.
            this.btnAddVideo.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivDeleteVideo.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * The wrapper is reused across binds. setValue returns this only for a non-null value, so
     * onClick runs only while value holds a listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private View.OnClickListener value;
        public OnClickListenerImpl setValue(View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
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
