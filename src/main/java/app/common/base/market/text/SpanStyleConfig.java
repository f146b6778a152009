package app.common.base.market.text;

/** How an address row shows its phone number: the middle four digits hidden. */
public final class SpanStyleConfig {
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
