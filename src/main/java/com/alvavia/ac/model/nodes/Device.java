package com.alvavia.ac.model.nodes;

import com.alvavia.lib.tree.Node;
import com.google.gson.annotations.Expose;

import unnamed.BinaryStore;
import unnamed.DeviceConnection;

/**
 * A managed device: its name and the host the server reaches it at, with the connection to it.
 */
public class Device extends Node {
    @Expose public String name;
    @Expose public String host;
    public transient DeviceConnection conn;

    /**
     * The connection to this device, opened on first use.
     */
    public final synchronized DeviceConnection getConnection() {
        if (conn == null) {
            conn = new DeviceConnection(host);
        }
        return conn;
    }

    @Override
    public String getNodeName() {
        return name;
    }

    @Override
    public void saveAsBinary(BinaryStore out) {
        super.saveAsBinary(out);
        out.putString(name, 10);
        out.putString(host, 11);
    }

    @Override
    public void loadFromBinary(BinaryStore in) {
        super.loadFromBinary(in);
        name = in.getString(10);
        host = in.getString(11);
    }
}
