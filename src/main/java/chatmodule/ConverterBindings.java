/*
 * Static factory that wraps a ChatDaoHolder in a new ChatDatabaseSource for the graph.
 */
package chatmodule;

import chatrepository.ChatDatabaseSource;

import storage.ChatDaoHolder;

public final class ConverterBindings {
    public static ChatDatabaseSource create(ChatDaoHolder dao) {
        return new ChatDatabaseSource(dao);
    }
}
