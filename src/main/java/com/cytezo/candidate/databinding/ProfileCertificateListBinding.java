/*
 * Binds the certificate list item layout, view_profile_rv_item_certificate, to a single text view
 * reference, tvName. It also offers static factories that either inflate that layout or attach to
 * an already inflated view. The plain inflate and bind overloads fetch the default binding
 * component from DataBindingUtil and forward to the deprecated overloads, which do the work
 * through ViewDataBinding.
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

public abstract class ProfileCertificateListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Subclasses pass the root view and their count of observed fields up to ViewDataBinding and
   * hand over the text view they found, which stays fixed for the life of the binding.
   */
  protected ProfileCertificateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ProfileCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @NonNull
  @Deprecated
  public static ProfileCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout resource, attaches it to root only when attachToRoot is
    // true, and returns the binding object created for it.
    return ViewDataBinding.<ProfileCertificateListBinding>inflateInternal(inflater, R.layout.view_profile_rv_item_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCertificateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @NonNull
  @Deprecated
  public static ProfileCertificateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false the inflated view comes back detached, so the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<ProfileCertificateListBinding>inflateInternal(inflater, R.layout.view_profile_rv_item_certificate, null, false, component);
  }

  public static ProfileCertificateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * */
  @Deprecated
  public static ProfileCertificateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the certificate item layout, because the
    // layout id passed here decides which binding is built.
    return (ProfileCertificateListBinding)bind(component, view, R.layout.view_profile_rv_item_certificate);
  }
}
