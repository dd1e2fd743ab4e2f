// Stand-in for ActionBarSherlock's MenuItem.OnActionExpandListener (mangled name k).
package com.actionbarsherlock.b;

public interface k {
	/** onMenuItemActionExpand */
	boolean a(j item);

	/** onMenuItemActionCollapse */
	boolean b(j item);
}
