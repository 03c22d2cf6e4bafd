package app.database;

import dao.MessageDao;

import repository.MessageRepository;

public abstract class RepositoryModule implements db.d_2 {
    /**
     * The cast fails at runtime unless db.c_2.c gives a MessageRepository or null.
     */
    public static MessageRepository provideRepository(MessageDao messageDao) {
        return (MessageRepository) db.c_2.c(DatabaseModule.INSTANCE.provideRepository(messageDao));
    }
}
