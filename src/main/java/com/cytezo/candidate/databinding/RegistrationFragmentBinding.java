/*
 * Declares the binding for the registration form. It holds final references to the country picker
 * and the name, email, phone and password edit texts, each with its TextInputLayout wrapper, plus
 * a close icon, a loading progress bar and a register text. It has one bindable variable, a click
 * handler. The static inflate and bind methods pass this layout's id to ViewDataBinding, which
 * returns the concrete subclass, and the short overloads supply DataBindingUtil's default
 * component. Subclasses implement setHandler so that assigning a handler stores it and schedules a
 * rebind.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.fragment_registration.
 */
public abstract class RegistrationFragmentBinding extends ViewDataBinding {
  /**
   * Text field for the country choice, wrapped by tilCountry.
   */
  @NonNull
  public final AutoCompleteTextView actCountry;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhoneNo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * The TextInputLayout wrappers are separate fields from the edit texts they contain, so code can
   * reach the wrapper and the inner field independently.
   */
  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilCountry;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNo;

  @NonNull
  public final TextView tvRegister;

  /**
   * Backing field for the handler variable; the subclass's setHandler writes it and getHandler
   * reads it, and null means no listener.
   */
  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  protected RegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView actCountry, TextInputEditText etConfirmPassword,
      TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etLastName,
      TextInputEditText etPassword, TextInputEditText etPhoneNo, ImageView ivClose,
      ProgressBar pbLoading, TextInputLayout tilConfirmPassword, TextInputLayout tilCountry,
      TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilLastName,
      TextInputLayout tilPassword, TextInputLayout tilPhoneNo, TextView tvRegister) {
    // The seventeen views are stored after the base constructor runs. Their order here matches the
    // parameter list, which a subclass must follow when passing mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.actCountry = actCountry;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.etPhoneNo = etPhoneNo;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilCountry = tilCountry;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tilPhoneNo = tilPhoneNo;
    this.tvRegister = tvRegister;
  }

  /**
   * Implementations must store the handler in mHandler and request a rebind, or the form's views
   * keep their previous listeners.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the registration layout under root and returns its binding. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RegistrationFragmentBinding>inflateInternal(inflater, R.layout.fragment_registration, root, attachToRoot, component);
  }

  @NonNull
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view tree that the caller attaches itself.
    return ViewDataBinding.<RegistrationFragmentBinding>inflateInternal(inflater, R.layout.fragment_registration, null, false, component);
  }

  public static RegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_registration layout; the base bind looks
    // up the binding for that layout id.
    return (RegistrationFragmentBinding)bind(component, view, R.layout.fragment_registration);
  }
}
