package com.alvavia.ac.storage;

import unnamed.D;
import unnamed.em;
import unnamed.nS;
import unnamed.nT;

/**
 * Builds the storage objects for one backend; callers pick the backend by choosing an
 * implementation.
 */
public interface StorageFactory {
    nS a(em settings);
    nT a(D dataPath);
}
