/*
 * Holds a parent device id and a direct-child-only flag, stored in a binary store under field
 * numbers 20 and 21 and read back from the same numbers.
 */
package com.alvavia.ac.ui.expressions;

import com.google.gson.annotations.Expose;
import com.alvavia.lib.expressions.Expression;

import unnamed.BinaryStore;

public class HasParentExpression extends Expression {

    @Expose
    private int parentDeviceId;

    @Expose
    private boolean directChildOnly;

    @Override
    public void saveAsBinary(BinaryStore store) {
        // Field numbers 20 and 21 must match those read in loadFromBinary.
        store.putInt(parentDeviceId, 20);
        store.putBoolean(directChildOnly, 21);
    }

    @Override
    public void loadFromBinary(BinaryStore store) {
        parentDeviceId = store.getInt(20);
        directChildOnly = store.getBoolean(21);
    }

    @Override
    public final void b(Object model) {
    }

    @Override
    public final boolean matches(Object model) {
        // Neither the stored parent id nor the flag is read here, so every model, null included,
        // gets false.
        return false;
    }

}
