/*
 * Size check for a map field bounded by a Bounded annotation. initialize stores the inclusive
 * minimum, maximum and message, and isValid accepts null or any map whose entry count lies within
 * them.
 */
package app.validation2;

import app.validation.Bounded;
import constraint.RangeValidator;
import constraint.ConstraintException;
import util.ValidationMessages;
import validation2.Validator;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class MapSizeValidator implements Validator {
    public String message;
    public int minSize;
    public int maxSize;

    @Override
    public final boolean isValid(Object value) {
        Map s = (Map) value;
        int length;
        // A value that is not a Map throws ClassCastException rather than returning false.
        return (s == null || minSize <= (length = s.size()) && maxSize >= length);
    }

    @Override
    public final void initialize(String fieldName, Annotation annotation) throws ConstraintException {
        Bounded bounded = (Bounded) annotation;
        // Runs before any field is assigned, so if it throws, the earlier bounds and message stay.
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
