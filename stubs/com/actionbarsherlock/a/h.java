// Stand-in for ActionBarSherlock's SherlockFragment (mangled name h): a support-v4 Fragment whose
// lifecycle calls reach the mangled overrides.
package com.actionbarsherlock.a;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {
	/** onCreateView */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** onActivityCreated */
	public void d(Bundle savedInstanceState) {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		d(savedInstanceState);
	}

	/** getActivity */
	public Activity h() {
		return getActivity();
	}

	/** getResources */
	public Resources i() {
		return getResources();
	}

	/** startActivity */
	public void a(Intent intent) {
		startActivity(intent);
	}
}
