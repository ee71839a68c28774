/*
 * Declares the typed view references and the click-handler variable for the home activity layout,
 * and leaves value binding to a concrete subclass. Each field is final and is assigned once in the
 * constructor from views the subclass has already located. The included drawer header arrives as
 * its own binding and is registered as a child. The static inflate and bind methods end in the
 * library's inflateInternal or bind calls with R.layout.activity_home. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.futured.donut.DonutProgressView;
import com.cytezo.candidate.R;
import com.cytezo.candidate.views.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding for R.layout.activity_home.
 */
public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout dashboardTopBar;

  @NonNull
  public final CardView dashboardTopBarCard;

  @NonNull
  public final AppCompatImageView dashboardTopBarLogo;

  @NonNull
  public final DonutProgressView donutAssessment;

  @NonNull
  public final DonutProgressView donutProfile;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * A nested binding for the included header layout rather than a plain View; the header's views
   * are reached through it.
   */
  @NonNull
  public final NavDrawerHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivDonutAssessment;

  @NonNull
  public final AppCompatImageView ivDonutProfile;

  @NonNull
  public final AppCompatImageView ivNotification;

  /**
   * Held as a plain View, so a caller needs a cast to use any more specific type.
   */
  @NonNull
  public final View layoutSideMenuFooter;

  @NonNull
  public final RecyclerView menuRvPrimary;

  @NonNull
  public final RecyclerView menuRvSecondary;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final CustomViewPager viewPager;

  @Bindable
  @Nullable
  protected View.OnClickListener mHandler;

  /**
   * Parameters follow the fields in alphabetical order. Several share a type, so a subclass that
   * passes views in the wrong order still compiles.
   */
  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ConstraintLayout dashboardTopBar, CardView dashboardTopBarCard,
      AppCompatImageView dashboardTopBarLogo, DonutProgressView donutAssessment,
      DonutProgressView donutProfile, DrawerLayout drawerLayout,
      FloatingActionButton floatingActionButton, NavDrawerHeaderBinding header,
      AppCompatImageView ivDonutAssessment, AppCompatImageView ivDonutProfile,
      AppCompatImageView ivNotification, View layoutSideMenuFooter, RecyclerView menuRvPrimary,
      RecyclerView menuRvSecondary, NavigationView navView, BottomNavigationView navigation,
      Toolbar toolbar, AppCompatTextView tvTitle, View view, View view2,
      CustomViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.dashboardTopBar = dashboardTopBar;
    this.dashboardTopBarCard = dashboardTopBarCard;
    this.dashboardTopBarLogo = dashboardTopBarLogo;
    this.donutAssessment = donutAssessment;
    this.donutProfile = donutProfile;
    this.drawerLayout = drawerLayout;
    this.floatingActionButton = floatingActionButton;
    this.header = header;
    // Makes this binding the header's containing binding, so the header's pending bindings run as
    // part of this binding's pass.
    setContainedBinding(this.header);
    this.ivDonutAssessment = ivDonutAssessment;
    this.ivDonutProfile = ivDonutProfile;
    this.ivNotification = ivNotification;
    this.layoutSideMenuFooter = layoutSideMenuFooter;
    this.menuRvPrimary = menuRvPrimary;
    this.menuRvSecondary = menuRvSecondary;
    this.navView = navView;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation decides which dirty bits a new handler sets.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    // Returns whatever was last stored, which is null before any call to setHandler.
    return mHandler;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home and returns the binding instance the library created for
    // that layout.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: it passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static HomeActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an R.layout.activity_home inflation.
    return (HomeActivityBinding)bind(component, view, R.layout.activity_home);
  }
}
