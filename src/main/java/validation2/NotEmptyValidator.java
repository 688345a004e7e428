/*
 * Rejects null and empty strings via TextUtils.isEmpty, so whitespace-only text passes. The
 * message is fixed in initialize from the annotation's message and a default naming the field,
 * combined by messageOrDefault.
 */
package validation2;

import android.text.TextUtils;

import app.validation.NotEmpty;

import coroutines.TextDefaults;

import constraint.ConstraintException;

public final class NotEmptyValidator implements Validator<NotEmpty, String> {
    public String errorMessage;

    @Override
    public final boolean isValid(String str) {
        return !TextUtils.isEmpty(str);
    }

    @Override
    public final void initialize(String fieldName, NotEmpty constraint) throws ConstraintException {
        this.errorMessage = TextDefaults.messageOrDefault(constraint.message(), fieldName + " can't be empty");
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
