/*
 * Per-file filter for an uninstall action. It rejects any file whose own name is exactly data and
 * accepts all others. Only the last path element is tested.
 */
package com.install4j.script;

import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;

public class I4jScript_Internal_251 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.UninstallerContext _$context, com.install4j.api.actions.UninstallAction _$action, java.io.File _$file) throws java.lang.Exception {
        // String.equals is case-sensitive and compares the whole name, so a file named Data or
        // data2 returns true, while any file named data returns false.
        return !_$file.getName().equals("data");
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.UninstallerContext) _4j$arguments[0], (com.install4j.api.actions.UninstallAction) _4j$arguments[1], (java.io.File) _4j$arguments[2]));
    }
}
