// Stand-in for the BBPOS device SDK's CAPK record (minified n2.a_2), which cannot be had here: the
// stand-in device never returns one, so it carries nothing.
package n2;

public class a_2 {
}
