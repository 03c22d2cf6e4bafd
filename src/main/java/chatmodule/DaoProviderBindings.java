/*
 * Static provider returning the DAO from the AppDatabase's getTranslatedDao;
 * checkNotNullFromProvides throws if that returns null.
 */
package chatmodule;

import dagger.internal.Preconditions;

import lib.module.core.database.AppDatabase;

import storage.ChatDaoHolder;

public final class DaoProviderBindings {
    public static ChatDaoHolder create(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.getTranslatedDao());
    }
}
