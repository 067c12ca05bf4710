package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the AdMob SDK's RewardItem: the reward of a watched rewarded ad.
 */
public interface RewardItem {
}
