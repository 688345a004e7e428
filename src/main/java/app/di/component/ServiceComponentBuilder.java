/*
 * Builds Hilt service components from the application component alone; the service passed to
 * service() is not kept, and each build() returns a new ServiceInjectorImpl wired to that
 * application component.
 */
package app.di.component;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The builder for the service component.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final ApplicationComponent singletonComponent;

    public ServiceComponentBuilder(
            ApplicationComponent singletonComponent
    ) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        return this;
    }

    @Override
    public ServiceComponent build() {
        return new ServiceInjectorImpl(singletonComponent);
    }
}
