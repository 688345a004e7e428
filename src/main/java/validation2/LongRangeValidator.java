/*
 * Checks that a Long falls within the inclusive bounds read from a ConstraintKind annotation, and
 * writes a field-named message on failure for getErrorMessage to return. min and max are boxed and
 * set only by initialize, so calling isValid first throws NullPointerException when it unboxes
 * them. A null value is caught by the first check and never reaches that unboxing.
 */
package validation2;

import app.validation.ConstraintKind;

import constraint.ConstraintException;

public final class LongRangeValidator implements Validator<ConstraintKind, Long> {
    public String errorMessage;
    public String fieldName;
    public Long max;
    public Long min;

    @Override
    public final boolean isValid(Long l) {
        String str;
        if (l == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.fieldName);
            sb.append(" is null");
            str = sb.toString();
        } else if (l.longValue() < this.min.longValue()) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.fieldName);
            sb2.append(" must >= ");
            sb2.append(this.min);
            str = sb2.toString();
        } else if (l.longValue() <= this.max.longValue()) {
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
    public final void initialize(String fieldName, ConstraintKind constraint) throws ConstraintException {
        this.min = Long.valueOf(constraint.min());
        this.max = Long.valueOf(constraint.max());
        this.fieldName = fieldName;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
