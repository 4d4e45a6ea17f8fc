/*
 * Uninstall condition that returns the removeAllFiles variable from the uninstaller context, as
 * read by getBooleanVariable. The action argument is not consulted.
 */
package com.install4j.script;

import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_250 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.UninstallerContext _$context, com.install4j.api.actions.UninstallAction _$action) throws java.lang.Exception {
        return _$context.getBooleanVariable("removeAllFiles");
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        // Casts the array entries by position to context and action, calls eval, and boxes its
        // boolean result for the caller.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _4j$arguments[0], (com.install4j.api.actions.UninstallAction) _4j$arguments[1]));
    }
}
