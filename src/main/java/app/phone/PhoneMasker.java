/*
 * Masks the middle digits of phone numbers through a static companion instance that holds the
 * single masking method.
 */
package app.phone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.regex.Pattern;

public final class PhoneMasker {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Keeps the first 3 and the last 4 digits, masks the 4 in between.
        public final String maskPhone(String phoneNum) {
            // Null input throws a NullPointerException naming phoneNum instead of returning a
            // value.
            if (phoneNum == null) {
                Intrinsics.throwJavaNpe("phoneNum");
                throw null;
            }
            // The pattern is not anchored, so every run of 11 digits is replaced and shorter input
            // is returned unchanged; for example 13812345678 becomes 138****5678, and 138123456789
            // becomes 138****56789.
            Pattern compile = Pattern.compile("(\\d{3})\\d{4}(\\d{4})");
            Intrinsics.checkExpressionValueIsNotNull(compile, "Pattern.compile(pattern)");
            return new Regex(compile).replace(phoneNum, "$1****$2");
        }

    }
}
