/*
 * Uninstall condition that is true when isComponentInstalled on I4jScript_Internal_0 reports the
 * ac2_client component as installed. The action argument is passed in but not read.
 */
package com.install4j.script;

import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_248 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.UninstallerContext _$context, com.install4j.api.actions.UninstallAction _$action) throws java.lang.Exception {
        return com.install4j.script.I4jScript_Internal_0.isComponentInstalled(_$context, "ac2_client");
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        // Casts the two positional arguments to UninstallerContext and UninstallAction, then wraps
        // the boolean from eval with PrimitiveWrapper.wrap.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _4j$arguments[0], (com.install4j.api.actions.UninstallAction) _4j$arguments[1]));
    }
}
