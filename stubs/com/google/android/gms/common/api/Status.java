// Stand-in for Play services' status.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status W = new Status();
}
