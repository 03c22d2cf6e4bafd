/*
 * Static provider that builds the Room AppDatabase named AppDatabase.NAME from the given Context;
 * build() runs no query, so Room opens the file lazily on first access.
 */
package chatmodule;

import android.content.Context;

import androidx.room.Room;

import dagger.internal.Preconditions;

import lib.module.core.database.AppDatabase;

public final class MapperBindings {
    /**
     * Opens the chat module's database file; the graph keeps one instance.
     */
    public static AppDatabase create(Context context) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(context, AppDatabase.class, AppDatabase.NAME).build());
    }
}
