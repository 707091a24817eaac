/*
 * Encrypts and decrypts strings with AES-GCM under a key rebuilt on each call from the package
 * name and this device's ANDROID_ID, so stored text decrypts only where both match.
 */
package com.soldedor.android.classical.utils;

import android.provider.Settings;
import android.util.Base64;

import com.nd.smartcan.frame.util.AppContextUtils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字符串加解密：AES/GCM，密钥由本设备的 ANDROID_ID 派生（SHA-256），密文为 Base64(IV + 密文)
 */
public class ConcealHelper {
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    public static String encryptString(String plainText) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A fresh random IV per call makes two encryptions of the same text differ.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, deviceKey(), new GCMParameterSpec(TAG_BITS, iv));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // Output is the IV followed by the ciphertext with its 16-byte tag: "abc" is 3 bytes,
            // so 12 + 3 + 16 = 31 bytes, which Base64 encodes as 44 characters.
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
            System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @throws GeneralSecurityException 密文被改动或不是本设备加密的
     */
    public static String decryptString(String encryptText) throws GeneralSecurityException {
        byte[] data = Base64.decode(encryptText, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The first IV_LENGTH bytes are read as the IV and the rest as ciphertext plus tag; a tag
        // that fails to verify makes doFinal throw.
        cipher.init(Cipher.DECRYPT_MODE, deviceKey(), new GCMParameterSpec(TAG_BITS, data, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec deviceKey() throws GeneralSecurityException {
        String androidId = Settings.Secure.getString(AppContextUtils.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String seed = AppContextUtils.getContext().getPackageName() + ":" + androidId;
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        // Only the first 16 of the 32 SHA-256 bytes are used, giving an AES-128 key.
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
