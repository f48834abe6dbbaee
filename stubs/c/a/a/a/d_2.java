/* Stand-in for the Play Store's install referrer details: a() is the referrer. */
package c.a.a.a;

public class d_2 {
    private final String referrer;

    d_2(String referrer) {
        this.referrer = referrer;
    }

    public String a() {
        return referrer;
    }
}
