/*
 * Provides the navigation action that leaves the job details screen for the profile destination.
 * actionProfile returns a new ActionProfile, whose optional section argument is kept in a map and
 * written into a Bundle only when set. Navigation reads that Bundle together with the action id.
 */
package com.cytezo.candidate.features.jobdetail.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.cytezo.candidate.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class JobDetailsFragmentDirections {
	private JobDetailsFragmentDirections() {
	}
	
	@SuppressWarnings("unchecked")
    @NonNull
	public static ActionProfile actionProfile() {
		return new ActionProfile();
	}
	
	/**
	 * A value object for one navigation. Two instances are equal when their action ids match and
	 * section is either set in both with equal values or unset in both.
	 */
	public static class ActionProfile implements NavDirections {
		private final HashMap arguments = new HashMap();
		
		private ActionProfile() {
		}
		
		@SuppressWarnings("unchecked")
        @NonNull
		public ActionProfile setSection(@NonNull String section) {
			if (section == null) {
				throw new IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("section", section);
			return this;
		}
		
		/**
		 * Builds a new Bundle on each call, so an action with no section yields an empty Bundle.
		 */
		@Override
		@SuppressWarnings("unchecked")
        @NonNull
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			if (arguments.containsKey("section")) {
				String section = (String) arguments.get("section");
				__result.putString("section", section);
			}
			return __result;
		}
		
		@Override
		public int getActionId() {
			return R.id.action_profile;
		}
		
		@SuppressWarnings("unchecked")
        @Nullable
		public String getSection() {
			return (String) arguments.get("section");
		}
		
		@Override
		@SuppressWarnings("unchecked")
        public boolean equals(Object object) {
			if (this == object) {
				return true;
			}
			if (object == null || getClass() != object.getClass()) {
				return false;
			}
			ActionProfile that = (ActionProfile) object;
			if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
				return false;
			}
			if (getSection() != null ? !getSection().equals(that.getSection()) : that.getSection() != null) {
				return false;
			}
			if (getActionId() != that.getActionId()) {
				return false;
			}
			return true;
		}
		
		@Override
		public int hashCode() {
			// Uses the same 31-based fold as the args class: the section hash (0 when unset), then
			// the action id.
			int result = 1;
			result = 31 * result + (getSection() != null ? getSection().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}
		
		@Override
		public String toString() {
			return "ActionProfile(actionId=" + getActionId() + "){"
					+ "section=" + getSection()
					+ "}";
		}
	}
}
