package app.database;

import dao.MessageDao;

import repository.MessageRepository;

public abstract class RepositoryModule implements dagger.internal.Provider {
    /**
     * The cast fails at runtime unless checkNotNullFromProvides gives a MessageRepository or null.
     */
    public static MessageRepository provideRepository(MessageDao messageDao) {
        return (MessageRepository) dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideRepository(messageDao));
    }
}
