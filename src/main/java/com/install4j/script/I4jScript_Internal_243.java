/*
 * Uninstaller step that passes the context to setPostgreInstallationDir on I4jScript_Internal_0.
 * It then returns true, so the step reports success whenever that call returns without throwing.
 */
package com.install4j.script;

import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_243 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.UninstallerContext _$context, com.install4j.api.actions.UninstallAction _$action) throws java.lang.Exception {
        com.install4j.script.I4jScript_Internal_0.setPostgreInstallationDir(_$context);
        return true;
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        // Slot 0 is cast to UninstallerContext and slot 1 to UninstallAction before eval runs, and
        // the boolean is boxed by PrimitiveWrapper.wrap.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _4j$arguments[0], (com.install4j.api.actions.UninstallAction) _4j$arguments[1]));
    }
}
