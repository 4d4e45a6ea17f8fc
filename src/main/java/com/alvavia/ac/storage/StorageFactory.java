package com.alvavia.ac.storage;

import unnamed.ServerContext;
import unnamed.ConnectionSettings;
import unnamed.StorageSupport;
import unnamed.Storage;

/**
 * Builds the storage objects for one backend; callers pick the backend by choosing an
 * implementation.
 */
public interface StorageFactory {
    StorageSupport createSupport(ConnectionSettings settings);
    Storage createStorage(ServerContext dataPath);
}
