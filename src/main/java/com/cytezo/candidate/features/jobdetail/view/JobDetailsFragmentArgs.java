/*
 * Carries the arguments passed to the job details screen, stored by name in one untyped map and
 * moved between that map and an Android Bundle. fromBundle reads a Bundle into a new instance,
 * toBundle writes one back out, and the nested Builder assembles an instance in code. Both paths
 * fill the same kind of map, and the private constructor copies the builder's map so the built
 * object stays separate from it. Getters cast map values back to their types. equals, hashCode and
 * toString read through those getters, so what they see depends on which keys were set.
 */
package com.cytezo.candidate.features.jobdetail.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Every argument is optional at this level. An instance holds only the keys that were set and gets
 * no defaults, so an absent key stays absent through toBundle and equals.
 */
@SuppressWarnings("unused")
public class JobDetailsFragmentArgs implements NavArgs {
	/**
	 * Keys are argument names. Values are String for the five text arguments, Integer for status
	 * and Boolean for the five flags. The map type is raw, so only the casts in the getters hold
	 * values to those types.
	 */
	private final HashMap arguments = new HashMap();
	
	/**
	 * Creates an empty instance, used only by fromBundle, which then fills the map key by key.
	 */
	private JobDetailsFragmentArgs() {
	}
	
	/**
	 * Used by Builder.build. putAll copies the entries, so later setter calls on the builder don't
	 * reach this instance.
	 */
	private JobDetailsFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}
	
	/**
	 * Copies each known key that the bundle contains into a new instance and skips absent keys, so
	 * they stay absent. A string key that is present but maps to null throws
	 * IllegalArgumentException. For example, a bundle holding bucketId=null fails here rather than
	 * producing args whose bucketId looks merely unset.
	 */
	@SuppressWarnings("unchecked")
    @NonNull
	public static JobDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
		JobDetailsFragmentArgs __result = new JobDetailsFragmentArgs();
		// Sets the loader the bundle uses when unpacking its contents, so any classes stored in it
		// resolve through this app's class loader.
		bundle.setClassLoader(JobDetailsFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("bucketId")) {
			String bucketId;
			bucketId = bundle.getString("bucketId");
			if (bucketId == null) {
				throw new IllegalArgumentException("Argument \"bucketId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("bucketId", bucketId);
		}
		if (bundle.containsKey("status")) {
			int status;
			// getInt is reached only when the key exists, so a missing status is never stored as
			// 0.
			status = bundle.getInt("status");
			__result.arguments.put("status", status);
		}
		if (bundle.containsKey("referenceId")) {
			String referenceId;
			referenceId = bundle.getString("referenceId");
			if (referenceId == null) {
				throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("referenceId", referenceId);
		}
		if (bundle.containsKey("isClientShortlisted")) {
			boolean isClientShortlisted;
			// The same pattern holds for every flag below. A flag is stored only when the bundle
			// has it, so a missing flag isn't recorded as false.
			isClientShortlisted = bundle.getBoolean("isClientShortlisted");
			__result.arguments.put("isClientShortlisted", isClientShortlisted);
		}
		if (bundle.containsKey("isJobApplied")) {
			boolean isJobApplied;
			isJobApplied = bundle.getBoolean("isJobApplied");
			__result.arguments.put("isJobApplied", isJobApplied);
		}
		if (bundle.containsKey("interviewId")) {
			String interviewId;
			interviewId = bundle.getString("interviewId");
			if (interviewId == null) {
				throw new IllegalArgumentException("Argument \"interviewId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("interviewId", interviewId);
		}
		if (bundle.containsKey("interviewDate")) {
			String interviewDate;
			interviewDate = bundle.getString("interviewDate");
			if (interviewDate == null) {
				throw new IllegalArgumentException("Argument \"interviewDate\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("interviewDate", interviewDate);
		}
		if (bundle.containsKey("interviewDetails")) {
			String interviewDetails;
			interviewDetails = bundle.getString("interviewDetails");
			if (interviewDetails == null) {
				throw new IllegalArgumentException("Argument \"interviewDetails\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("interviewDetails", interviewDetails);
		}
		if (bundle.containsKey("isCronofy")) {
			boolean isCronofy;
			isCronofy = bundle.getBoolean("isCronofy");
			__result.arguments.put("isCronofy", isCronofy);
		}
		if (bundle.containsKey("needToShowStartInterview")) {
			boolean needToShowStartInterview;
			needToShowStartInterview = bundle.getBoolean("needToShowStartInterview");
			__result.arguments.put("needToShowStartInterview", needToShowStartInterview);
		}
		if (bundle.containsKey("isFromDeepLink")) {
			boolean isFromDeepLink;
			isFromDeepLink = bundle.getBoolean("isFromDeepLink");
			__result.arguments.put("isFromDeepLink", isFromDeepLink);
		}
		return __result;
	}
	
	/**
	 * The string getters return null when the key was never set. Both fromBundle and the builder
	 * setters reject null, so null here always means absent.
	 */
	@SuppressWarnings("unchecked")
    @Nullable
	public String getBucketId() {
		return (String) arguments.get("bucketId");
	}
	
	/**
	 * Unboxes the stored Integer, so the key must be present. Calling this on an instance without
	 * status throws NullPointerException. The same holds for the five boolean getters below.
	 */
	@SuppressWarnings("unchecked")
    public int getStatus() {
		return (int) arguments.get("status");
	}
	
	@SuppressWarnings("unchecked")
    @Nullable
	public String getReferenceId() {
		return (String) arguments.get("referenceId");
	}
	
	@SuppressWarnings("unchecked")
    public boolean getIsClientShortlisted() {
		return (boolean) arguments.get("isClientShortlisted");
	}
	
	@SuppressWarnings("unchecked")
    public boolean getIsJobApplied() {
		return (boolean) arguments.get("isJobApplied");
	}
	
	@SuppressWarnings("unchecked")
    @Nullable
	public String getInterviewId() {
		return (String) arguments.get("interviewId");
	}
	
	@SuppressWarnings("unchecked")
    @Nullable
	public String getInterviewDate() {
		return (String) arguments.get("interviewDate");
	}
	
	@SuppressWarnings("unchecked")
    @Nullable
	public String getInterviewDetails() {
		return (String) arguments.get("interviewDetails");
	}
	
	@SuppressWarnings("unchecked")
    public boolean getIsCronofy() {
		return (boolean) arguments.get("isCronofy");
	}
	
	@SuppressWarnings("unchecked")
    public boolean getNeedToShowStartInterview() {
		return (boolean) arguments.get("needToShowStartInterview");
	}
	
	@SuppressWarnings("unchecked")
    public boolean getIsFromDeepLink() {
		return (boolean) arguments.get("isFromDeepLink");
	}
	
	/**
	 * Writes only the keys present in the map, so fromBundle(toBundle()) yields an equal instance
	 * with the same set of keys. A new Bundle is built on each call, so changing it doesn't touch
	 * this instance's map.
	 */
	@SuppressWarnings("unchecked")
    @NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("bucketId")) {
			String bucketId = (String) arguments.get("bucketId");
			__result.putString("bucketId", bucketId);
		}
		if (arguments.containsKey("status")) {
			int status = (int) arguments.get("status");
			__result.putInt("status", status);
		}
		if (arguments.containsKey("referenceId")) {
			String referenceId = (String) arguments.get("referenceId");
			__result.putString("referenceId", referenceId);
		}
		if (arguments.containsKey("isClientShortlisted")) {
			boolean isClientShortlisted = (boolean) arguments.get("isClientShortlisted");
			__result.putBoolean("isClientShortlisted", isClientShortlisted);
		}
		if (arguments.containsKey("isJobApplied")) {
			boolean isJobApplied = (boolean) arguments.get("isJobApplied");
			__result.putBoolean("isJobApplied", isJobApplied);
		}
		if (arguments.containsKey("interviewId")) {
			String interviewId = (String) arguments.get("interviewId");
			__result.putString("interviewId", interviewId);
		}
		if (arguments.containsKey("interviewDate")) {
			String interviewDate = (String) arguments.get("interviewDate");
			__result.putString("interviewDate", interviewDate);
		}
		if (arguments.containsKey("interviewDetails")) {
			String interviewDetails = (String) arguments.get("interviewDetails");
			__result.putString("interviewDetails", interviewDetails);
		}
		if (arguments.containsKey("isCronofy")) {
			boolean isCronofy = (boolean) arguments.get("isCronofy");
			__result.putBoolean("isCronofy", isCronofy);
		}
		if (arguments.containsKey("needToShowStartInterview")) {
			boolean needToShowStartInterview = (boolean) arguments.get("needToShowStartInterview");
			__result.putBoolean("needToShowStartInterview", needToShowStartInterview);
		}
		if (arguments.containsKey("isFromDeepLink")) {
			boolean isFromDeepLink = (boolean) arguments.get("isFromDeepLink");
			__result.putBoolean("isFromDeepLink", isFromDeepLink);
		}
		return __result;
	}
	
	/**
	 * Two instances are equal only when every key is present in both or absent in both, and the
	 * present values match. For status and the flags, the value check is guarded by containsKey,
	 * so an absent primitive is never unboxed. Strings need no guard because their getters return
	 * null when absent.
	 */
	@Override
	@SuppressWarnings("unchecked")
    public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		JobDetailsFragmentArgs that = (JobDetailsFragmentArgs) object;
		// Presence is compared first. The null-safe check below then compares the two strings,
		// with null standing for absent, so two absent values pass.
		if (arguments.containsKey("bucketId") != that.arguments.containsKey("bucketId")) {
			return false;
		}
		if (getBucketId() != null ? !getBucketId().equals(that.getBucketId()) : that.getBucketId() != null) {
			return false;
		}
		if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
			return false;
		}
		if (arguments.containsKey("status") && getStatus() != that.getStatus()) {
			return false;
		}
		if (arguments.containsKey("referenceId") != that.arguments.containsKey("referenceId")) {
			return false;
		}
		if (getReferenceId() != null ? !getReferenceId().equals(that.getReferenceId()) : that.getReferenceId() != null) {
			return false;
		}
		if (arguments.containsKey("isClientShortlisted") != that.arguments.containsKey("isClientShortlisted")) {
			return false;
		}
		if (arguments.containsKey("isClientShortlisted") && getIsClientShortlisted() != that.getIsClientShortlisted()) {
			return false;
		}
		if (arguments.containsKey("isJobApplied") != that.arguments.containsKey("isJobApplied")) {
			return false;
		}
		if (arguments.containsKey("isJobApplied") && getIsJobApplied() != that.getIsJobApplied()) {
			return false;
		}
		if (arguments.containsKey("interviewId") != that.arguments.containsKey("interviewId")) {
			return false;
		}
		if (getInterviewId() != null ? !getInterviewId().equals(that.getInterviewId()) : that.getInterviewId() != null) {
			return false;
		}
		if (arguments.containsKey("interviewDate") != that.arguments.containsKey("interviewDate")) {
			return false;
		}
		if (getInterviewDate() != null ? !getInterviewDate().equals(that.getInterviewDate()) : that.getInterviewDate() != null) {
			return false;
		}
		if (arguments.containsKey("interviewDetails") != that.arguments.containsKey("interviewDetails")) {
			return false;
		}
		if (getInterviewDetails() != null ? !getInterviewDetails().equals(that.getInterviewDetails()) : that.getInterviewDetails() != null) {
			return false;
		}
		if (arguments.containsKey("isCronofy") != that.arguments.containsKey("isCronofy")) {
			return false;
		}
		if (arguments.containsKey("isCronofy") && getIsCronofy() != that.getIsCronofy()) {
			return false;
		}
		if (arguments.containsKey("needToShowStartInterview") != that.arguments.containsKey("needToShowStartInterview")) {
			return false;
		}
		if (arguments.containsKey("needToShowStartInterview") && getNeedToShowStartInterview() != that.getNeedToShowStartInterview()) {
			return false;
		}
		if (arguments.containsKey("isFromDeepLink") != that.arguments.containsKey("isFromDeepLink")) {
			return false;
		}
		if (arguments.containsKey("isFromDeepLink") && getIsFromDeepLink() != that.getIsFromDeepLink()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Folds the eleven arguments in a fixed order as result = 31 * result + fieldHash, so
	 * reordering these lines changes every hash. Example: bucketId absent gives 31 * 1 + 0 = 31,
	 * then status 2 gives 31 * 31 + 2 = 963. The int arithmetic wraps silently on overflow.
	 * Because getStatus and the flag getters unbox, this needs status and all five flags present.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (getBucketId() != null ? getBucketId().hashCode() : 0);
		result = 31 * result + getStatus();
		result = 31 * result + (getReferenceId() != null ? getReferenceId().hashCode() : 0);
		// A flag contributes 1 for true and 0 for false. With the same earlier fields, flipping
		// one flag changes this step's value by exactly 1.
		result = 31 * result + (getIsClientShortlisted() ? 1 : 0);
		result = 31 * result + (getIsJobApplied() ? 1 : 0);
		result = 31 * result + (getInterviewId() != null ? getInterviewId().hashCode() : 0);
		result = 31 * result + (getInterviewDate() != null ? getInterviewDate().hashCode() : 0);
		result = 31 * result + (getInterviewDetails() != null ? getInterviewDetails().hashCode() : 0);
		result = 31 * result + (getIsCronofy() ? 1 : 0);
		result = 31 * result + (getNeedToShowStartInterview() ? 1 : 0);
		result = 31 * result + (getIsFromDeepLink() ? 1 : 0);
		return result;
	}
	
	/**
	 * Reads every argument through its getter, so like hashCode it needs status and the five flags
	 * set. Absent strings print as null.
	 */
	@Override
	public String toString() {
		return "JobDetailsFragmentArgs{"
				+ "bucketId=" + getBucketId()
				+ ", status=" + getStatus()
				+ ", referenceId=" + getReferenceId()
				+ ", isClientShortlisted=" + getIsClientShortlisted()
				+ ", isJobApplied=" + getIsJobApplied()
				+ ", interviewId=" + getInterviewId()
				+ ", interviewDate=" + getInterviewDate()
				+ ", interviewDetails=" + getInterviewDetails()
				+ ", isCronofy=" + getIsCronofy()
				+ ", needToShowStartInterview=" + getNeedToShowStartInterview()
				+ ", isFromDeepLink=" + getIsFromDeepLink()
				+ "}";
	}
	
	/**
	 * A mutable counterpart for assembling arguments in code. Setters return the builder for
	 * chaining, and build snapshots the current map.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();
		
		public Builder() {
		}
		
		/**
		 * Starts from a copy of an existing instance's entries. The values are immutable Strings
		 * and boxed primitives, so editing the builder leaves the original unchanged.
		 */
		@SuppressWarnings("unchecked")
        public Builder(JobDetailsFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}
		
		/**
		 * Each call creates a new instance from a copy of the map. One builder can therefore
		 * produce several instances that differ by the setter calls made between builds.
		 */
		@SuppressWarnings("unchecked")
        @NonNull
		public JobDetailsFragmentArgs build() {
			JobDetailsFragmentArgs result = new JobDetailsFragmentArgs(arguments);
			return result;
		}
		
		/**
		 * String setters reject null with IllegalArgumentException, matching fromBundle, so a
		 * present string key never maps to null.
		 */
		@NonNull
		public Builder setBucketId(@NonNull String bucketId) {
			if (bucketId == null) {
				throw new IllegalArgumentException("Argument \"bucketId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("bucketId", bucketId);
			return this;
		}
		
		/**
		 * Autoboxes the value to Integer. A later call replaces the earlier value, since map keys
		 * are unique.
		 */
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setStatus(int status) {
			this.arguments.put("status", status);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setReferenceId(@NonNull String referenceId) {
			if (referenceId == null) {
				throw new IllegalArgumentException("Argument \"referenceId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("referenceId", referenceId);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setIsClientShortlisted(boolean isClientShortlisted) {
			this.arguments.put("isClientShortlisted", isClientShortlisted);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setIsJobApplied(boolean isJobApplied) {
			this.arguments.put("isJobApplied", isJobApplied);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setInterviewId(@NonNull String interviewId) {
			if (interviewId == null) {
				throw new IllegalArgumentException("Argument \"interviewId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("interviewId", interviewId);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setInterviewDate(@NonNull String interviewDate) {
			if (interviewDate == null) {
				throw new IllegalArgumentException("Argument \"interviewDate\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("interviewDate", interviewDate);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setInterviewDetails(@NonNull String interviewDetails) {
			if (interviewDetails == null) {
				throw new IllegalArgumentException("Argument \"interviewDetails\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("interviewDetails", interviewDetails);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setIsCronofy(boolean isCronofy) {
			this.arguments.put("isCronofy", isCronofy);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setNeedToShowStartInterview(boolean needToShowStartInterview) {
			this.arguments.put("needToShowStartInterview", needToShowStartInterview);
			return this;
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public Builder setIsFromDeepLink(boolean isFromDeepLink) {
			this.arguments.put("isFromDeepLink", isFromDeepLink);
			return this;
		}
		
		/**
		 * Builder getters follow the same rules as the outer class. Strings return null when
		 * unset, and the int and boolean getters throw NullPointerException when their key was
		 * never set.
		 */
		@SuppressWarnings("unchecked")
        @Nullable
		public String getBucketId() {
			return (String) arguments.get("bucketId");
		}
		
		@SuppressWarnings("unchecked")
        public int getStatus() {
			return (int) arguments.get("status");
		}
		
		@SuppressWarnings("unchecked")
        @Nullable
		public String getReferenceId() {
			return (String) arguments.get("referenceId");
		}
		
		@SuppressWarnings("unchecked")
        public boolean getIsClientShortlisted() {
			return (boolean) arguments.get("isClientShortlisted");
		}
		
		@SuppressWarnings("unchecked")
        public boolean getIsJobApplied() {
			return (boolean) arguments.get("isJobApplied");
		}
		
		@SuppressWarnings("unchecked")
        @Nullable
		public String getInterviewId() {
			return (String) arguments.get("interviewId");
		}
		
		@SuppressWarnings("unchecked")
        @Nullable
		public String getInterviewDate() {
			return (String) arguments.get("interviewDate");
		}
		
		@SuppressWarnings("unchecked")
        @Nullable
		public String getInterviewDetails() {
			return (String) arguments.get("interviewDetails");
		}
		
		@SuppressWarnings("unchecked")
        public boolean getIsCronofy() {
			return (boolean) arguments.get("isCronofy");
		}
		
		@SuppressWarnings("unchecked")
        public boolean getNeedToShowStartInterview() {
			return (boolean) arguments.get("needToShowStartInterview");
		}
		
		@SuppressWarnings("unchecked")
        public boolean getIsFromDeepLink() {
			return (boolean) arguments.get("isFromDeepLink");
		}
	}
}
