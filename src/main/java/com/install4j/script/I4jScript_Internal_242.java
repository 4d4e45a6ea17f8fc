/*
 * Condition for a form check box that is true only when the installer is not running in console
 * mode, as reported by InstallerContext.isConsole. It reads only the context.
 */
package com.install4j.script;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.formcomponents.FormComponent;
import com.install4j.api.formcomponents.FormEnvironment;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

import javax.swing.JCheckBox;

public class I4jScript_Internal_242 extends Script {
    private static final long serialVersionUID = 1L;

    @SuppressWarnings("all")
    private boolean eval(com.install4j.api.context.InstallerContext _$context, com.install4j.api.formcomponents.FormComponent _$component, com.install4j.api.formcomponents.FormEnvironment _$comp, javax.swing.JCheckBox _$source) throws java.lang.Exception {
        return (!_$context.isConsole());
    }

    @Override
    protected Object evaluate(Object[] _4j$arguments) throws Exception {
        // Arguments are cast by position, so the array needs four entries of the expected types.
        // Fewer entries throw ArrayIndexOutOfBoundsException, and a wrong type throws
        // ClassCastException.
        return PrimitiveWrapper.wrap(eval((com.install4j.api.context.InstallerContext) _4j$arguments[0], (com.install4j.api.formcomponents.FormComponent) _4j$arguments[1], (com.install4j.api.formcomponents.FormEnvironment) _4j$arguments[2], (javax.swing.JCheckBox) _4j$arguments[3]));
    }
}
