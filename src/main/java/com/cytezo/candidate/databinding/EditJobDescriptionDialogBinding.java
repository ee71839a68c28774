/*
 * Gives typed access to the views of the rich_text_dialog layout, together with one bindable click
 * handler. The views are a submit button, a close icon, a title, a plain view and the included
 * rich-text toolbar's binding. A concrete subclass supplies the resolved views and implements
 * setHandler, and getHandler returns the protected field it writes. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal and bind attaches to an already inflated
 * view, using the default component when none is given.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public abstract class EditJobDescriptionDialogBinding extends ViewDataBinding {

    /**
     * Listener stored by the subclass setter, which attaches it to both the submit button and the
     * close icon.
     */
    @Bindable
    protected View.OnClickListener mHandler;
    @NonNull
    public final AppCompatButton btnSubmit;
    @NonNull
    public final AppCompatImageView ivClose;
    /**
     * Nested binding for the included toolbar layout, with its own pending bindings to run.
     */
    @NonNull
    public final EditProfileRichTextBinding layoutRichEditorToolBar;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View view;

    protected EditJobDescriptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              AppCompatButton btnSubmit, AppCompatImageView ivClose,
                                              EditProfileRichTextBinding layoutRichEditorToolBar,
                                              AppCompatTextView tvTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ivClose = ivClose;
        this.layoutRichEditorToolBar = layoutRichEditorToolBar;
        // Registers this binding as the toolbar binding's container so the toolbar's rebind
        // requests are routed through here.
        setContainedBinding(this.layoutRichEditorToolBar);
        this.tvTitle = tvTitle;
        this.view = view;
    }

    public abstract void setHandler(@Nullable View.OnClickListener handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component; attachToRoot has the usual LayoutInflater meaning.
     */
    @NonNull
    public static EditJobDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditJobDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditJobDescriptionDialogBinding> inflateInternal(inflater,
                R.layout.rich_text_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching the result.
     */
    @NonNull
    public static EditJobDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditJobDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<EditJobDescriptionDialogBinding> inflateInternal(inflater,
                R.layout.rich_text_dialog, null, false, component);
    }

    public static EditJobDescriptionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditJobDescriptionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from rich_text_dialog.
        return (EditJobDescriptionDialogBinding)bind(component, view, R.layout.rich_text_dialog);
    }
}
