/*
 * Static helpers for the watch links: an HMAC-SHA1 signature and the percent-encoding used in
 * OAuth 1.0a requests, a SHA-256 hex digest, and a parser for form-encoded replies and query
 * strings. None of the methods keeps state between calls.
 */
package com.pridavia.daegu.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helpers for the watch links: OAuth 1.0a signing for Garmin, the hashed user id sent with the
 * key request, and parsing of form-encoded answers and redirect queries.
 */
public class WatchOauthDataUtils {

    /**
     * The OAuth 1.0a HMAC-SHA1 signature of baseString with key (consumer secret, "&", token
     * secret), Base64 without line breaks. Callers percent-encode it before it goes in a header.
     */
    public static String computeSignature(String baseString, String key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        // The key and the base string are both read as UTF-8 bytes.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] digest = mac.doFinal(baseString.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP leaves out line breaks, which would break the header value.
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    /**
     * OAuth percent-encoding (RFC 3986): the UTF-8 bytes of value, leaving only letters, digits
     * and "-._~" as they are. A space becomes %20, not "+".
     */
    public static String encode(String value) {
        // Null is encoded as an empty string.
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            // Java bytes are signed, so the mask gives 0–255; otherwise a byte above 127 would
            // yield negative digits.
            int c = b & 0xff;
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '-' || c == '.' || c == '_' || c == '~') {
                sb.append((char) c);
            } else {
                sb.append('%');
                // Each other byte becomes "%" and two upper-case hex digits: a space gives %20 and
                // "é", bytes C3 A9, gives %C3%A9. forDigit gives lower case, hence toUpperCase.
                sb.append(Character.toUpperCase(Character.forDigit(c >> 4, 16)));
                sb.append(Character.toUpperCase(Character.forDigit(c & 0xf, 16)));
            }
        }
        return sb.toString();
    }

    /**
     * One-way SHA-256 of value as 64 lower-case hex digits. The key request sends it so that the
     * server can check the user id.
     */
    public static String encodeSha256(String value) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(value.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        for (byte b : hash) {
            // "%02x" keeps a leading zero, so the byte 0x0a gives "0a" and the result is always 64
            // characters long.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Splits "a=b&c=d" into a map. Values are kept as sent; a name without "=" maps to "".
     */
    public static Map<String, String> getQueryMap(String query) {
        Map<String, String> map = new HashMap<>();
        // Null or empty input gives an empty map.
        if (query == null || query.isEmpty()) {
            return map;
        }
        // Empty pieces, as in "a=1&&b=2", are skipped. A repeated name keeps its last value.
        for (String param : query.split("&")) {
            if (param.isEmpty()) {
                continue;
            }
            // Only the first "=" splits, so "a=b=c" maps a to "b=c".
            int index = param.indexOf('=');
            if (index < 0) {
                map.put(param, "");
            } else {
                map.put(param.substring(0, index), param.substring(index + 1));
            }
        }
        return map;
    }
}
