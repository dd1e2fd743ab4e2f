// Stand-in for Play services' ConnectionCallbacks (mangled name c).
package com.google.android.gms.a;

import android.os.Bundle;

public interface c {
	/** onConnected */
	void a(Bundle connectionHint);

	/** onDisconnected */
	void a();
}
