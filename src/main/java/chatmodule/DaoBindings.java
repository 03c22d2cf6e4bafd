/*
 * Static factory that wraps a ChatDatabaseHolder in a new RemoteDataHolder for the graph.
 */
package chatmodule;

import chatrepository.RemoteDataHolder;

import storage.ChatDatabaseHolder;

public final class DaoBindings {
    public static RemoteDataHolder create(ChatDatabaseHolder dao) {
        return new RemoteDataHolder(dao);
    }
}
