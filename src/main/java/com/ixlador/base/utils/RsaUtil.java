/*
 * RSA helpers on java.security: they parse Base64 keys, sign and verify with SHA1WithRSA, and
 * encrypt or decrypt raw bytes. The default-key methods parse the class-level private key string
 * on every call and then sign or encrypt with it. signStringWithKey returns its signature as
 * Base64 text with no line breaks.
 */
package com.ixlador.base.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtil {

    public static final String signAlgorithm = "SHA1WithRSA";
    /**
     * Base64 text of a PKCS#8 private key, parsed again by each default-key method; it is a
     * mutable public static.
     */
    public static String privateKeyBase64 = "YOUR_RSA_PRIVATE_KEY_BASE64";

    /**
     * 解析Java格式密钥
     *
     * @param keyStr keyStr base64密钥
     * @return 返回PrivateKey 私钥
     * @throws Exception 异常
     */
    public static PrivateKey parsePrivateKey(String keyStr) throws Exception {
        byte[] keyBytes;
        // Base64 text is ASCII, so getBytes gives the same bytes under any platform default
        // charset.
        byte[] byteTemp = keyStr.getBytes();
        keyBytes = Base64.decode(byteTemp, Base64.NO_WRAP);
        // The decoded bytes must be PKCS#8; a key in any other encoding fails in generatePrivate
        // with InvalidKeySpecException.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 获取公钥
     */
    public static PublicKey parsePublicKey(String keyStr) throws Exception {
        byte[] keyBytes;
        byte[] byteTemp = keyStr.getBytes();
        keyBytes = Base64.decode(byteTemp, Base64.NO_WRAP);
        // Public keys must be X.509 SubjectPublicKeyInfo bytes.
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);

    }

    /**
     * 使用指定的私钥对数据进行签名
     *
     * @param data       需要签名的数据
     * @param privateKey 进行签名的私钥实例
     * @return 返回签名字节数组
     * @throws Exception 签名过程的异常信息
     */
    public static byte[] sign(byte[] data, PrivateKey privateKey) throws Exception {
        // 获取签名对象
        Signature signature = Signature.getInstance(signAlgorithm);
        // 初始化签名的私钥
        signature.initSign(privateKey);
        // 传入明文数据
        signature.update(data);
        // 返回签名字节数组
        return signature.sign();
    }

    /**
     * 校验签名数据是否有效
     *
     * @param data            明文数据字节数组
     * @param encryptBytedata 签名的数据的字节数组
     * @param publicKey       用于校验的公钥
     * @return 返回签名是否有效的结果
     * @throws Exception 校验时抛出的异常
     */
    public static boolean verify(byte[] data, byte[] encryptBytedata, PublicKey publicKey)
            throws Exception {
        // Returns false for a signature that doesn't match; an improperly encoded signature throws
        // SignatureException instead.
        Signature signature = Signature.getInstance(signAlgorithm);
        signature.initVerify(publicKey);
        //传入明文数据
        signature.update(data);
        return signature.verify(encryptBytedata);
    }

    /**
     * 私钥进行加密
     *
     * @param data     需要进行加密的字节数组
     * @param priveKey 加密秘钥
     * @return 经过私钥加密后的字节数组
     * @throws Exception 加密过程的异常信息
     */
    public static byte[] encryptWithPrivateKey(byte[] data, PrivateKey priveKey)
            throws Exception {
        // The transformation names no mode or padding, so both come from the provider's defaults.
        // doFinal handles a single block, so input larger than the key allows throws rather than
        // being split.
        Cipher chiper = Cipher.getInstance("RSA");
        chiper.init(Cipher.ENCRYPT_MODE, priveKey);
        return chiper.doFinal(data);
    }

    /**
     * 公钥进行加密
     *
     * @param data      需要进行加密的字节数组
     * @param publicKey 加密秘钥
     * @return 经过加密后的字节数组
     * @throws Exception 加密过程的异常信息
     */
    public static byte[] encryptWithPublicKey(byte[] data, PublicKey publicKey)
            throws Exception {
        Cipher chiper = Cipher.getInstance("RSA");
        chiper.init(Cipher.ENCRYPT_MODE, publicKey);
        return chiper.doFinal(data);
    }

    /**
     * 私钥进行解密
     *
     * @param encryptedData 需要进行解密的字节数组
     * @param privateKey    解密秘钥
     * @return 经过解密后的字节数组
     * @throws Exception 解密过程的异常信息
     */
    public static byte[] decryptWithPrivateKey(byte[] encryptedData, PrivateKey privateKey) throws Exception {
        // Reverses encryptWithPublicKey when given the matching private key.
        Cipher chiper = Cipher.getInstance("RSA");
        chiper.init(Cipher.DECRYPT_MODE, privateKey);
        return chiper.doFinal(encryptedData);
    }

    /**
     * 公钥进行解密
     *
     * @param encryptedData 需要进行解密的字节数组
     * @param publicKey     解密秘钥
     * @return 经过解密后的字节数组
     * @throws Exception 解密过程的异常信息
     */
    public static byte[] decryptWithPublicKey(byte[] encryptedData, PublicKey publicKey) throws Exception {
        // Reverses encryptWithPrivateKey when given the matching public key.
        Cipher chiper = Cipher.getInstance("RSA");
        chiper.init(Cipher.DECRYPT_MODE, publicKey);
        return chiper.doFinal(encryptedData);
    }

    /**
     * signStringWithKey encodes the input string and the Base64 signature text with this charset.
     */
    public static String charset = "utf-8";

    public static byte[] signWithDefaultKey(byte[] data) throws Exception {
        return sign(data, parsePrivateKey(privateKeyBase64));
    }

    public static String signString(String s) throws Exception {
        return signStringWithKey(s, privateKeyBase64);
    }

    /**
     * Example: "hello=world" is signed over its UTF-8 bytes, and a 256-byte signature from a
     * 2048-bit key becomes 344 Base64 characters.
     */
    public static String signStringWithKey(String s, String key) throws Exception {
        return new String(
                Base64.encode(
                        sign(s.getBytes(charset), parsePrivateKey(key)),
                        Base64.NO_WRAP), charset);
    }

    /**
     * Encrypts with the default private key, so the data can be recovered with
     * decryptWithPublicKey and the matching public key.
     */
    public static byte[] encryptWithDefaultKey(byte[] data) throws Exception {
        return encryptWithPrivateKey(data, parsePrivateKey(privateKeyBase64));
    }

    /**
     * Signs a fixed sample with the default key and prints any exception; the signature is
     * discarded, so this only shows whether signing succeeds.
     */
    public static void runSelfTest(String args[]) {
        String s = "hello=world";
        try {
            signStringWithKey(s, privateKeyBase64);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
