/* Stand-in for the TopOn ad SDK's interstitial listener: a() loaded, b(l) load failed, c closed. */
package c.b.d.b;

import c.b.c.b.a_2;
import c.b.c.b.l;

public interface b_2 {
    void a();

    void b(l adError);

    void a(l adError);

    void a(a_2 adInfo);

    void b(a_2 adInfo);

    void c(a_2 adInfo);

    void d(a_2 adInfo);

    void e(a_2 adInfo);
}
