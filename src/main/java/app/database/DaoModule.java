package app.database;

import com.selvevik.securemessaging.communication.data.local.PackageDatabase;

import dao.MessageDao;

public abstract class DaoModule implements dagger.internal.Provider {
    /**
     * The cast fails at runtime unless checkNotNullFromProvides gives a MessageDao or null.
     */
    public static MessageDao provideDao(PackageDatabase database) {
        return (MessageDao) dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDao(database));
    }
}
