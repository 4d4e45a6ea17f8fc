/*
 * Declares the pair of products each database backend supplies: a support object built from
 * connection settings and a storage built for a server context.
 */
package com.alvavia.ac.storage;

import unnamed.ConnectionSettings;
import unnamed.ServerContext;
import unnamed.Storage;
import unnamed.StorageSupport;

public interface StorageFactory {
    StorageSupport createSupport(ConnectionSettings settings);
    Storage createStorage(ServerContext dataPath);
}
