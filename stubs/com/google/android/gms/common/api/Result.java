// Stand-in for Play services' Result (not served here): a response's status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
