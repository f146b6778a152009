/*
 * Holds two shared constants, both set when the class is first loaded: a byte array decoded from a
 * fixed Base64 string, and the UTF-8 charset.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class RsaKeys {
    static {
        Base64.decode("", Base64.DEFAULT);
    }

    /**
     * Decoding happens once, during class initialization. A malformed string would throw an
     * IllegalArgumentException there.
     */
    public static final byte[] publicKeyBytes = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3PAhWeaPAzILeUWuTsVW2L2eAhLCHnQGwAvLtK7DWcQ2zJlZFiFuEFHzmJRBF6R1JjZ0Jn1bPI3SjEKUyzJ6k7J9NXrl27MyGvu/qcrLp95Cqo1SssYmPSEsU5owWvZSQkSvBv2C0ZNlJiYzsH/cslf2IxJvn3MYEOf/v+5LkkQftKo6DYkPM9G7LD0gn9/S3GoEWTymKYJgxmO3JV4sU//YxFtw9OB1a6WFoQLYI/ZFhHgyjNcmseIPeksnyhevh4R8HJqSDw8ewUyKptnisBphgvgQm+t2ffloUSbeoqzsFdirn00z1d4ENIT+3xiyA2t61y0FUzPZ823zi2bFYQIDAQAB", Base64.DEFAULT);
    public static final Charset charset = StandardCharsets.UTF_8;
}
