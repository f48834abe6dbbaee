/* Stand-in for Google Mobile Ads' app open ad load callback: a(ad) loaded, a(errorCode) failed. */
package com.google.android.gms.ads.w;

public abstract class b_2 {
    public abstract void a(a_2 appOpenAd);

    public abstract void a(int errorCode);
}
