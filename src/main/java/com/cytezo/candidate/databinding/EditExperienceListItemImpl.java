/*
 * Connects the experience-item layout to its data. The constructor collects the layout's 32 view
 * slots, hands them to the base class and schedules a first bind. A long bit mask records what
 * changed: 0x1 when the toolbar binding reports field 0, 0x4 when setExperience runs, and 0x8
 * after invalidateAll. executeBindings takes and clears that mask under the instance lock.
 * Whenever bit 0x4 or 0x8 is set, it copies job title, company name and location from the current
 * record into three text fields, then runs the contained toolbar binding's pending work.
 * setHandler only stores the listener, since no binding expression here reads it.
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

public class EditExperienceListItemImpl extends EditExperienceListItem  {

    /**
     * Slot 4, the rich-editor LinearLayout, holds an include of edit_profile_rich_text whose
     * binding object goes into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 matches the slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(4, 
            new String[] {"edit_profile_rich_text"},
            new int[] {5},
            new int[] {R.layout.edit_profile_rich_text});
        // Views with an id but no expression, mapped to slots 6 to 31; slots 0 to 4 are found by
        // their layout tags instead, which is why those views get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivDeleteItem, 7);
        sViewsWithIds.put(R.id.cvItem, 8);
        sViewsWithIds.put(R.id.clWorkExperience, 9);
        sViewsWithIds.put(R.id.tvJobTitle, 10);
        sViewsWithIds.put(R.id.tvCompanyName, 11);
        sViewsWithIds.put(R.id.tvLocation, 12);
        sViewsWithIds.put(R.id.etLocationDummy, 13);
        sViewsWithIds.put(R.id.tvPosition, 14);
        sViewsWithIds.put(R.id.tvCurrentlyActive, 15);
        sViewsWithIds.put(R.id.spPositionBg, 16);
        sViewsWithIds.put(R.id.spPosition, 17);
        sViewsWithIds.put(R.id.cbActive, 18);
        sViewsWithIds.put(R.id.tvActive, 19);
        sViewsWithIds.put(R.id.etJobDomain, 20);
        sViewsWithIds.put(R.id.tvJobDomain, 21);
        sViewsWithIds.put(R.id.etHintDomains, 22);
        sViewsWithIds.put(R.id.rvDomains, 23);
        sViewsWithIds.put(R.id.ivDomains, 24);
        sViewsWithIds.put(R.id.tvStartDate, 25);
        sViewsWithIds.put(R.id.tvEndDate, 26);
        sViewsWithIds.put(R.id.etStartDate, 27);
        sViewsWithIds.put(R.id.etEndDateDummy, 28);
        sViewsWithIds.put(R.id.etEndDate, 29);
        sViewsWithIds.put(R.id.tvDescription, 30);
        sViewsWithIds.put(R.id.ivExpandDescription, 31);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public EditExperienceListItemImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array indexed by slot, with the
        // included toolbar's binding object in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private EditExperienceListItemImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field id 0 for the toolbar binding, the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (com.cytezo.candidate.databinding.EditProfileRichTextBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags used to locate these views so they carry no leftover markers once found.
        this.etCompanyName.setTag(null);
        this.etJobTitle.setTag(null);
        this.etLocation.setTag(null);
        this.llRichEditorParent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from the root return this
        // instance.
        setRootTag(root);
        // Queues the first pass, so the three text fields are filled from whatever record is set
        // before that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        else if (5 == variableId) {
            setExperience((com.cytezo.candidate.features.profile.model.UserProfileWorkExperience) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener for getHandler; executeBindings never reads it, so no dirty bit is
     * set and no pass is requested.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
    }
    /**
     * Bit 0x4 makes the next pass reread the record, notifyPropertyChanged(5) tells property
     * observers, and requestRebind schedules the pass. Setting null empties the three fields on
     * that pass.
     */
    public void setExperience(@Nullable com.cytezo.candidate.features.profile.model.UserProfileWorkExperience Experience) {
        this.mExperience = Experience;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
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
    /**
     * Only field id 0, a whole-object change, sets bit 0x1 and returns true to ask for a rebind.
     * That bit is outside 0xc, so the text fields are left alone and only the toolbar has work.
     */
    private boolean onChangeLayoutRichEditorToolBar(EditProfileRichTextBinding LayoutRichEditorToolBar, int fieldId) {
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
            // Snapshot and reset happen together under the lock, so a change arriving during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String experienceGetJobTitle = null;
        java.lang.String experienceGetCompanyName = null;
        com.cytezo.candidate.features.profile.model.UserProfileWorkExperience experience = mExperience;
        java.lang.String experienceGetLocation = null;

        // Example: flags 0x1 give 0x1 & 0xc = 0, skipping the texts; flags 0x4 give 0x4 and the
        // record is read. With a null record the three strings stay null and the fields are
        // emptied.
        if ((dirtyFlags & 0xcL) != 0) {



                if (experience != null) {
                    // read experience.getJobTitle()
                    experienceGetJobTitle = experience.getJobTitle();
                    // read experience.getCompanyName()
                    experienceGetCompanyName = experience.getCompanyName();
                    // read experience.getLocation()
                    experienceGetLocation = experience.getLocation();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText leaves a field untouched when its current text
            // already equals the new value, so unchanged fields keep their cursor and selection.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCompanyName, experienceGetCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJobTitle, experienceGetJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, experienceGetLocation);
        }
        // Runs the contained toolbar's pending bindings inside this same pass, whatever the dirty
        // flags were.
        executeBindingsOn(layoutRichEditorToolBar);
    }
}
