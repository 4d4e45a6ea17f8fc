/*
 * Tests UIUtils password validation, its user-facing failure messages and the check for a default
 * web port.
 */
package com.alvavia.ac.ui.panels;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.passay.RuleResult;

class UIUtilsTest {
    /**
     * Each failure detail goes through UIUtils' own message resolver, so the assertions match the
     * text users see.
     */
    static List<String> messages(RuleResult result) {
        return result.getDetails().stream().map(UIUtils.getPasswordMessageResolver()::resolve).collect(Collectors.toList());
    }

    @Test
    void acceptsGoodPasswordsAndPassphrases() {
        assertTrue(UIUtils.isPasswordValid("admin", "Str0ng!Pass"));
        // A lowercase passphrase with spaces and no digits or symbols is also accepted.
        assertTrue(UIUtils.isPasswordValid("admin", "correct horse battery staple"));
    }

    @Test
    void rejectsShortPasswordsAndTheUserName() {
        RuleResult tooShort = UIUtils.getPasswordValidationResults("admin", "Ab1!");
        assertFalse(tooShort.isValid());
        assertTrue(messages(tooShort).contains("Password must be at least 8 characters long."));

        // A long, mixed password equal to the user name still fails, and the message quotes the
        // name.
        RuleResult sameAsUser = UIUtils.getPasswordValidationResults("Admin#2024pass", "Admin#2024pass");
        assertFalse(sameAsUser.isValid());
        assertTrue(messages(sameAsUser).contains("Password can't be same as user name 'Admin#2024pass'."));
    }

    @Test
    void detectsDefaultWebPort() {
        // The flag picks which port counts as the default: 443 when true, 80 when false, so 80
        // with true and 8443 are not defaults.
        assertTrue(UIUtils.isDefaultWebPortUsed("443", true));
        assertTrue(UIUtils.isDefaultWebPortUsed("80", false));
        assertFalse(UIUtils.isDefaultWebPortUsed("80", true));
        assertFalse(UIUtils.isDefaultWebPortUsed("8443", true));
    }
}
