/*
 * Converts the search screen's navigation argument between a Bundle and a map-backed object.
 * fromBundle copies the key only when it is present, and toBundle writes it back only when it is
 * set. The Builder makes a changed copy of an existing object. Equality and hashing depend on
 * whether the argument is set and on its value.
 */
package com.cytezo.candidate.features.search.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view of the "scrNavType" navigation argument ("PostLogin" or "PreLogin"). The graph
 * gives it the default "PostLogin".
 */
public class SearchJobFragmentArgs implements NavArgs {
    /**
     * Holds only the arguments that were given. A missing key means the argument is unset, which
     * toBundle and equals test with containsKey.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private SearchJobFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private SearchJobFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static SearchJobFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SearchJobFragmentArgs __result = new SearchJobFragmentArgs();
        // The class loader is set before any read, so the bundle unparcels its values with the
        // app's classes.
        bundle.setClassLoader(SearchJobFragmentArgs.class.getClassLoader());
        // An absent key leaves the map empty; no default value is stored here.
        if (bundle.containsKey("scrNavType")) {
            String scrNavType;
            scrNavType = bundle.getString("scrNavType");
            // A key that is present with a null value is refused, unlike an absent key.
            if (scrNavType == null) {
                throw new IllegalArgumentException("Argument \"scrNavType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("scrNavType", scrNavType);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getScrNavType() {
        return (String) arguments.get("scrNavType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Because the key is written only when set, a fromBundle then toBundle round trip keeps an
        // absent argument absent.
        if (arguments.containsKey("scrNavType")) {
            String scrNavType = (String) arguments.get("scrNavType");
            __result.putString("scrNavType", scrNavType);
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
        SearchJobFragmentArgs that = (SearchJobFragmentArgs) object;
        // Presence is compared first, so an unset object never equals a set one.
        if (arguments.containsKey("scrNavType") != that.arguments.containsKey("scrNavType")) {
            return false;
        }
        if (getScrNavType() != null ? !getScrNavType().equals(that.getScrNavType()) : that.getScrNavType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value counts. For example, an unset object gives 31 * 1 + 0 = 31, so two unset
        // objects, which are equal, hash alike.
        result = 31 * result + (getScrNavType() != null ? getScrNavType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchJobFragmentArgs{"
                + "scrNavType=" + getScrNavType()
                + "}";
    }

    /**
     * build copies the map into the new object, so later setter calls on the Builder leave an
     * already built object unchanged.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(SearchJobFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder() {
        }

        @NonNull
        public SearchJobFragmentArgs build() {
            SearchJobFragmentArgs result = new SearchJobFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setScrNavType(@NonNull String scrNavType) {
            // Checked at run time because @NonNull does not stop Java callers from passing null.
            if (scrNavType == null) {
                throw new IllegalArgumentException("Argument \"scrNavType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("scrNavType", scrNavType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getScrNavType() {
            return (String) arguments.get("scrNavType");
        }
    }
}
