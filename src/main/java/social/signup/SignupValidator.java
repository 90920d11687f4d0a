/*
 * Checks one signup field against the first validation rule listed for it, testing in a fixed
 * order: too short, too long, then a scan for the first character that the rule's regex rejects on
 * its own. Messages come from localize, inherited from BaseMapper3, with the limit or the
 * offending character filled in; genericError goes along only with the length and generic keys.
 */
package social.signup;

import android.text.SpannableStringBuilder;
import com.norrivia.social.data.SignupValidation;
import com.norrivia.social.data.SignupValidations;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import localization.LocalizationManager;
import mapper.BaseMapper3;
import resources.ResourceProvider;
import social.feed.SocialUserMapper;

public final class SignupValidator extends BaseMapper3 {

    public final ResourceProvider resProvider;

    public final SocialUserMapper userMapper;

    public SignupValidator(LocalizationManager localizationManager, ResourceProvider resProvider, SocialUserMapper userMapper) {
        super(localizationManager);
        this.resProvider = resProvider;
        this.userMapper = userMapper;
    }

    // Returns the error text for the field's value, or null when the value is valid or the field has no validation.
    public final SpannableStringBuilder validate(SignupValidations validations, String field, String value, SpannableStringBuilder genericError) {
        SignupValidation signupValidation;
        Object next;
        Character ch;
        // Linear search; if a field has duplicate entries, the first one wins.
        Iterator it = validations.getValidations().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((SignupValidation) next).getField(), field)) {
                break;
            }
        }
        signupValidation = (SignupValidation) next;
        if (signupValidation == null) {
            return null;
        }
        int minLength = signupValidation.getMinLength();
        int maxLength = signupValidation.getMaxLength();
        int length = value.length();
        // Bounds are inclusive: with min 3 and max 20, lengths 3 through 20 pass, and the whole
        // value must still match the pattern.
        if (minLength <= length && length <= maxLength
                && new Regex(signupValidation.getCharactersRegex(), RegexOption.DOT_MATCHES_ALL).matches(value)) {
            return null;
        }
        // The pattern is compiled again without DOT_MATCHES_ALL for the checks below; an invalid
        // pattern throws here or above instead of yielding an error message.
        Regex regex = new Regex(signupValidation.getCharactersRegex());
        if (value.length() < signupValidation.getMinLength()) {
            return localize("label_social_entry_invalid_too_short", genericError, signupValidation.getMinLength());
        }
        if (value.length() > signupValidation.getMaxLength()) {
            return localize("label_social_entry_invalid_too_long", genericError, signupValidation.getMaxLength());
        }
        if (regex.matches(value)) {
            return localize("label_social_entry_invalid_generic", genericError);
        }
        ch = null;
        // Each character is matched alone against the full pattern, so with [a-z]+ the value ab#c
        // stops at # and ab c stops at the space; a pattern that no single character can satisfy
        // reports the first character.
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            if (!regex.matches(String.valueOf(charAt))) {
                ch = charAt;
                break;
            }
        }
        return ch != null ? ch.charValue() == ' ' ? localize("label_social_entry_invalid_cannot_contain_space") : localize("label_social_entry_invalid_disallowed_characters", ch) : localize("label_social_entry_invalid_generic", genericError);
    }
}
