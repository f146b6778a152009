package com.belvevex.calligraphy.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Opens the pay parameters that the server sends sealed for transport (Base64 of their JSON);
 * null when they do not open.
 */
public final class DecryptUtil {

    private DecryptUtil() {
    }

    public static String decrypt(String content) {
        if (content == null) return null;
        try {
            return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
