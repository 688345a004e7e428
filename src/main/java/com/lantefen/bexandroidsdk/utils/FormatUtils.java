/*
 * Formats amounts, card masks and installment labels for display, and parses amount text back into
 * numbers. Amounts use Turkish number symbols, with '.' for grouping and ',' for decimals.
 */
package com.lantefen.bexandroidsdk.utils;

import android.content.Context;

import com.lantefen.bexandroidsdk.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FormatUtils {

    public static String getCurrencySymbol(Context context) {
        return context.getString(R.string.bxsdk_tl);
    }

    public static String formatAmount(Context context, double amount, boolean parsed, boolean addSymbol) {

        String formatted;
        String symbol;

        try {
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(new Locale("tr", "TR"));

            // With parsed true, 1234567.5 becomes "1.234.567,50"; with parsed false it is rounded
            // to whole units, giving "1.234.568".
            DecimalFormat format = new DecimalFormat(parsed ? "#,###,##0.00" : "#,###,##0", otherSymbols);

            formatted = format.format(amount);
        } catch (Exception ignored) {
            formatted = parsed ? "0,00" : "0";
        }

        symbol = addSymbol ? " " + getCurrencySymbol(context) : "";

        return formatted + symbol;
    }

    /**
     * Pads the leading digits to six and the trailing digits to four with 'X', so p may have at
     * most 6 characters and s at most 4, or substring throws. p "541234" and s "7890" give "5412
     * 34**  ****  7890"; a leading '3' gives the other grouping, as in "3782  82****  *0005".
     */
    public static String formatCardMask(String p, String s) {

        p = StringUtils2.defaultIfEmpty(p, "");
        s = StringUtils2.defaultIfEmpty(s, "");

        final String MASK = "XXXXXX";
        String prefix = p + MASK.substring(p.length(), 6),
                suffix = s + MASK.substring(s.length(), 4);

        return prefix.substring(0, 4) + "  " + prefix.substring(4, 6)
                + (prefix.charAt(0) == '3' ? "****  *" : "**  ****  ") + suffix;
    }

    public static double parseAmount(String amount, boolean parse) {

        double result;

        try {
            // Every comma and dot is removed before parsing, so with parse true "1.234,56" becomes
            // 123456 / 100 = 1234.56; null or non-numeric input returns 0.
            if (parse)
                result = Double.parseDouble(amount.replaceAll("[,.]", "")) / 100;
            else
                result = Double.parseDouble(amount.replaceAll("[,.]", ""));
        } catch (Exception ignored) {
            result = 0;
        }

        return result;
    }

    public static String getInstallmentText(Context context, int inst, String text, boolean parse) {

        // Counts 0 and 1 get the single-installment text; otherwise text is used only when parse
        // is true and text is non-empty, else the number itself.
        return inst == 0 || inst == 1 ? context.getString(R.string.bxsdk_installment_1_exp) :
                (parse ? (StringUtils2.isNullOrEmpty(text) ? String.valueOf(inst) : text) : String.valueOf(inst));

    }
}
