package app.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field's String length must lie in [min, max], both ends inclusive.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
@ValidationConstraint
public @interface PatternConstraint {

    int min() default 0;

    int max() default Integer.MAX_VALUE;
}
