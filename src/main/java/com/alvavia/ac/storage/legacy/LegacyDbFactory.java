package com.alvavia.ac.storage.legacy;

import com.alvavia.ac.storage.StorageFactory;

import unnamed.D;
import unnamed.em;
import unnamed.nS;
import unnamed.nT;
import unnamed.pS;
import unnamed.pT;

/**
 * File-based backend; it reads its files from the "lib/db" directory.
 */
public class LegacyDbFactory implements StorageFactory {

    @Override
    public final nS a(em settings) {
        return new pS(settings);
    }

    @Override
    public final nT a(D dataPath) {
        // The "lib/db" directory is the same one getDbVersion checks for ac_nodes.dat.
        return new pT("lib/db", dataPath);
    }
}
