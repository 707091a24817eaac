package com.nd.smartcan.content;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the content-service upload (the host's file service): the bytes are not sent
 * anywhere; the returned id is the SHA-1 of the bytes in hex, so the same photo always gets the
 * same id.
 */
public class ContentServiceUpload {

    public static String upload(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data);
            StringBuilder id = new StringBuilder();
            for (byte b : digest) {
                id.append(String.format("%02x", b & 0xff));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
