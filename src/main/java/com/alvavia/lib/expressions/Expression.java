package com.alvavia.lib.expressions;

import unnamed.Mr;

/**
 * A condition on a model object; subclasses store their own fields.
 */
public abstract class Expression implements Mr {
    /**
     * Whether the model object matches.
     */
    public abstract boolean a(Object model);

    public abstract void b(Object model);
}
