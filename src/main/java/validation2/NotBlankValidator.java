/*
 * Rejects text that is empty or only whitespace, while null passes. The message is set once in
 * initialize from the annotation's message and a default naming the field, combined by
 * messageOrDefault.
 */
package validation2;

import app.validation.NotBlank;

import coroutines.TextDefaults;

import constraint.ConstraintException;

public final class NotBlankValidator implements Validator<NotBlank, CharSequence> {
    public String errorMessage;

    @Override
    public final boolean isValid(CharSequence charSequence) {
        // trim strips leading and trailing whitespace, so "  " fails and " a " passes.
        return charSequence == null || charSequence.toString().trim().length() > 0;
    }

    @Override
    public final void initialize(String fieldName, NotBlank constraint) throws ConstraintException {
        this.errorMessage = TextDefaults.messageOrDefault(constraint.message(), fieldName + " can't be blank");
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
