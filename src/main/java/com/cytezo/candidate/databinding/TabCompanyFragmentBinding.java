/*
 * Gives typed access to the views of the job_details_tab_company layout: two RecyclerViews, 25
 * AppCompatTextViews and eight plain Views. The text views include key and value pairs for
 * Competitor, Founded, Headquarters, Industry, Revenue, Sector, Size and Type, each with a
 * matching view...Line field, plus title, message and link text views. inflate builds the tree
 * from that layout through ViewDataBinding.inflateInternal, and bind wraps an existing view.
 * Either way, a subclass constructor passes every located view to the protected constructor, which
 * stores each one in a final field. The overloads with no component argument forward
 * DataBindingUtil.getDefaultComponent() to their deprecated versions.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cytezo.candidate.R;

public abstract class TabCompanyFragmentBinding extends ViewDataBinding {

  /**
   * The photo and video lists are separate RecyclerViews, so each needs its own adapter and layout
   * manager before it can show items; this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvCompanyPhotos;

  @NonNull
  public final RecyclerView rvCompanyVideos;

  /**
   * These title and message fields are standalone text views; unlike the key and value fields
   * below, they have no paired ...Line view.
   */
  @NonNull
  public final AppCompatTextView tabCompanyPhotosTitle;

  @NonNull
  public final AppCompatTextView tvCompanyDetailsMsg;

  @NonNull
  public final AppCompatTextView tvCompanyDetailsTitle;

  @NonNull
  public final AppCompatTextView tvCompanyInfoTitle;

  @NonNull
  public final AppCompatTextView tvCompanyVideoTitle;

  /**
   * Each name from Competitor to Type appears in three fields: a ...Key text view, a ...Value text
   * view and a view...Line View. For example, Founded uses tvFoundedKey, tvFoundedValue and
   * viewFoundedLine.
   */
  @NonNull
  public final AppCompatTextView tvCompetitorKey;

  @NonNull
  public final AppCompatTextView tvCompetitorValue;

  @NonNull
  public final AppCompatTextView tvFoundedKey;

  @NonNull
  public final AppCompatTextView tvFoundedValue;

  @NonNull
  public final AppCompatTextView tvHeadquartersKey;

  @NonNull
  public final AppCompatTextView tvHeadquartersValue;

  @NonNull
  public final AppCompatTextView tvIndustryKey;

  @NonNull
  public final AppCompatTextView tvIndustryValue;

  /**
   * The LinkedIn, Twitter and web link fields are plain AppCompatTextViews; this binding attaches
   * no text, listener or link handling to them.
   */
  @NonNull
  public final AppCompatTextView tvLinkedInLink;

  @NonNull
  public final AppCompatTextView tvOverviewTitle;

  @NonNull
  public final AppCompatTextView tvRevenueKey;

  @NonNull
  public final AppCompatTextView tvRevenueValue;

  @NonNull
  public final AppCompatTextView tvSectorKey;

  @NonNull
  public final AppCompatTextView tvSectorValue;

  @NonNull
  public final AppCompatTextView tvSizeKey;

  @NonNull
  public final AppCompatTextView tvSizeValue;

  @NonNull
  public final AppCompatTextView tvTwitterLink;

  @NonNull
  public final AppCompatTextView tvTypeKey;

  @NonNull
  public final AppCompatTextView tvTypeValue;

  @NonNull
  public final AppCompatTextView tvWebLink;

  /**
   * The eight ...Line fields are typed only as View, so the binding gives them general View
   * methods and nothing widget-specific.
   */
  @NonNull
  public final View viewCompetitorLine;

  @NonNull
  public final View viewFoundedLine;

  @NonNull
  public final View viewHeadquartersLine;

  @NonNull
  public final View viewIndustryLine;

  @NonNull
  public final View viewRevenueLine;

  @NonNull
  public final View viewSectorLine;

  @NonNull
  public final View viewSizeLine;

  @NonNull
  public final View viewTypeLine;

  /**
   * Takes all 35 views in alphabetical order of field name. A subclass must pass them in exactly
   * this sequence, because many arguments share a type, so a swap would still compile but store
   * the wrong view in a field.
   */
  protected TabCompanyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView rvCompanyPhotos, @NonNull RecyclerView rvCompanyVideos,
      @NonNull AppCompatTextView tabCompanyPhotosTitle,
      @NonNull AppCompatTextView tvCompanyDetailsMsg,
      @NonNull AppCompatTextView tvCompanyDetailsTitle,
      @NonNull AppCompatTextView tvCompanyInfoTitle,
      @NonNull AppCompatTextView tvCompanyVideoTitle, @NonNull AppCompatTextView tvCompetitorKey,
      @NonNull AppCompatTextView tvCompetitorValue, @NonNull AppCompatTextView tvFoundedKey,
      @NonNull AppCompatTextView tvFoundedValue, @NonNull AppCompatTextView tvHeadquartersKey,
      @NonNull AppCompatTextView tvHeadquartersValue, @NonNull AppCompatTextView tvIndustryKey,
      @NonNull AppCompatTextView tvIndustryValue, @NonNull AppCompatTextView tvLinkedInLink,
      @NonNull AppCompatTextView tvOverviewTitle, @NonNull AppCompatTextView tvRevenueKey,
      @NonNull AppCompatTextView tvRevenueValue, @NonNull AppCompatTextView tvSectorKey,
      @NonNull AppCompatTextView tvSectorValue, @NonNull AppCompatTextView tvSizeKey,
      @NonNull AppCompatTextView tvSizeValue, @NonNull AppCompatTextView tvTwitterLink,
      @NonNull AppCompatTextView tvTypeKey, @NonNull AppCompatTextView tvTypeValue,
      @NonNull AppCompatTextView tvWebLink, @NonNull View viewCompetitorLine,
      @NonNull View viewFoundedLine, @NonNull View viewHeadquartersLine,
      @NonNull View viewIndustryLine, @NonNull View viewRevenueLine, @NonNull View viewSectorLine,
      @NonNull View viewSizeLine, @NonNull View viewTypeLine) {
    // _localFieldCount goes to the base class unchanged; this class declares no observable
    // variables of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompanyPhotos = rvCompanyPhotos;
    this.rvCompanyVideos = rvCompanyVideos;
    this.tabCompanyPhotosTitle = tabCompanyPhotosTitle;
    this.tvCompanyDetailsMsg = tvCompanyDetailsMsg;
    this.tvCompanyDetailsTitle = tvCompanyDetailsTitle;
    this.tvCompanyInfoTitle = tvCompanyInfoTitle;
    this.tvCompanyVideoTitle = tvCompanyVideoTitle;
    this.tvCompetitorKey = tvCompetitorKey;
    this.tvCompetitorValue = tvCompetitorValue;
    this.tvFoundedKey = tvFoundedKey;
    this.tvFoundedValue = tvFoundedValue;
    this.tvHeadquartersKey = tvHeadquartersKey;
    this.tvHeadquartersValue = tvHeadquartersValue;
    this.tvIndustryKey = tvIndustryKey;
    this.tvIndustryValue = tvIndustryValue;
    this.tvLinkedInLink = tvLinkedInLink;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvRevenueKey = tvRevenueKey;
    this.tvRevenueValue = tvRevenueValue;
    this.tvSectorKey = tvSectorKey;
    this.tvSectorValue = tvSectorValue;
    this.tvSizeKey = tvSizeKey;
    this.tvSizeValue = tvSizeValue;
    this.tvTwitterLink = tvTwitterLink;
    this.tvTypeKey = tvTypeKey;
    this.tvTypeValue = tvTypeValue;
    this.tvWebLink = tvWebLink;
    this.viewCompetitorLine = viewCompetitorLine;
    this.viewFoundedLine = viewFoundedLine;
    this.viewHeadquartersLine = viewHeadquartersLine;
    this.viewIndustryLine = viewIndustryLine;
    this.viewRevenueLine = viewRevenueLine;
    this.viewSectorLine = viewSectorLine;
    this.viewSizeLine = viewSizeLine;
    this.viewTypeLine = viewTypeLine;
  }

  @NonNull
  public static TabCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears in each inflate and bind path, so changing the layout means changing
    // it in all four places.
    return ViewDataBinding.<TabCompanyFragmentBinding>inflateInternal(inflater, R.layout.job_details_tab_company, root, attachToRoot, component);
  }

  @NonNull
  public static TabCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers without a parent; it yields a detached tree with no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCompanyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the new tree is returned detached.
    return ViewDataBinding.<TabCompanyFragmentBinding>inflateInternal(inflater, R.layout.job_details_tab_company, null, false, component);
  }

  @NonNull
  public static TabCompanyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCompanyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a TabCompanyFragmentBinding for
    // job_details_tab_company.
    return (TabCompanyFragmentBinding)bind(component, view, R.layout.job_details_tab_company);
  }
}
