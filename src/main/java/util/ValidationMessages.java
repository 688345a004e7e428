package util;

import app.validation.Bounded;

import coroutines.TextDefaults;

public final class ValidationMessages {

    /**
     * The constraint's own message, or one naming the field and its inclusive bounds.
     */
    public static String messageFor(Bounded bounded, String fieldName) {
        return TextDefaults.messageOrDefault(bounded.message(),
                fieldName + " size must be between " + bounded.min() + " and " + bounded.max());
    }
}
