/*
 * Static provider returning the DAO from the AppDatabase's getChatDao; checkNotNullFromProvides
 * throws if that returns null.
 */
package chatmodule;

import dagger.internal.Preconditions;

import lib.module.core.database.AppDatabase;

import storage.ChatDatabaseHolder;

public final class DatabaseBindingsA {
    public static ChatDatabaseHolder create(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(database.getChatDao());
    }
}
