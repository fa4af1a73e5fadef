package com.bellatro.owner.encrypt;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 of the app's protocol with the server: login params, ids in page addresses and the
 * freight bargaining reply. CBC with PKCS5 padding; the first 16 bytes of the key are the IV; the
 * cipher text travels as Base64.
 */
public class AES256Cipher {

    public static String key = "k2Vb8Qm4Xe7Rt1Yu5Io9Pa3Sd6Fg0Hj2";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String AES_Encode(String str) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(str.getBytes(UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String AES_Decode(String str, String key) throws Exception {
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(str, Base64.DEFAULT));
        return new String(decrypted, UTF_8);
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = key.getBytes(UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, 0, 32, "AES"), new IvParameterSpec(keyBytes, 0, 16));
        return cipher;
    }
}
