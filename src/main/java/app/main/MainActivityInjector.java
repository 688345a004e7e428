/*
 * Contract the activity component is cast to so it can inject a MainActivity.
 */
package app.main;

import tr.com.selrerix.app.MainActivity;

public interface MainActivityInjector {
	void inject(MainActivity mainActivity);
}
