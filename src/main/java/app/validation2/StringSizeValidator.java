/*
 * Length check for a text field bounded by a Bounded annotation. initialize stores the inclusive
 * minimum, maximum and message, and isValid accepts null or any CharSequence whose length lies
 * within them.
 */
package app.validation2;

import app.validation.Bounded;
import constraint.RangeValidator;
import constraint.ConstraintException;
import util.ValidationMessages;
import validation2.Validator;

import java.lang.annotation.Annotation;

public final class StringSizeValidator implements Validator {
    public String message;
    public int minSize;
    public int maxSize;

    @Override
    public final boolean isValid(Object value) {
        CharSequence s = (CharSequence) value;
        int length;
        // length counts chars, so a character outside the Basic Multilingual Plane counts as two;
        // with max 1, a single emoji fails.
        return (s == null || minSize <= (length = s.length()) && maxSize >= length);
    }

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ConstraintException {
        Bounded bounded = (Bounded) annotation;
        RangeValidator.validateRange(bounded);
        minSize = bounded.min();
        maxSize = bounded.max();
        message = ValidationMessages.messageFor(bounded, fieldName);
    }

    @Override
    public final String getErrorMessage() {
        return message;
    }
}
