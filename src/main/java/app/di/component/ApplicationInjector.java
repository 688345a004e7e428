/*
 * GeneratedApplication.onCreate casts its component to this interface to inject the
 * WaterApplication.
 */
package app.di.component;

import tr.com.selrerix.app.application.WaterApplication;

public interface ApplicationInjector {

  void injectApplication(WaterApplication waterApplication);
}
