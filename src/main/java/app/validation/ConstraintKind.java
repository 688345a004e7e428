package app.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field's Long must lie in [min, max], both ends inclusive.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
@ValidationConstraint
public @interface ConstraintKind {

    long min() default Long.MIN_VALUE;

    long max() default Long.MAX_VALUE;
}
