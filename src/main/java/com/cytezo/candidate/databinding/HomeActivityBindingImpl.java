/*
 * Holds the views of the home screen's drawer layout and keeps one click handler and the included
 * side-menu header binding in step with them. The constructor maps the inflated tree into a
 * 23-slot array, hands the slots to the base class and schedules a first bind. setHandler and
 * header changes set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a
 * snapshot of those bits and, when the handler bit or the full-refresh bit is set, puts one shared
 * listener on the two donut views and the notification icon. It runs the header's bindings last.
 */
package com.cytezo.candidate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityBindingImpl extends HomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 23 slots that mapBindings fills. The view at
        // index 4 contains one include, the side_menu_header layout, and its binding object lands
        // in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(4, 
            new String[] {"side_menu_header"},
            new int[] {6},
            new int[] {com.cytezo.candidate.R.layout.side_menu_header});
        // Views that have only an id and no bound expression get fixed slots, 5 and 7 to 22, so
        // mapBindings can place each one by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cytezo.candidate.R.id.layoutSideMenuFooter, 5);
        sViewsWithIds.put(com.cytezo.candidate.R.id.appbarLayout, 7);
        sViewsWithIds.put(com.cytezo.candidate.R.id.toolbar, 8);
        sViewsWithIds.put(com.cytezo.candidate.R.id.dashboard_top_bar_card, 9);
        sViewsWithIds.put(com.cytezo.candidate.R.id.dashboard_top_bar, 10);
        sViewsWithIds.put(com.cytezo.candidate.R.id.dashboard_top_bar_logo, 11);
        sViewsWithIds.put(com.cytezo.candidate.R.id.tvTitle, 12);
        sViewsWithIds.put(com.cytezo.candidate.R.id.ivDonutProfile, 13);
        sViewsWithIds.put(com.cytezo.candidate.R.id.ivDonutAssessment, 14);
        sViewsWithIds.put(com.cytezo.candidate.R.id.view_pager, 15);
        sViewsWithIds.put(com.cytezo.candidate.R.id.navigation, 16);
        sViewsWithIds.put(com.cytezo.candidate.R.id.floating_action_button, 17);
        sViewsWithIds.put(com.cytezo.candidate.R.id.nav_view, 18);
        sViewsWithIds.put(com.cytezo.candidate.R.id.view, 19);
        sViewsWithIds.put(com.cytezo.candidate.R.id.menuRvPrimary, 20);
        sViewsWithIds.put(com.cytezo.candidate.R.id.view2, 21);
        sViewsWithIds.put(com.cytezo.candidate.R.id.menuRvSecondary, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Created on the first bind that has a handler, then reused: later binds only swap the wrapped
     * handler.
     */
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 23-entry array. Each view goes
        // to its slot from the layout tags or from sViewsWithIds, and the include at slot 6
        // becomes a child binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 reserves one observed slot, local id 0. onFieldChange uses that slot for the
        // header binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (app.futured.donut.DonutProgressView) bindings[2]
            , (app.futured.donut.DonutProgressView) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.cytezo.candidate.databinding.NavDrawerHeaderBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.navigation.NavigationView) bindings[18]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (com.cytezo.candidate.views.CustomViewPager) bindings[15]
            );
        // Clearing these tags removes the binding markers that mapBindings read, so they are not
        // left on the views.
        this.donutAssessment.setTag(null);
        this.donutProfile.setTag(null);
        this.drawerLayout.setTag(null);
        this.ivNotification.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view, so that a later lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Replaces the initial all-ones flags with just the full-refresh bit, and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The header keeps its own flags, so it is
                // invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock that writers use. The header is asked only
            // when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the id that setHandler notifies with. Any other id returns false, which
        // tells the caller the variable is not part of this layout. A value of the wrong type
        // fails the cast.
        if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 marks a new handler. The notify call then reaches observers of property 6, and
            // the rebind request schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the header's own observers follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the header slot reserved in the constructor. Other ids are ignored
                // and return false.
                return onChangeHeader((com.cytezo.candidate.databinding.NavDrawerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.cytezo.candidate.databinding.NavDrawerHeaderBinding HeaderObj, int fieldId) {
        // Only fieldId 0, the all-properties id, counts. It sets 0x1, which is not inside the 0x6
        // mask, so the three click listeners are left as they are and only the header is
        // re-executed.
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
            // The bits are read and cleared under the lock in one step. Changes that arrive during
            // this pass set fresh bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is nonzero, so the
        // listeners are set. After only a header change the flags are 0x1, and 0x1 & 0x6 is 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler the listener stays null, so the three views below get a null
                // listener and their click listeners are cleared.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share one listener, so the handler must tell them apart by the View
            // it receives.
            this.donutAssessment.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.donutProfile.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivNotification.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // The header binding is brought up to date after this binding's own views.
        executeBindingsOn(header);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this wrapper, or null when given null, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the handler that was wrapped most recently.
            this.value.onClick(arg0);
        }
    }
}
