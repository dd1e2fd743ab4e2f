// Stand-in for support-v4's FragmentTransaction under its mangled name x, as the tab listener
// receives it; the tabs here swap no fragments, so it carries nothing.
package android.support.v4.a;

public class x {
}
