// Stand-in for ActionBarSherlock's MenuInflater: inflates into the framework's Menu.
package com.actionbarsherlock.b;

public class MenuInflater {
	final android.view.MenuInflater inflater;

	public MenuInflater(android.view.MenuInflater inflater) {
		this.inflater = inflater;
	}

	/** inflate */
	public void a(int menuRes, f menu) {
		inflater.inflate(menuRes, menu.menu);
	}
}
