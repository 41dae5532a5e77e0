// Stand-in for the Google Mobile Ads SDK (not served): the status handed to the initialization listener.
package com.google.android.gms.ads.initialization;

/**
 * Has no members, while the SDK's status offers a map of adapter states.
 */
public interface InitializationStatus {
}
