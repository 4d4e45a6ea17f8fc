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
    public void saveAsBinary(BinaryStore ms) {
        // Field numbers 20 and 21 must match those read in loadFromBinary.
        ms.putInt(parentDeviceId, 20);
        ms.putBoolean(directChildOnly, 21);
    }

    @Override
    public void loadFromBinary(BinaryStore ms) {
        parentDeviceId = ms.getInt(20);
        directChildOnly = ms.getBoolean(21);
    }

    @Override
    public final void b(Object model) {
    }

    @Override
    public final boolean matches(Object model) {
        return false;
    }

}
