/* Stand-in for the TopOn ad SDK's error: b() is its text. */
package c.b.c.b;

public class l {
    private final String text;

    public l(String text) {
        this.text = text;
    }

    public String b() {
        return text;
    }
}
