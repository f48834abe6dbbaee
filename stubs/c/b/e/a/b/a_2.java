/* Stand-in for the TopOn mediation core's native ad base under its obfuscated name. */
package c.b.e.a.b;

import core.sdk.nativead.unitgroup.api.CustomNativeAd;

public abstract class a_2 extends CustomNativeAd {
}
