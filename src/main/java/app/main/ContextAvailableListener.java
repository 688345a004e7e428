/*
 * Injects the owning activity once its context becomes available. The injected flag on the
 * activity turns repeat callbacks into no-ops, and the component from generatedComponent is cast
 * to MainActivityInjector, so the activity must be a MainActivity.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import tr.com.selrerix.app.MainActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
	public final BaseActivity activity;

	public ContextAvailableListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		BaseActivity activity = this.activity;
		if (!activity.injected) {
			activity.injected = true;
			((MainActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
		}
	}
}
