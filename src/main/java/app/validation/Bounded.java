/*
 * Marks a field with integer bounds and a message, kept at runtime so reflection-based validation
 * can read it.
 */
package app.validation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
@ValidationConstraint
public @interface Bounded {

    int min() default 0;

    int max() default Integer.MAX_VALUE;

    String message() default "";
}
