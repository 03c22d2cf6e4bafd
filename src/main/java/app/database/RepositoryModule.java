/*
 * Turns a MessageDao into a MessageRepository through DatabaseModule.INSTANCE, and rejects a null
 * result with checkNotNullFromProvides.
 */
package app.database;

import dao.MessageDao;

import repository.MessageRepository;

public abstract class RepositoryModule implements dagger.internal.Provider {
    public static MessageRepository provideRepository(MessageDao messageDao) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRepository(messageDao));
    }
}
