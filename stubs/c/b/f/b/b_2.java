/*
 * Stand-in for the TopOn ad SDK's rewarded video listener: onRewardedVideoAdLoaded, a(l) load failed,
 * c rewarded, b closed.
 */
package c.b.f.b;

import c.b.c.b.a_2;
import c.b.c.b.l;

public interface b_2 {
    void onRewardedVideoAdLoaded();

    void a(l adError);

    void a(l adError, a_2 adInfo);

    void a(a_2 adInfo);

    void b(a_2 adInfo);

    void c(a_2 adInfo);

    void d(a_2 adInfo);

    void e(a_2 adInfo);
}
