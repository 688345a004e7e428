/*
 * Bundles stateless glue code: a Firebase ComponentFactory whose create forwards the container to
 * FirebaseInstallationsRegistrar, plus static helpers for Compose pointer waits, cached providers
 * and a one-element service iterator.
 */
package app.di.component;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import kotlin.coroutines.Continuation;
import serviceimpl.LoadedServiceImpl;
import serviceloading.LoadedService;

public final class ComponentRegistrarImpl implements ComponentFactory {
  /**
   * Returns the Kotlin suspend result, which is either the event or the suspension marker if the
   * call has to wait.
   */
  public static Object awaitPointerEventOnMainPass(AwaitPointerEventScope scope, Continuation continuation) {
    return scope.awaitPointerEvent(PointerEventPass.Main, continuation);
  }

  /**
   * DoubleCheck makes the SwitchingProvider for this id build its value once and then hand back
   * that same value.
   */
  public static Provider scopedProvider(ApplicationComponent singletonComponent, int id) {
    return DoubleCheck.provider(new ApplicationComponent.SwitchingProvider<>(singletonComponent, id));
  }

  // Fixed service list standing in for a service loader lookup.
  public static Iterator serviceIterator() {
    try {
      return Arrays.asList(new LoadedService[]{new LoadedServiceImpl()}).iterator();
    } catch (Throwable e) {
      // Any failure is rethrown as the error type that ServiceLoader itself uses.
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }

  @Override
  public Object create(ComponentContainer container) {
    return FirebaseInstallationsRegistrar.a(container);
  }
}
