package pelriren.masterpass.management;

import java.util.Calendar;
import java.util.Locale;

/** Stand-in for the Masterpass Turkey SDK (pelriren.masterpass, not served by a public registry): expiry dates of cards. */
public final class CardUtils {
    private CardUtils() {
    }

    /** A month 1-12 of a year (two or four digits) not before the current month. */
    public static boolean isValidExpiry(int month, int year) {
        if (month < 1 || month > 12) return false;
        int fullYear = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return fullYear > thisYear || (fullYear == thisYear && month >= now.get(Calendar.MONTH) + 1);
    }

    /** The expiry as the service takes it: YYMM. */
    public static String formatExpiry(int month, int year) {
        return String.format(Locale.ROOT, "%02d%02d", year % 100, month);
    }
}
