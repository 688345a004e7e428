/*
 * Checks that an Integer lies in the inclusive range taken from an IntRange annotation, and
 * records a message naming the field when it does not. initialize must run first to set min, max
 * and the field name. isValid then tests null, the lower bound and the upper bound, in that order.
 */
package validation2;

import app.validation.IntRange;

import constraint.ConstraintException;

public final class IntRangeValidator implements Validator<IntRange, Integer> {
    public String errorMessage;
    public String fieldName;
    public int max;
    public int min;

    @Override
    public final boolean isValid(Integer l) {
        String str;
        if (l == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.fieldName);
            sb.append(" is null");
            str = sb.toString();
        } else if (this.min > l.intValue()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.fieldName);
            sb2.append(" must >= ");
            sb2.append(this.min);
            str = sb2.toString();
        } else if (this.max >= l.intValue()) {
            return true;
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.fieldName);
            sb3.append(" must <= ");
            sb3.append(this.max);
            str = sb3.toString();
        }
        this.errorMessage = str;
        return false;
    }

    @Override
    public final void initialize(String fieldName, IntRange constraint) throws ConstraintException {
        this.min = constraint.min();
        this.max = constraint.max();
        this.fieldName = fieldName;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
