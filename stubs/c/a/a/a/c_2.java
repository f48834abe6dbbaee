/* Stand-in for the Play Store's install referrer state listener: a(code) set up, a() disconnected. */
package c.a.a.a;

public interface c_2 {
    void a(int responseCode);

    void a();
}
