package com.lantefen.bexandroidsdk.utils;

import android.content.Context;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the checks of the login and reset forms. A user name is an e-mail address, a mobile number
 * (10 digits, or 11 with a leading 0) or an 11-digit identity number; a password is 6 to 32 characters.
 * A failed check sets its error on the field's layout.
 */
public final class FormValidator {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern MSISDN = Pattern.compile("0?5\\d{9}");
    private static final Pattern IDENTITY = Pattern.compile("[1-9]\\d{10}");

    private FormValidator() {
    }

    public static boolean isValidMsisdn(String value) {
        return value != null && MSISDN.matcher(value).matches();
    }

    public static boolean isIdentityNumber(String value) {
        return value != null && IDENTITY.matcher(value).matches();
    }

    public static boolean isEmail(String value) {
        return value != null && EMAIL.matcher(value).matches();
    }

    public static boolean validateUserName(Context context, EditText field, TextInputLayout layout) {
        String value = field.getText() == null ? "" : field.getText().toString().trim();
        if (value.isEmpty()) return fail(layout, "Enter your e-mail address, mobile number or identity number.");
        if (!isEmail(value) && !isValidMsisdn(value) && !isIdentityNumber(value))
            return fail(layout, "This is not an e-mail address, mobile number or identity number.");
        return true;
    }

    public static boolean validatePassword(Context context, EditText field, TextInputLayout layout) {
        int length = field.getText() == null ? 0 : field.getText().length();
        if (length == 0) return fail(layout, "Enter your password.");
        if (length < 6 || length > 32) return fail(layout, "A password has 6 to 32 characters.");
        return true;
    }

    /** A code of [length] digits (any length above 0 when length is 0). */
    public static boolean validateCode(Context context, EditText field, TextInputLayout layout, int length) {
        String value = field.getText() == null ? "" : field.getText().toString();
        if (!value.matches("\\d+") || (length > 0 && value.length() != length)) return fail(layout, "Enter the code you received.");
        return true;
    }

    /** An 11-digit Turkish identity number. */
    public static boolean validateTckn(Context context, EditText field, TextInputLayout layout) {
        if (!isIdentityNumber(field.getText() == null ? "" : field.getText().toString()))
            return fail(layout, "Enter your 11-digit identity number.");
        return true;
    }

    /** validatePassword under the name the password reset calls. */
    public static boolean isValidPassword(Context context, EditText field, TextInputLayout layout) {
        return validatePassword(context, field, layout);
    }

    /** An e-mail address (the registration's). */
    public static boolean validateEmail(Context context, EditText field, TextInputLayout layout) {
        if (!isEmail(field.getText() == null ? "" : field.getText().toString().trim()))
            return fail(layout, "Enter your e-mail address.");
        return true;
    }

    /** A customer number (a person who is not a Turkish citizen): digits, up to 20. */
    public static boolean validateCustomerNumber(Context context, EditText field, TextInputLayout layout) {
        if (!(field.getText() == null ? "" : field.getText().toString()).matches("\\d{1,20}"))
            return fail(layout, "Enter your customer number.");
        return true;
    }

    /** A mobile number as the registration shows it, "(5xx)xxx xx xx". */
    public static boolean validatePhone(Context context, EditText field, TextInputLayout layout) {
        String digits = (field.getText() == null ? "" : field.getText().toString()).replaceAll("\\D", "");
        if (!digits.matches("5\\d{9}")) return fail(layout, "Enter your mobile number.");
        return true;
    }

    private static boolean fail(TextInputLayout layout, String message) {
        layout.setErrorEnabled(true);
        layout.setError(message);
        return false;
    }
}
