/*
 * Size check for a collection field bounded by a Bounded annotation. initialize stores the
 * inclusive minimum and maximum and the error message. isValid then accepts null or any collection
 * whose size lies within them.
 */
package app.validation2;

import app.validation.Bounded;
import constraint.RangeValidator;
import constraint.ConstraintException;
import util.ValidationMessages;
import validation2.Validator;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class CollectionSizeValidator implements Validator {
    public String message;
    public int minSize;
    public int maxSize;

    @Override
    public final boolean isValid(Object value) {
        Collection s = (Collection) value;
        int length;
        // With min 1 and max 3, sizes 0 and 4 fail and 3 passes. Before initialize both bounds are
        // 0, so only null or empty passes.
        return (s == null || minSize <= (length = s.size()) && maxSize >= length);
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
