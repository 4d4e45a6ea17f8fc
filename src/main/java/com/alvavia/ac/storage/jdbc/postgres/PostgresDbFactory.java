/*
 * Supplies the PostgreSQL-backed storage pair. createSupport builds its support object without
 * reading the given connection settings, and createStorage binds a new storage to the given server
 * context.
 */
package com.alvavia.ac.storage.jdbc.postgres;

import com.alvavia.ac.storage.StorageFactory;

import unnamed.ConnectionSettings;
import unnamed.PostgresStorage;
import unnamed.PostgresStorageSupport;
import unnamed.ServerContext;
import unnamed.Storage;
import unnamed.StorageSupport;

public class PostgresDbFactory implements StorageFactory {
    @Override
    public final StorageSupport createSupport(ConnectionSettings settings) {
        return new PostgresStorageSupport();
    }

    @Override
    public final Storage createStorage(ServerContext dataPath) {
        return new PostgresStorage(dataPath);
    }
}
