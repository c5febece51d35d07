package com.solvidor.datang.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the request bodies (ParamsInterceptor, "application/encrypt-json"), the private
 * deployments (PrivateParamsInterceptor with the company's customHttpKey), the FaFa scripts, the
 * JS bridge and the phone numbers the server sends encoded. Works both ways, so the server side
 * (or its stand-in) decodes with the same key.
 * <p>
 * The callers hand over nothing but an optional key, so the mode takes no IV: AES/ECB/PKCS5Padding
 * over the UTF-8 text, the cipher text as Base64 without line breaks. The key's UTF-8 bytes are
 * used as they are (16, 24 or 32 bytes). The app's own key is a setting of the build: the system
 * property {@value #KEY_PROPERTY}; without it, the development key {@link #DEVELOPMENT_KEY}.
 * A text that can't be encoded or decoded gives null.
 */
public class AESHelper {

    public static final String KEY_PROPERTY = "datang.aes.key";

    /**
     * Placeholder for development builds and the test server only; a real build sets
     * {@value #KEY_PROPERTY}.
     */
    public static final String DEVELOPMENT_KEY = "datang-dev-key16";

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESHelper() {
    }

    private static String appKey() {
        return System.getProperty(KEY_PROPERTY, DEVELOPMENT_KEY);
    }

    public static String encode(String data) {
        return encode(appKey(), data);
    }

    public static String encode(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static String decode(String data) {
        return decode(appKey(), data);
    }

    public static String decode(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
