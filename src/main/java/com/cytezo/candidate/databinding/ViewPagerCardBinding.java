/*
 * Gives typed access to a card view and a height-wrapping view pager in the dashboard stat layout.
 * The inflate methods build that layout, and the bind methods wrap an existing root view. Each
 * returns this binding type through the framework's lookup by layout resource. No bindable
 * variables appear here, so the class carries only the two view references.
 */
package com.cytezo.candidate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;
import com.cytezo.candidate.views.HeightWrappingViewPager;

public abstract class ViewPagerCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView dashboardQuickActionCard;
    /**
     * The subclass casts slot 2 to this pager class, so the view with that id in the layout must
     * be of this class.
     */
    @NonNull
    public final HeightWrappingViewPager topViewPager;

    /**
     * Stores the two views that the subclass located; they cannot be replaced later.
     */
    protected ViewPagerCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView dashboardQuickActionCard
            , HeightWrappingViewPager topViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardQuickActionCard = dashboardQuickActionCard;
        this.topViewPager = topViewPager;
    }

    @NonNull
    public static ViewPagerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults to the component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the new view.
        return ViewDataBinding.<ViewPagerCardBinding>inflateInternal(inflater, R.layout.dashboard_item_stat, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPagerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the view gets no parent layout parameters.
        return ViewDataBinding.<ViewPagerCardBinding>inflateInternal(inflater, R.layout.dashboard_item_stat, null, false, component);
    }

    public static ViewPagerCardBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPagerCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the dashboard stat layout for the cast to hold.
        return (ViewPagerCardBinding)bind(component, view, R.layout.dashboard_item_stat);
    }
}
