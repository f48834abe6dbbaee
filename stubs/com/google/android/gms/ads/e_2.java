/* Stand-in for Google Mobile Ads' ad request under its obfuscated name. */
package com.google.android.gms.ads;

public class e_2 {
}
