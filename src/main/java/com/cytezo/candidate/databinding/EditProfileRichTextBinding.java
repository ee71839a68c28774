/*
 * Declares the binding for the rich-text editing layout. It exposes nine formatting action text
 * views (bold, italic, underline, text color, bullets, numbers and three alignments), a RichEditor
 * and a preview text view. It has no bindable variables, so the views are only wired by whoever
 * holds the binding. The static factories inflate edit_profile_rich_text or attach to an existing
 * view of it, falling back to the default DataBindingComponent when no component is given.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import jp.wasabeef.richeditor.RichEditor;

/**
 * Binding for R.layout.edit_profile_rich_text.
 */
public abstract class EditProfileRichTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionAlignCenter;

  @NonNull
  public final AppCompatTextView actionAlignLeft;

  @NonNull
  public final AppCompatTextView actionAlignRight;

  @NonNull
  public final AppCompatTextView actionBold;

  @NonNull
  public final AppCompatTextView actionInsertBullets;

  @NonNull
  public final AppCompatTextView actionInsertNumbers;

  @NonNull
  public final AppCompatTextView actionItalic;

  @NonNull
  public final AppCompatTextView actionTxtColor;

  @NonNull
  public final AppCompatTextView actionUnderline;

  @NonNull
  public final RichEditor editor;

  @NonNull
  public final AppCompatTextView preview;

  /**
   * The parameters are in alphabetical order of field name. The subclass passes each one the
   * matching slot from its bindings array.
   */
  protected EditProfileRichTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionAlignCenter, AppCompatTextView actionAlignLeft,
      AppCompatTextView actionAlignRight, AppCompatTextView actionBold,
      AppCompatTextView actionInsertBullets, AppCompatTextView actionInsertNumbers,
      AppCompatTextView actionItalic, AppCompatTextView actionTxtColor,
      AppCompatTextView actionUnderline, RichEditor editor, AppCompatTextView preview) {
    // The subclass passes a local field count of 0, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAlignCenter = actionAlignCenter;
    this.actionAlignLeft = actionAlignLeft;
    this.actionAlignRight = actionAlignRight;
    this.actionBold = actionBold;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.editor = editor;
    this.preview = preview;
  }

  @NonNull
  public static EditProfileRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rich-text layout under the given parent; attachToRoot decides whether it is
    // added to that parent.
    return ViewDataBinding.<EditProfileRichTextBinding>inflateInternal(inflater, R.layout.edit_profile_rich_text, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<EditProfileRichTextBinding>inflateInternal(inflater, R.layout.edit_profile_rich_text, null, false, component);
  }

  public static EditProfileRichTextBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileRichTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from edit_profile_rich_text.
    return (EditProfileRichTextBinding)bind(component, view, R.layout.edit_profile_rich_text);
  }
}
