package app.phone;

import kotlin.support.b;
import kotlin.support.d_2;

import java.util.regex.Pattern;

public final class PhoneMasker {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(b marker) {
        }

        // Keeps the first 3 and the last 4 digits, masks the 4 in between.
        public final String maskPhone(String phoneNum) {
            // A null number never returns normally; if the call above returns, throw null raises a
            // NullPointerException.
            if (phoneNum == null) {
                d_2.a("phoneNum");
                throw null;
            }
            // Matches 11 digits in a row: groups keep digits 1-3 and 8-11, e.g. "13812345678"
            // becomes "138****5678".
            Pattern compile = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
            d_2.a(compile, "Pattern.compile(pattern)");
            return new j.m.b(compile).a(phoneNum, "$1****$2");
        }

    }
}
