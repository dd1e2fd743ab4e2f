// Stand-in for support-v4's ViewPager.SimpleOnPageChangeListener under its mangled name am.
package android.support.v4.view;

public class am extends ViewPager.SimpleOnPageChangeListener {
	/** onPageSelected */
	public void a(int position) {
	}

	@Override
	public void onPageSelected(int position) {
		a(position);
	}
}
