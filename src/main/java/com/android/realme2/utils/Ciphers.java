/*
 * Provides static string helpers for three jobs: a hex MD5 digest, a reversible scrambling of text
 * using URL-safe Base64, and AES-GCM encryption and decryption. encode and decode share getKey and
 * one byte layout, so decode only accepts what encode produced under the same alias. getKey takes
 * the key from the Android Keystore, creating it there on first use, and below API 23 builds it
 * from device build data. When encryption fails, the input comes back unchanged; when decryption
 * fails, the result is null.
 */
package com.android.realme2.utils;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Ciphers {
    public static final String ALGORITHM_AES = "AES/GCM/NoPadding";
    private static final String PROVIDER = "AndroidKeyStore";

    private static final MessageDigest digest;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private Ciphers() {
    }

    /**
     * The input is hashed with the platform default charset, and each of the 16 digest bytes
     * becomes two hex digits, giving a 32-character lowercase string. Any exception, including a
     * NullPointerException from null input, yields "".
     */
    public static String md5(String input) {
        String md5;

        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            digest.update(input.getBytes());
            final byte messageDigest[] = digest.digest();
            final StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // For a byte argument, %02X formats the value as unsigned, so (byte) -1 becomes
                // "FF" rather than a sign-extended value.
                final String h = String.format("%02X", messageDigest[i]);
                hexString.append(h);
            }
            md5 = hexString.toString().toLowerCase();
        } catch (Exception e) {
            md5 = "";
        }
        return md5;
    }

    // URL-safe Base64 wrapped in "__" markers, then reversed
    public static String encodeContent(String content) {
        // trim() drops the trailing newline the URL_SAFE flag leaves on. For example, "hi" encodes
        // to "aGk=", is wrapped to "__aGk=__", and is returned as "__=kGa__".
        String base64 = Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE).trim();
        StringBuilder dest = new StringBuilder();
        dest.append("__").append(base64).append("__");
        return dest.reverse().toString();
    }

    public static String decodeContent(String src) {
        StringBuilder sb = new StringBuilder(src);
        // Reversing restores the original order, and then every "__" pair is removed to strip the
        // markers before decoding.
        String base64 = sb.reverse().toString().replaceAll("__", "");
        return new String(Base64.decode(base64, Base64.URL_SAFE),
                StandardCharsets.UTF_8);
    }

    // Output layout: [iv length (int)][iv][ciphertext], Base64 encoded
    public static String encode(String alias, String input) {
        if (input == null) {
            return null;
        }

        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM_AES);
            SecretKey key = getKey(alias);
            // Initialising without parameters lets the cipher pick a fresh IV, which must be read
            // back with getIV and stored alongside the output.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(input.getBytes(StandardCharsets.UTF_8));

            // The length prefix is written big-endian, the ByteBuffer default. For example, a
            // 12-byte IV and a 5-byte input, which grows to 21 bytes once the 16-byte GCM tag is
            // added, produce 4+12+21 = 37 bytes.
            ByteBuffer buffer = ByteBuffer.allocate(4 + iv.length + encrypted.length);
            buffer.putInt(iv.length);
            buffer.put(iv);
            buffer.put(encrypted);

            return Base64.encodeToString(buffer.array(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is reached only when a step above threw; the input is then returned as given,
        // not encrypted.
        return input;
    }

    public static String decode(String alias, String input) {
        if (input == null) {
            return null;
        }

        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM_AES);
            SecretKey key = getKey(alias);

            ByteBuffer buffer = ByteBuffer.wrap(Base64.decode(input, Base64.NO_WRAP));
            // The int prefix written by encode sizes the IV, and everything after it is the
            // ciphertext with its tag.
            byte[] iv = new byte[buffer.getInt()];
            buffer.get(iv);
            byte[] encrypted = new byte[buffer.remaining()];
            buffer.get(encrypted);
            // The 128-bit tag length must match the tag produced during encryption, or doFinal
            // fails authentication and null is returned.
            AlgorithmParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, key, spec);
            byte[] data = cipher.doFinal(encrypted);
            return new String(data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * On API 23 and above, the alias is looked up in the keystore and, if absent, a GCM no-padding
     * AES key is generated under it, so later calls with the same alias reuse that key. Keystore
     * errors are printed and null is returned.
     */
    private static SecretKey getKey(String alias) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                KeyStore keyStore = KeyStore.getInstance(PROVIDER);
                // An AndroidKeyStore instance must be loaded, here with no parameters, before
                // entries can be read.
                keyStore.load(null);
                SecretKey key = (SecretKey) keyStore.getKey(alias, null);
                if (key == null) {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, PROVIDER);
                    KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                            .build();
                    keyGenerator.init(spec);
                    key = keyGenerator.generateKey();
                }
                return key;
            } catch (KeyStoreException
                    | CertificateException
                    | IOException
                    | NoSuchAlgorithmException
                    | UnrecoverableKeyException
                    | NoSuchProviderException
                    | InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            }
        } else {
            // No keystore-backed AES before API 23: derive the key from the build fingerprint
            SecretKeySpec keySpec;
            byte[] data = Build.FINGERPRINT.getBytes(StandardCharsets.UTF_8);
            // The first 16 bytes make a 128-bit AES key; copyOfRange pads with zero bytes if the
            // data is shorter than 16.
            int k = 16;
            keySpec = new SecretKeySpec(Arrays.copyOfRange(data, 0, k), "AES");
            return keySpec;
        }
        return null;
    }

}
