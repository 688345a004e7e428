/*
 * Checks a string's length against inclusive bounds read from a PatternConstraint annotation; only
 * length is tested, never content. initialize sets min, max and the field name. isValid then
 * rejects null, then text that is too short, then text that is too long, and stores a field-named
 * message that getErrorMessage returns.
 */
package validation2;

import app.validation.PatternConstraint;

import constraint.ConstraintException;

public final class StringLengthValidator implements Validator<PatternConstraint, String> {
    public String errorMessage;
    public String fieldName;
    public int max;
    public int min;

    @Override
    public final boolean isValid(String str) {
        String str2;
        if (str == null) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.fieldName);
            sb.append(" is null");
            str2 = sb.toString();
        } else if (str.length() < this.min) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.fieldName);
            sb2.append(" length must >= ");
            sb2.append(this.min);
            str2 = sb2.toString();
        } else if (str.length() <= this.max) {
            return true;
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(this.fieldName);
            sb3.append(" length must <= ");
            sb3.append(this.max);
            str2 = sb3.toString();
        }
        this.errorMessage = str2;
        return false;
    }

    @Override
    public final void initialize(String fieldName, PatternConstraint constraint) throws ConstraintException {
        this.min = constraint.min();
        this.max = constraint.max();
        this.fieldName = fieldName;
    }

    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
