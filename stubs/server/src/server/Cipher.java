// The app's AES256Cipher, the other way round: the server reads what the app encodes (login params,
// ids in page addresses) and encodes what the app decodes.
package server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Cipher {

    static final String KEY = "k2Vb8Qm4Xe7Rt1Yu5Io9Pa3Sd6Fg0Hj2";

    static String decode(String text) {
        try {
            return new String(cipher(javax.crypto.Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Server.ApiError("5000001", "参数错误");
        }
    }

    static String encode(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(javax.crypto.Cipher.ENCRYPT_MODE)
                    .doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static javax.crypto.Cipher cipher(int mode) throws Exception {
        byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, 0, 32, "AES"), new IvParameterSpec(key, 0, 16));
        return cipher;
    }
}
