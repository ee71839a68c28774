/*
 * Binds the rich-text editing layout, which has no variables. The constructor fills a twelve-slot
 * array, with the root LinearLayout at slot 0 and the eleven other views from the id table. It
 * hands those eleven to the superclass, clears the root's tag and marks the single dirty bit.
 * executeBindings only clears that bit, since there is nothing to bind.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for R.layout.edit_profile_rich_text.
 */
public class EditProfileRichTextBindingImpl extends EditProfileRichTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 come from this id table in layout order; slot 0 is the root, found by its
        // binding tag.
        sViewsWithIds.put(R.id.actionBold, 1);
        sViewsWithIds.put(R.id.actionItalic, 2);
        sViewsWithIds.put(R.id.actionUnderline, 3);
        sViewsWithIds.put(R.id.actionTxtColor, 4);
        sViewsWithIds.put(R.id.actionInsertBullets, 5);
        sViewsWithIds.put(R.id.actionInsertNumbers, 6);
        sViewsWithIds.put(R.id.actionAlignLeft, 7);
        sViewsWithIds.put(R.id.actionAlignCenter, 8);
        sViewsWithIds.put(R.id.actionAlignRight, 9);
        sViewsWithIds.put(R.id.editor, 10);
        sViewsWithIds.put(R.id.preview, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EditProfileRichTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the array size: root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditProfileRichTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in alphabetical order, so the slots arrive out of order.
        // For example, actionAlignCenter comes first and takes slot 8.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (RichEditor) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag was only used to find it; clearing it leaves the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id without storing anything, even though the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; clearing the flag ends the pass, so hasPendingBindings turns false.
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
