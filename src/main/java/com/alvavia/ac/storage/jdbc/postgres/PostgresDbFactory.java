package com.alvavia.ac.storage.jdbc.postgres;

import com.alvavia.ac.storage.StorageFactory;

import unnamed.D;
import unnamed.em;
import unnamed.nS;
import unnamed.nT;
import unnamed.pe;
import unnamed.pf;

/**
 * Backend that builds its storage without using the settings argument.
 */
public class PostgresDbFactory implements StorageFactory {
    @Override
    public final nS a(em settings) {
        // The settings are ignored here; a new instance is returned on every call.
        return new pe();
    }

    @Override
    public final nT a(D dataPath) {
        return new pf(dataPath);
    }
}
