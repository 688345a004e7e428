/*
 * Checks that a Bounded constraint's limits are non-negative and ordered, and throws
 * ConstraintException at the first limit that fails.
 */
package constraint;

import app.validation.Bounded;

public final  class RangeValidator {


    public static void validateRange(Bounded constraint) throws ConstraintException {
        int min = constraint.min() , max = constraint.max();
        if (min < 0)
            throw new ConstraintException("min can't be negative");
        if (max < 0)
            throw new ConstraintException("max can't be negative");
        // Equal limits pass, so min 3 with max 3 is accepted.
        if (max < min)
            throw new ConstraintException("max should be bigger than min");
    }



}
