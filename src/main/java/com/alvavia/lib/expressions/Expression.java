package com.alvavia.lib.expressions;

import unnamed.BinaryStorable;

/**
 * A condition on a model object; subclasses store their own fields.
 */
public abstract class Expression implements BinaryStorable {
    /**
     * Whether the model object matches.
     */
    public abstract boolean matches(Object model);

    public abstract void b(Object model);
}
