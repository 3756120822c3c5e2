package com.ixrenix.chart.base;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC text encryption with a key derived from a password (SHA-256). The random IV is stored in
 * front of the cipher text and the whole is Base64 text, so decrypt(encrypt(x, p), p) equals x.
 */
public class Encryptor {

    public static String encrypt(String value, String password) {
        if (value == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            new java.security.SecureRandom().nextBytes(iv);
            byte[] enc = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + enc.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(enc, 0, out, iv.length, enc.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null when the text was not made by encrypt with the same password.
     */
    public static String decrypt(String value, String password) {
        if (value == null) {
            return null;
        }
        try {
            byte[] in = Base64.getDecoder().decode(value);
            byte[] iv = java.util.Arrays.copyOf(in, 16);
            byte[] dec = cipher(Cipher.DECRYPT_MODE, password, iv).doFinal(in, 16, in.length - 16);
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode, String password, byte[] iv) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
