/*
 * Member injector that hands the RemoteDataHolder repository to a NotificationListener through its
 * setRepository setter.
 */
package chatservice;

import chatrepository.RemoteDataHolder;

import lib.module.chat.service.NotificationListener;

public final class NotificationInjector {
    public static void inject(NotificationListener listener, RemoteDataHolder repository) {
        listener.setRepository(repository);
    }
}
