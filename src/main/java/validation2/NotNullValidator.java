/*
 * Passes any non-null value of any type. The failure message is fixed once in initialize from the
 * annotation's message and a default naming the field, and isValid never changes it.
 */
package validation2;

import app.validation.NotNull;

import coroutines.TextDefaults;

import constraint.ConstraintException;

public final class NotNullValidator implements Validator<NotNull, Object> {
    public String errorMessage;

    @Override
    public final void initialize(String fieldName, NotNull constraint) throws ConstraintException {
        this.errorMessage = TextDefaults.messageOrDefault(constraint.message(), fieldName + " can't be null");
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public final boolean isValid(Object obj) {
        return obj != null;
    }
}
