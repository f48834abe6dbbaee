/*
 * Stand-in for the TopOn mediation core's event listener under its obfuscated names, as the AdMob
 * adapters call it (their field h); each format gives the letters its own events.
 */
package core.sdk.api;

public interface CustomEventListener {
    void a();

    void b();

    void c();

    void d();

    void e();

    void onRewardedVideoAdClosed();
}
