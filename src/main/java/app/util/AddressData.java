package app.util;

import java.util.Locale;

/**
 * Helpers that many screens share: text formats and phone number checks.
 */
public final class AddressData {

    private AddressData() {
    }

    public static String format(String pattern, Object[] args) {
        return String.format(Locale.getDefault(), pattern, args);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /** Any phone number the login accepts: 5 to 15 digits. */
    public static boolean isValidPhone(String text) {
        return text != null && text.matches("\\d{5,15}");
    }
}
