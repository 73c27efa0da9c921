// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** Helpers for the structured blobs inside health records. */
public class HealthDataUtil {

    /**
     * Decodes a blob holding a JSON array of samples (gzip-compressed or plain) into objects of
     * the given class; each sample key fills the field of the same name.
     */
    public static <T> List<T> getStructuredDataList(byte[] blob, Class<T> clazz) {
        String json = new String(unzip(blob), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    private static byte[] unzip(byte[] blob) {
        if (blob.length < 2 || (blob[0] & 0xff) != 0x1f || (blob[1] & 0xff) != 0x8b) {
            return blob;
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(blob))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalArgumentException("blob is not valid gzip data", e);
        }
    }
}
