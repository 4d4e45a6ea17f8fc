package com.alvavia.ac.storage;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

/**
 * The stored database settings: the internal version of the stored data, and the version of the
 * database server it is kept on (not stored: the storage gives it).
 */
public class DatabaseSettings implements BinaryStorable {
    private double dbInternalVersion;
    private String dbServerVersion;

    public double getDbInternalVersion() {
        return dbInternalVersion;
    }

    public void setDbInternalVersion(double dbInternalVersion) {
        this.dbInternalVersion = dbInternalVersion;
    }

    public String getDbServerVersion() {
        return dbServerVersion;
    }

    public void setDbServerVersion(String dbServerVersion) {
        this.dbServerVersion = dbServerVersion;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        out.putObject(dbInternalVersion, 1);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        Double version = (Double) in.getObject(1);
        dbInternalVersion = version == null ? 0 : version;
    }
}
