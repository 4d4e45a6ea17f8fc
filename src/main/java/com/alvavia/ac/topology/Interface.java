/*
 * Holds one network interface's id, name, MAC and onBridgeIf value; the @Expose fields go to Gson,
 * and the same four go to the BinaryStore under tags 1 to 4.
 */
package com.alvavia.ac.topology;

import com.google.gson.annotations.Expose;

import unnamed.BinaryStorable;
import unnamed.BinaryStore;

public class Interface implements BinaryStorable {

    @Expose
    public int id;

    @Expose
    public String name;

    @Expose
    public String mac;

    @Expose
    public String onBridgeIf;

    public String ip;

    public Interface() {
    }

    public Interface(String name) {
        this.name = name;
    }

    @Override
    public void saveAsBinary(BinaryStore store) {
        // Each tag must match the one loadFromBinary reads, or stored data loads into the wrong
        // field.
        store.putInt(id, 1);
        store.putString(name, 2);
        store.putString(mac, 3);
        store.putString(onBridgeIf, 4);
    }

    @Override
    public void loadFromBinary(BinaryStore store) {
        id = store.getInt(1);
        name = store.getString(2);
        mac = store.getString(3);
        onBridgeIf = store.getString(4);
    }

    // right-pads to at least 5 characters; size is not used
    private static String pad(String s, int size) {

        while (s.length() < 5) {
            s += " ";
        }

        return s;
    }

    @Override
    public String toString() {
        return "Interface [name=" + pad(name, 5) + ", ip=" + ip + ", mac=" + mac + ", onBridgeIf=" + onBridgeIf + "]";
    }

}
