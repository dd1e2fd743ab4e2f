// Stand-in for ActionBarSherlock's SherlockFragmentActivity (mangled name i): a support-v4
// FragmentActivity with the framework's action bar and menus behind the mangled calls.
package com.actionbarsherlock.a;

import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.actionbarsherlock.b.f;
import com.actionbarsherlock.b.j;

public class i extends FragmentActivity {
	/** getSupportActionBar */
	public a_2 g() {
		return new a_2(getActionBar());
	}

	/** getSupportFragmentManager */
	public android.support.v4.a.m d() {
		return new android.support.v4.a.m(getSupportFragmentManager());
	}

	/** getSupportMenuInflater */
	public com.actionbarsherlock.b.MenuInflater e() {
		return new com.actionbarsherlock.b.MenuInflater(getMenuInflater());
	}

	/** onCreateOptionsMenu */
	public boolean a(f menu) {
		return true;
	}

	/** onOptionsItemSelected */
	public boolean a(j item) {
		return false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return a(new f(menu));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return a(new j(item));
	}
}
