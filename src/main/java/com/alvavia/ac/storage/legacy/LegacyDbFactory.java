/*
 * Supplies the file-based storage pair. The support object is built from the connection settings,
 * and the storage is built over the fixed relative directory "lib/db" together with the given
 * server context.
 */
package com.alvavia.ac.storage.legacy;

import com.alvavia.ac.storage.StorageFactory;

import unnamed.ConnectionSettings;
import unnamed.FileStorage;
import unnamed.FileStorageSupport;
import unnamed.ServerContext;
import unnamed.Storage;
import unnamed.StorageSupport;

public class LegacyDbFactory implements StorageFactory {

    @Override
    public final StorageSupport createSupport(ConnectionSettings settings) {
        return new FileStorageSupport(settings);
    }

    @Override
    public final Storage createStorage(ServerContext dataPath) {
        return new FileStorage("lib/db", dataPath);
    }
}
