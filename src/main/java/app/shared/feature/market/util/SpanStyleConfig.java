package app.shared.feature.market.util;

import java.util.regex.Pattern;

/** The check of a mainland mobile number that the address form applies. */
public final class SpanStyleConfig {
    public static final Pattern PHONE_PATTERN = Pattern.compile("1[3-9]\\d{9}");
}
