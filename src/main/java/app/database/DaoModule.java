/*
 * Asks DatabaseModule.INSTANCE for the MessageDao of the given PackageDatabase, and throws instead
 * of returning a null DAO.
 */
package app.database;

import com.selvevik.securemessaging.communication.data.local.PackageDatabase;

import dao.MessageDao;

public abstract class DaoModule implements dagger.internal.Provider {
    public static MessageDao provideDao(PackageDatabase database) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDao(database));
    }
}
