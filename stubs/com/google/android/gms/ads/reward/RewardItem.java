/* Stand-in for Google Mobile Ads' reward of the legacy rewarded video. */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
