/*
 * Condition for an uninstaller screen. It returns what isComponentSelected on I4jScript_Internal_0
 * reports for ac2_server, so it checks selection, not the installed state.
 */
package com.install4j.script;

import com.install4j.api.context.UninstallerContext;
import com.install4j.api.screens.UninstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_246 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.UninstallerContext _$context, com.install4j.api.screens.UninstallerScreen _$comp) throws java.lang.Exception {
        return com.install4j.script.I4jScript_Internal_0.isComponentSelected(_$context, "ac2_server");
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        // Slot 0 must be the UninstallerContext and slot 1 the UninstallerScreen, or the cast
        // throws ClassCastException. The boolean is then boxed by PrimitiveWrapper.wrap.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _4j$arguments[0], (com.install4j.api.screens.UninstallerScreen) _4j$arguments[1]));
    }
}
