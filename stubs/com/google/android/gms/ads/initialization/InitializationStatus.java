package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the AdMob SDK's InitializationStatus: the stand-in has no ad adapters to report.
 */
public interface InitializationStatus {
}
