/*
 * Immutable value for one runtime permission: its name, whether it was granted, and whether a
 * rationale should be shown. Equality and hashing use all three fields.
 */
package com.prilelor.livevoice.utils.permission;

public class PermissionState {

    public PermissionState(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRequestPermissionRationale;
    }


    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact class, so an instance of a subclass never equals a PermissionState.
        if (o == null || PermissionState.class != o.getClass()) {
            return false;
        }

        PermissionState that = (PermissionState) o;

        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRationale != that.shouldShowRationale) {
            return false;
        }
        // The name must be non-null here and in hashCode, or a NullPointerException is thrown.
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Each flag adds 1 or 0 after multiplying by 31; for name hash h, granted and no rationale
        // gives (31*h + 1) * 31.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
