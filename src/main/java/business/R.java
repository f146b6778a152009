package business;

/** The strings of the business module, from the app's table. */
public final class R {
    public static final class string {
        public static final int business_net_error = com.belvevex.calligraphy.R.string.business_net_error;
    }
}
