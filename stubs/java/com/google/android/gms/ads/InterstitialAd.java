/*
 * Stand-in for Google Mobile Ads' interstitial (no ad service here); the app only declares a
 * field of this type.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
}
