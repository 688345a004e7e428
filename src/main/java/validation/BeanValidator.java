/*
 * Validates an object against the constraints of its class. It rejects null with
 * ConstraintException and keeps one ValidatorEntry per runtime class in a static ConcurrentHashMap
 * shared by all callers.
 */
package validation;

import errors.ConstraintException;

import java.util.concurrent.ConcurrentHashMap;

import rules.ValidatorEntry;

public final class BeanValidator {
    public static final ConcurrentHashMap validatorCache = new ConcurrentHashMap();

    public static <T> void validate(T bean)  throws ConstraintException {
        if (bean == null) {
            throw new ConstraintException("validate bean is null");
        }
        Class beanType = bean.getClass();
        ValidatorEntry validator;
        ConcurrentHashMap cache = validatorCache;
        // Keyed by the runtime class, so subclasses get their own entry; the first call for a
        // class builds the entry and stores it.
        if (cache.containsKey(beanType)) {
            validator = (ValidatorEntry) cache.get(beanType);
        } else {
            validator = new ValidatorEntry(beanType, null);
            cache.put(beanType, validator);
        }
        // Classes with no constraints skip check entirely.
        if (validator.constraints.size() > 0) {
            validator.check(bean);
        }
    }
}
