/*
 * Stand-in for the TopOn mediation core's load listener under its obfuscated names, as the AdMob
 * adapters call it (their field d): a() loaded, a(nativeAd) native ad loaded, a(code, message) failed.
 */
package core.sdk.api;

public interface CustomLoadListener {
    void a();

    void a(c.b.e.a.b.a_2 nativeAd);

    void a(String errorCode, String errorMessage);
}
