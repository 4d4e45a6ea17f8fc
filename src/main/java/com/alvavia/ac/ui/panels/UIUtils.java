/*
 * Groups UI helpers: three wrappers that put a TableWidget inside a bordered, background-filled
 * panel, a check for the default HTTP or HTTPS port, and password checks built on the Passay
 * library. getPasswordValidationResults runs two rule sets on the same text, a password set and a
 * passphrase set, each with its own length limits. It accepts the text if either set passes. Both
 * sets use the same message resolver and the UserNameRule below.
 */
package com.alvavia.ac.ui.panels;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.passay.AllowedCharacterRule;
import org.passay.CharacterRule;
import org.passay.EnglishCharacterData;
import org.passay.IllegalRegexRule;
import org.passay.LengthRule;
import org.passay.MessageResolver;
import org.passay.PasswordData;
import org.passay.PasswordValidator;
import org.passay.PropertiesMessageResolver;
import org.passay.Rule;
import org.passay.RuleResult;
import org.passay.RuleResultDetail;
import org.passay.WhitespaceRule;

import unnamed.EdgeInsets;
import unnamed.FillLayout;
import unnamed.ImageBorderPanel;
import unnamed.TableWidget;

public class UIUtils {

    public static final int PASSWORD_DEFAULT_MIN_LENGTH = 8;
    public static final int PASSPHRASE_DEFAULT_MIN_LENGTH = 20;

    public static final int PASSWORD_DEFAULT_MAX_LENGTH = 64;
    public static final int PASSPHRASE_DEFAULT_MAX_LENGTH = 64;

    /**
     * The three border helpers differ only in border image and frame insets, and each fills its
     * panel with the widget.
     */
    public static ImageBorderPanel decorateList(final TableWidget w) {
        final ImageBorderPanel p = new ImageBorderPanel("artwork/light_gray_table_border_9.png");
        p.setFrameInsets(new EdgeInsets(1, 1, 1, 1));
        p.setContentLayout(new FillLayout());
        p.setBackgroundFilled(true);
        p.addContent(w);

        return p;
    }

    public static ImageBorderPanel addTopBottomBorder(final TableWidget w) {
        final ImageBorderPanel p = new ImageBorderPanel("artwork/light_gray_table_top_and_bottom_border_9.png");
        p.setFrameInsets(new EdgeInsets(1, 0, 1, 0));
        p.setContentLayout(new FillLayout());
        p.setBackgroundFilled(true);
        p.addContent(w);
        return p;
    }

    public static ImageBorderPanel addRightBorder(final TableWidget w) {
        final ImageBorderPanel p = new ImageBorderPanel("artwork/light_gray_table_right_border_9.png");
        p.setFrameInsets(new EdgeInsets(0, 0, 0, 1));
        p.setContentLayout(new FillLayout());
        p.setBackgroundFilled(true);
        p.addContent(w);
        return p;
    }

    public static boolean isDefaultWebPortUsed(final String portValue, final boolean isHttps) {
        final String defaultHttpPort = Integer.toString(80);
        final String defaultHttpsPort = Integer.toString(443);
        // Compares strings, so only the exact text "80" or "443" matches: ("443", true) and ("80",
        // false) give true, while ("443", false) and "080" give false; a null portValue throws.
        if ((portValue.equals(defaultHttpsPort) && isHttps) || (portValue.equals(defaultHttpPort) && !isHttps)) {
            return true;
        }
        return false;
    }

    /**
     * Placeholders index the parameters each rule reports, in that rule's order, so TOO_LONG uses
     * the second LengthRule value (the maximum) and TOO_SHORT uses the first; SAME_AS_USER_NAME
     * comes from UserNameRule below.
     */
    public static MessageResolver getPasswordMessageResolver() {
        Properties props = new Properties();
        props.put("HISTORY_VIOLATION", "Password matches one of %1$s previous passwords.");
        props.put("ILLEGAL_WORD", "Password contains the dictionary word '%1$s'.");
        props.put("ILLEGAL_WORD_REVERSED", "Password contains the reversed dictionary word '%1$s'.");
        props.put("ILLEGAL_MATCH", "Password contains characters repeating more than 2 times.");
        props.put("ALLOWED_MATCH", "Password must match pattern '%1$s'.");
        // Both character-rule codes share one text, so the message does not name the offending
        // character.
        props.put("ILLEGAL_CHAR", "Password contains the illegal character(s).");
        props.put("ALLOWED_CHAR", "Password contains the illegal character(s).");
        props.put("ILLEGAL_SEQUENCE", "Password contains the illegal sequence '%1$s'.");
        props.put("ILLEGAL_USERNAME", "Password contains the user id '%1$s'.");
        props.put("ILLEGAL_USERNAME_REVERSED", "Password contains the user id '%1$s' in reverse.");
        props.put("ILLEGAL_WHITESPACE", "Password cannot contain whitespace characters.");
        props.put("INSUFFICIENT_UPPERCASE", "Password must contain at least %1$s uppercase character(s).");
        props.put("INSUFFICIENT_LOWERCASE", "Password must contain at least %1$s lowercase character(s).");
        props.put("INSUFFICIENT_ALPHABETICAL", "Password must contain at least %1$s alphabetical characters.");
        props.put("INSUFFICIENT_DIGIT", "Password must contain at least %1$s digit characters.");
        props.put("INSUFFICIENT_SPECIAL", "Password must contain at least %1$s special characters.");
        props.put("INSUFFICIENT_CHARACTERISTICS", "Password matches %1$s of %3$s character rules, but %2$s are required.");
        props.put("SOURCE_VIOLATION", "Password cannot be the same as your %1$s password.");
        props.put("TOO_LONG", "Password must be no more than %2$s characters long.");
        props.put("TOO_SHORT", "Password must be at least %1$s characters long.");
        props.put("SAME_AS_USER_NAME", "Password can't be same as user name '%1$s'.");

        return new PropertiesMessageResolver(props);
    }

