/*
 * Callback for the outcome of a permission request: denial reports the request code, grant reports
 * nothing.
 */
package com.galmevio.pekhom.listener;

public interface PermissionListener {
    void permissionDenied(int requestCode);

    void permissionGranted();
}
