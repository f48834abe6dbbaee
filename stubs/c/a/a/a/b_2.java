/* Stand-in for the Play Store's install referrer client builder: a() builds the client. */
package c.a.a.a;

public class b_2 {
    public a_2 a() {
        return new a_2();
    }
}
