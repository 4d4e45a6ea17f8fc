/*
 * Condition for a form check box. It is true when the ac2_client component is selected but not yet
 * installed, according to the helpers on I4jScript_Internal_0. Of the four arguments, only the
 * installer context is read.
 */
package com.install4j.script;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JCheckBox;

public class I4jScript_Internal_241 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.InstallerContext _$context, com.install4j.api.formcomponents.FormComponent _$component, com.install4j.api.formcomponents.FormEnvironment _$comp, javax.swing.JCheckBox _$source) throws java.lang.Exception {
        // Because of short-circuit evaluation, the installed check runs only when the selection
        // check has already returned true.
        if (com.install4j.script.I4jScript_Internal_0.isComponentSelected(_$context, "ac2_client") && !com.install4j.script.I4jScript_Internal_0.isComponentInstalled(_$context, "ac2_client"))
            return true;
        else
            return false;
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        // The array must hold an InstallerContext, form component, form environment and check box,
        // in that order, or a cast fails with ClassCastException. The boolean result is boxed by
        // PrimitiveWrapper.wrap.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _4j$arguments[0], (com.install4j.api.formcomponents.FormComponent) _4j$arguments[1], (com.install4j.api.formcomponents.FormEnvironment) _4j$arguments[2], (javax.swing.JCheckBox) _4j$arguments[3]));
    }
}
