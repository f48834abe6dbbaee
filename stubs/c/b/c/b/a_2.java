/* Stand-in for the TopOn ad SDK's ad info, handed to the listeners with each event. */
package c.b.c.b;

public class a_2 {
}
