/* Stand-in for the TopOn ad SDK's banner listener: a() loaded, b(l) load failed. */
package c.b.a.b;

import c.b.c.b.l;

public interface a_2 {
    void a();

    void b(l adError);

    void a(l adError);

    void a(c.b.c.b.a_2 adInfo);

    void b(c.b.c.b.a_2 adInfo);

    void c(c.b.c.b.a_2 adInfo);

    void d(c.b.c.b.a_2 adInfo);
}
