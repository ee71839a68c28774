/*
 * Carries the single tab index passed to the my-jobs tabs screen, held in a raw HashMap under the
 * key "index". fromBundle reads it from a navigation Bundle, toBundle writes it back under the
 * same key, and Builder assembles an instance in code. Every route that creates an instance leaves
 * an index entry in the map, so getIndex, equals, hashCode and toString can unbox it.
 */
package com.cytezo.candidate.features.myjobs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyJobsTabsFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value, so the getters cast and unbox on every read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MyJobsTabsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MyJobsTabsFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later setIndex calls on that Builder leave an instance
        // it already built unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MyJobsTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyJobsTabsFragmentArgs __result = new MyJobsTabsFragmentArgs();
        // Gives the Bundle this class's loader before any value is read from it.
        bundle.setClassLoader(MyJobsTabsFragmentArgs.class.getClassLoader());
        // A missing key takes the navigation graph's default, tab 0.
        if (bundle.containsKey("index")) {
            int index;
            // Bundle.getInt returns 0 when the key holds a value that is not an int.
            index = bundle.getInt("index");
            __result.arguments.put("index", index);
        } else {
            __result.arguments.put("index", 0);
        }
        return __result;
    }

    /**
     * fromBundle and the Builder always set index, with tab 0 as its default.
     */
    @SuppressWarnings("unchecked")
    public int getIndex() {
        return (int) arguments.get("index");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Always true for instances made here, so index 2 is written as index=2 and reads back
        // through fromBundle as 2.
        if (arguments.containsKey("index")) {
            int index;
            index = (int) arguments.get("index");
            __result.putInt("index", index);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyJobsTabsFragmentArgs that = (MyJobsTabsFragmentArgs) object;
        if (arguments.containsKey("index") != that.arguments.containsKey("index")) {
            return false;
        }
        if (getIndex() != that.getIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For index 2 this gives 31 * 1 + 2 = 33, so hashCode agrees with equals, which compares
        // the same value.
        result = 31 * result + getIndex();
        return result;
    }

    @Override
    public String toString() {
        return "MyJobsTabsFragmentArgs{"
                + "index=" + getIndex()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(MyJobsTabsFragmentArgs original) {
            // Starts from a copy of the original's entries, so setIndex changes only this Builder
            // and not the original.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
            // Seeds the same default 0 that fromBundle uses when the key is absent.
            this.arguments.put("index", 0);
        }

        @NonNull
        public MyJobsTabsFragmentArgs build() {
            MyJobsTabsFragmentArgs result = new MyJobsTabsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIndex(int index) {
            this.arguments.put("index", index);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getIndex() {
            return (int) arguments.get("index");
        }
    }
}
