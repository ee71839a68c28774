/*
 * Holds typed references to the views of the company tab layout. The layout declares no data
 * variables, so a binding pass never changes a view. The static table gives each view id a slot in
 * the array that mapBindings fills from the inflated root. The constructor casts each slot to its
 * view type and passes them to the parent in the parent constructor's parameter order. A single
 * dirty bit drives the rebind cycle: invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

/**
 * Binding for R.layout.job_details_tab_company.
 */
public class TabCompanyFragmentBindingImpl extends TabCompanyFragmentBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags, so mapBindings
     * builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout, and no slot may
        // repeat or two views would share one array cell. For example, R.id.rvCompanyVideos maps
        // to 2, and bindings[2] becomes the second RecyclerView argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCompanyVideoTitle, 1);
        sViewsWithIds.put(R.id.rvCompanyVideos, 2);
        sViewsWithIds.put(R.id.tvCompanyDetailsTitle, 3);
        sViewsWithIds.put(R.id.tvCompanyDetailsMsg, 4);
        sViewsWithIds.put(R.id.tvCompanyInfoTitle, 5);
        sViewsWithIds.put(R.id.tvWebLink, 6);
        sViewsWithIds.put(R.id.tvLinkedInLink, 7);
        sViewsWithIds.put(R.id.tvTwitterLink, 8);
        sViewsWithIds.put(R.id.tvOverviewTitle, 9);
        sViewsWithIds.put(R.id.tvHeadquartersKey, 10);
        sViewsWithIds.put(R.id.tvHeadquartersValue, 11);
        sViewsWithIds.put(R.id.viewHeadquartersLine, 12);
        sViewsWithIds.put(R.id.tvFoundedKey, 13);
        sViewsWithIds.put(R.id.tvFoundedValue, 14);
        sViewsWithIds.put(R.id.viewFoundedLine, 15);
        sViewsWithIds.put(R.id.tvIndustryKey, 16);
        sViewsWithIds.put(R.id.tvIndustryValue, 17);
        sViewsWithIds.put(R.id.viewIndustryLine, 18);
        sViewsWithIds.put(R.id.tvRevenueKey, 19);
        sViewsWithIds.put(R.id.tvRevenueValue, 20);
        sViewsWithIds.put(R.id.viewRevenueLine, 21);
        sViewsWithIds.put(R.id.tvSizeKey, 22);
        sViewsWithIds.put(R.id.tvSizeValue, 23);
        sViewsWithIds.put(R.id.viewSizeLine, 24);
        sViewsWithIds.put(R.id.tvTypeKey, 25);
        sViewsWithIds.put(R.id.tvTypeValue, 26);
        sViewsWithIds.put(R.id.viewTypeLine, 27);
        sViewsWithIds.put(R.id.tvSectorKey, 28);
        sViewsWithIds.put(R.id.tvSectorValue, 29);
        sViewsWithIds.put(R.id.viewSectorLine, 30);
        sViewsWithIds.put(R.id.tvCompetitorKey, 31);
        sViewsWithIds.put(R.id.tvCompetitorValue, 32);
        sViewsWithIds.put(R.id.viewCompetitorLine, 33);
        sViewsWithIds.put(R.id.tabCompanyPhotosTitle, 34);
        sViewsWithIds.put(R.id.rvCompanyPhotos, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TabCompanyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot, 35 for rvCompanyPhotos, so every index the table
        // names fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private TabCompanyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means the binding watches no observable fields. The casts below follow the
        // parent constructor's parameters, not slot order, so moving a line here swaps which field
        // gets which view.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[33]
            , (View) bindings[15]
            , (View) bindings[12]
            , (View) bindings[18]
            , (View) bindings[21]
            , (View) bindings[30]
            , (View) bindings[24]
            , (View) bindings[27]
            );
        // The root from slot 0 is not among the parent constructor's arguments, so this class
        // keeps it itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit; it narrows the flags to bit 0
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now; several calls before that pass
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that the writers take, so a flag set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is accepted and reported as set, whatever the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flags. After it,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
