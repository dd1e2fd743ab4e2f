// Stand-in for support-v4's FragmentManager under its mangled name m: wraps r7's FragmentManager.
package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class m {
	public final FragmentManager manager;

	public m(FragmentManager manager) {
		this.manager = manager;
	}

	/** findFragmentById */
	public Fragment a(int id) {
		return manager.findFragmentById(id);
	}
}
