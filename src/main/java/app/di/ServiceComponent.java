/*
 * Service-scoped Hilt component that exposes NotificationListenerInjector, so a service can be
 * injected through it.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import injection.NotificationListenerInjector;

public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent,
        NotificationListenerInjector {
}