    /**
     * Each call builds a fresh validator; minLength and maxLength go straight into LengthRule, and
     * the text must contain at least one uppercase, one lowercase, one digit and one special
     * character.
     */
    public static PasswordValidator getPasswordValidator(String userName, int minLength, int maxLength) {
        final List<Rule> ruleList = new ArrayList<Rule>();
        ruleList.add(new LengthRule(minLength, maxLength));
        ruleList.add(new CharacterRule(EnglishCharacterData.UpperCase, 1));
        ruleList.add(new CharacterRule(EnglishCharacterData.LowerCase, 1));
        ruleList.add(new CharacterRule(EnglishCharacterData.Digit, 1));
        ruleList.add(new CharacterRule(EnglishCharacterData.Special, 1));
        // Allows printable ASCII from space to tilde, but WhitespaceRule below still rejects the
        // space, so no whitespace gets through in this set.
        ruleList.add(new AllowedCharacterRule(" !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~".toCharArray()));
        ruleList.add(new UIUtils.UserNameRule(userName));
        ruleList.add(new WhitespaceRule());

        return new PasswordValidator(getPasswordMessageResolver(), ruleList);
    }
    // This is used for the PASSPHRASE test
    public static PasswordValidator getPassphraseValidator(String userName, int minLength, int maxLength) {
        final List<Rule> ruleList = new ArrayList<Rule>();
        // Unlike the password set, this one has no character-class rules and no WhitespaceRule, so
        // spaces are accepted and a long all-lowercase phrase can pass.
        ruleList.add(new LengthRule(minLength, maxLength));
        // rejects any character repeated three times in a row
        ruleList.add(new IllegalRegexRule("^.*(.)\\1\\1.*$"));
        ruleList.add(new AllowedCharacterRule(" !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_`abcdefghijklmnopqrstuvwxyz{|}~".toCharArray()));
        ruleList.add(new UIUtils.UserNameRule(userName));

        return new PasswordValidator(getPasswordMessageResolver(), ruleList);
    }

    // This is used for the PASSPHRASE and PASSWORD tests
    public static RuleResult getPasswordValidationResults(String userName, String passText) {
        // Both validators always run, even when the first one passes.
        PasswordValidator validationPassword = getPasswordValidator(userName, PASSWORD_DEFAULT_MIN_LENGTH, PASSWORD_DEFAULT_MAX_LENGTH);
        RuleResult rrPassword = validationPassword.validate(new PasswordData(passText));

        PasswordValidator validationPassphrase = getPassphraseValidator(userName, PASSPHRASE_DEFAULT_MIN_LENGTH, PASSPHRASE_DEFAULT_MAX_LENGTH);
        RuleResult rrPassphrase = validationPassphrase.validate(new PasswordData(passText));
        
        List<RuleResultDetail> ruleResultDetails = null;

        RuleResult ruleResultMerged = new RuleResult();
        // The text is valid if either set passes: "Tr0ub4dor&3" (11 characters) meets every
        // password rule but fails the passphrase minimum of 20, so the merged result is valid.
        ruleResultMerged.setValid(rrPassword.isValid() || rrPassphrase.isValid());

        // Details from both runs are appended through the list getDetails returns, so a valid
        // result can still carry the failed set's messages, such as TOO_SHORT in the example
        // above.
        ruleResultDetails = ruleResultMerged.getDetails();
        ruleResultDetails.addAll(rrPassword.getDetails());
        ruleResultDetails.addAll(rrPassphrase.getDetails());

        return ruleResultMerged;
    }

    public static boolean isPasswordValid(String userName, String passText) {
        // Returns only the merged validity and drops the messages.
        RuleResult ruleResult = getPasswordValidationResults(userName, passText);
        return ruleResult.isValid();
    }

    /**
     * Fails with SAME_AS_USER_NAME, parameter the user name, when the password equals the user name.
     */
    public static class UserNameRule implements Rule {
        private final String userName;

        public UserNameRule(String userName) {
            this.userName = userName;
        }

        @Override
        public RuleResult validate(PasswordData passwordData) {
            // Starts valid and becomes invalid only through addError.
            RuleResult result = new RuleResult(true);
            // Uses exact, case-sensitive equals, so a password that only contains the user name,
            // or differs from it in case, passes; a null userName never matches.
            if (passwordData.getPassword().equals(userName)) {
                result.addError("SAME_AS_USER_NAME", java.util.Collections.<String, Object>singletonMap("userName", userName));
            }
            return result;
        }
    }
}
