/*
 * Receives a NotificationListener through its single method, inject, for dependency injection.
 */
package injection;

import lib.module.chat.service.NotificationListener;

public interface NotificationListenerInjector {
    void inject(NotificationListener notificationListener);
}
