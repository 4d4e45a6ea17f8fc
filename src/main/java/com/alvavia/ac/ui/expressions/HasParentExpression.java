package com.alvavia.ac.ui.expressions;

import com.google.gson.annotations.Expose;
import com.alvavia.lib.expressions.Expression;

import unnamed.Ms;

public class HasParentExpression extends Expression {

    @Expose
    private int parentDeviceId;

    @Expose
    private boolean directChildOnly;

    @Override
    public void saveAsBinary(Ms ms) {
        // Field numbers 20 and 21 must match those read in loadFromBinary.
        ms.b(parentDeviceId, 20);
        ms.a(directChildOnly, 21);
    }

    @Override
    public void loadFromBinary(Ms ms) {
        parentDeviceId = ms.f(20);
        directChildOnly = ms.e(21);
    }

    @Override
    public final void b(Object model) {
    }

    @Override
    public final boolean a(Object model) {
        return false;
    }

}
