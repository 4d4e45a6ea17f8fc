/*
 * Tests installer condition scripts against a ScriptsExample Host context that holds variables and
 * components. Each script's evaluate takes an Object array whose first element is the context and
 * returns a Boolean.
 */
package com.install4j.script;

import com.install4j.runtime.installer.helper.ScriptsExample;
import com.install4j.runtime.installer.helper.ScriptsExample.Host;
import com.install4j.runtime.installer.helper.ScriptsExample.Part;
import org.junit.jupiter.api.Test;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;

class InstallerScriptsTest {
    @Test
    void exampleEvaluatesEveryScript() throws Exception {
        // run returns each script's result in order, and with context(true) the twelve results
        // must match this sequence exactly.
        assertEquals("[true, false, true, true, true, false, true, false, true, true, false, true]",
                ScriptsExample.run(ScriptsExample.context(true)).values().toString());
        // Script 242 still evaluates to true when the context is built with false.
        assertEquals(true, ScriptsExample.run(ScriptsExample.context(false)).get("I4jScript_Internal_242"));
    }

    @Test
    void script243SetsPostgreInstallationDir() throws Exception {
        Host context = ScriptsExample.context(false);
        // Besides returning true, script 243 stores the installation directory's "postgresql"
        // subfolder under the variable key that I4jScript_Internal_0 defines.
        assertEquals(true, new I4jScript_Internal_243().evaluate(new Object[] {context, null}));
        assertEquals(new File(context.getInstallationDirectory(), "postgresql"),
                context.variables.get(I4jScript_Internal_0.POSTGRE_INSTALLATION_DIR));
    }

    @Test
    void conditionsFalse() throws Exception {
        Host context = ScriptsExample.context(false);
        // With no variables left, script 249 returns false.
        context.variables.clear();
        assertEquals(false, new I4jScript_Internal_249().evaluate(new Object[] {context, null}));
        // Script 241 returns false for both Part(true, true) and Part(false, false) under
        // "ac2_client".
        context.components.put("ac2_client", new Part(true, true));
        assertEquals(false, new I4jScript_Internal_241().evaluate(new Object[] {context, null, null, null}));
        context.components.put("ac2_client", new Part(false, false));
        assertEquals(false, new I4jScript_Internal_241().evaluate(new Object[] {context, null, null, null}));
        // With no components at all, scripts 252 and 246 both return false.
        context.components.clear();
        assertEquals(false, new I4jScript_Internal_252().evaluate(new Object[] {context, null}));
        assertEquals(false, new I4jScript_Internal_246().evaluate(new Object[] {context, null}));
    }
}
