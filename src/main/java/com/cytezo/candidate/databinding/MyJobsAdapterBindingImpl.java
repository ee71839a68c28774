/*
 * Fills a job row from a MyJobs item. It maps the row's 28 views into an array, passes 26 of them
 * to the abstract parent, and keeps a dirty-flag word that tells executeBindings whether the
 * item-derived values must be written again. setItem stores the item, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x8. executeBindings takes and clears the flags under a
 * lock. When either bit is present, it reads the item, builds the derived strings and writes ten
 * text views plus the recommended label's visibility. setVariable routes a numeric id to one of
 * the three setters.
 */
package com.cytezo.candidate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cytezo.candidate.R;

public class MyJobsAdapterBindingImpl extends MyJobsAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // Maps view ids to their index in the bindings array
    static {
        sIncludes = null;
        // Ids take slots 12 to 27, and slot 0 is the root. Slots 1 to 11 hold the views that the
        // constructor clears tags on and that executeBindings later writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCardParent, 12);
        sViewsWithIds.put(com.collabera.CandidateApp.R.id.clParent, 13);
        sViewsWithIds.put(R.id.ivMyJobsCompnyIcon, 14);
        sViewsWithIds.put(R.id.tvMyJobsDescription, 15);
        sViewsWithIds.put(R.id.clChild, 16);
        sViewsWithIds.put(R.id.llMyJobsActiveStatus, 17);
        sViewsWithIds.put(R.id.tvMyJobsActiveStatus, 18);
        sViewsWithIds.put(R.id.ivMyJobsDeleteJob, 19);
        sViewsWithIds.put(R.id.tvApply, 20);
        sViewsWithIds.put(R.id.tvMyJobsAppliedOn, 21);
        sViewsWithIds.put(R.id.clInterviewListChild, 22);
        sViewsWithIds.put(R.id.tvInterviewStatus, 23);
        sViewsWithIds.put(R.id.tvInterviewType, 24);
        sViewsWithIds.put(R.id.tvStartInterview, 25);
        sViewsWithIds.put(R.id.clFinalistHireRejectChild, 26);
        sViewsWithIds.put(R.id.tvMyJobsFinalistHireRejectOn, 27);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MyJobsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length: one root, eleven tagged views in slots 1 to 11, and sixteen
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private MyJobsAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // tvCompanyName is the tenth argument and reads bindings[2], a slot outside the id map.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the eleven views in slots 1 to 11 have their tags cleared after mapping.
        // These are exactly the views written by executeBindings.
        this.mboundView0.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDuration.setTag(null);
        this.tvHireFinalistRejectContactPerson.setTag(null);
        this.tvJobMatchingPercentage.setTag(null);
        this.tvJobTitle.setTag(null);
        this.tvLocation.setTag(null);
        this.tvMyJobsAppliedJobs.setTag(null);
        this.tvMyJobsExperence.setTag(null);
        this.tvMyJobsRecommendedCrone.setTag(null);
        this.tvPriceAndExp.setTag(null);
        this.tvShortlistAppliedContactPerson.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so that the first executeBindings writes every derived view even if setItem
        // is never called. In that case the item is null and placeholder text results.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any bits set earlier are replaced. 0x8 lies inside
            // the 0x9 mask that executeBindings tests, so it forces a full write.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false, so the caller can tell nothing was stored. A value of the wrong
     * type for its id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.cytezo.candidate.features.myjobs.model.MyJobs) variable);
        }
        else if (3 == variableId) {
            setCommonUtils((com.cytezo.candidate.utils.CommonUtils) variable);
        }
        else if (6 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters: the field is written before the bit is set and the rebind is requested, so
     * the pass that follows reads the new item. notifyPropertyChanged uses id 7, the same id that
     * setVariable routes here.
     */
    public void setItem(@Nullable com.cytezo.candidate.features.myjobs.model.MyJobs Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no flag, requests no rebind, and executeBindings never reads
     * the field.
     */
    public void setCommonUtils(@Nullable com.cytezo.candidate.utils.CommonUtils CommonUtils) {
        this.mCommonUtils = CommonUtils;
    }
    /**
     * Only stores the value. It sets no flag, requests no rebind, and executeBindings never reads
     * the field.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized block. A setItem that arrives while
        // views are being written therefore sets a fresh bit and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cytezo.candidate.features.myjobs.model.MyJobs item = mItem;
        java.lang.String experience = null;
        float score = 0.0f;
        java.lang.String appliedCount = null;
        java.lang.String companyName = null;
        java.lang.String location = null;
        java.lang.String payRateUnitSymbol = null;
        java.lang.String jobTitle = null;
        java.lang.String payRateUnit = null;
        int payRate = 0;
        java.lang.String postedDate = null;
        boolean itemIsrecommended = false;
        int recommendedCroneVisibility = 0;
        java.lang.String appliedJobsText = null;
        java.lang.String contactPersonText = null;
        java.lang.String matchPercentageText = null;
        java.lang.String priceText = null;

        // Mask 0x9 joins the item bit 0x1 and the invalidateAll bit 0x8. For example, a setItem
        // after an earlier pass gives 0x1 & 0x9 = 0x1, so the row is refilled.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null item, every string stays null, score and payRate stay 0 and
                // isrecommended stays false. The concatenations below then yield text such as
                // "null Applied ", "Contact: null" and "null 0/null".
                if (item != null) {
                    // read item.experience
                    experience = item.getExperience();
                    // read item.location
                    location = item.getLocation();
                    // read item.jobTitle
                    jobTitle = item.getJobTitle();
                    // read item.postedDate
                    postedDate = item.getPostedDate();
                    // read item.appliedCount
                    appliedCount = item.getAppliedCount();
                    // read item.payRateUnit
                    payRateUnit = item.getPayRateUnit();
                    // read item.companyName
                    companyName = item.getCompanyName();
                    // read item.isrecommended
                    itemIsrecommended = item.getIsrecommended();
                    // read item.payRateUnitSymbol
                    payRateUnitSymbol = item.getPayRateUnitSymbol();
                    // read item.score
                    score = item.getScore();
                    // read item.payRate
                    payRate = item.getPayRate();
                }

                // Records in the local copy only which branch applies: 0x20 when recommended, 0x10
                // otherwise. mDirtyFlags is not touched.
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemIsrecommended) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (item.appliedCount + " Applied ")
                appliedJobsText = (appliedCount + " Applied ");
                // read ("Contact: " + item.companyName)
                contactPersonText = ("Contact: " + companyName);

                // GONE hides the recommended label and frees its space. It is shown only when
                // isrecommended is true.
                recommendedCroneVisibility = itemIsrecommended ? android.view.View.VISIBLE : android.view.View.GONE;

                // read @string/msg_match: item.score
                matchPercentageText = tvJobMatchingPercentage.getResources().getString(R.string.msg_match, score);
                // read (((item.payRateUnitSymbol + " " + item.payRate) + "/") + item.payRateUnit)
                priceText = (((payRateUnitSymbol + " " + payRate) + "/") + payRateUnit);
        }
        // A pass with neither bit set writes nothing, so every view keeps its old text. As an
        // example of the price text, symbol "$", pay rate 40 and unit "hr" produce "$ 40/hr".
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, postedDate);
            // The same "Contact: " text built from companyName also goes into
            // tvShortlistAppliedContactPerson below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHireFinalistRejectContactPerson, contactPersonText);
            // The text is the msg_match string resource formatted with score as its float
            // argument, read from this view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobMatchingPercentage, matchPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobTitle, jobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyJobsAppliedJobs, appliedJobsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyJobsExperence, experience);
            // Visibility is set on the view directly, not through TextViewBindingAdapter.
            this.tvMyJobsRecommendedCrone.setVisibility(recommendedCroneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceAndExp, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortlistAppliedContactPerson, contactPersonText);
        }
    }
}
