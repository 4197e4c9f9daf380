// Stand-in for the app's backend, written from the app's calls: the machine settings that the
// backend and the object store share with the native `keys` stand-in (stubs/native/keys.c).
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each setting is read like keys.c reads it: the environment variable if set, else the Java
 * system property, else the default.
 */
public final class Settings {
    private Settings() {
    }

    public static String get(String env, String prop, String def) {
        String value = System.getenv(env);
        if (value != null) {
            return value;
        }
        return System.getProperty(prop, def);
    }

    public static int backendPort() {
        return Integer.parseInt(get("RIIMS_BACKEND_PORT", "riims.backend.port", "8089"));
    }

    public static String seedPath() {
        return get("RIIMS_BACKEND_SEED", "riims.backend.seed", "stubs/server/seed.json");
    }

    /** The object store's address as the app reaches it (sent to the app as its MinIO base URL). */
    public static String objectStoreUrl() {
        return get("RIIMS_OBJECT_STORE_URL", "riims.objectstore.url", "http://127.0.0.1:9000");
    }

    /** Folder for a file-backed object store; empty keeps the objects in memory. */
    public static String objectStoreDir() {
        return get("RIIMS_OBJECT_STORE_DIR", "riims.objectstore.dir", "");
    }

    public static String accessKey() {
        return get("RIIMS_OBJECT_STORE_ACCESS_KEY", "riims.objectstore.accesskey", "local-access");
    }

    public static String secretKey() {
        return get("RIIMS_OBJECT_STORE_SECRET_KEY", "riims.objectstore.secretkey", "local-secret");
    }

    public static String region() {
        return get("RIIMS_OBJECT_STORE_REGION", "riims.objectstore.region", "us-east-1");
    }

    public static String inspectionBucket() {
        return get("RIIMS_OBJECT_STORE_BUCKET", "riims.objectstore.bucket", "inspections");
    }

    public static String cipherName() {
        return get("RIIMS_CIPHER_NAME", "riims.cipher.name", "");
    }

    public static String cipherKey() {
        return get("RIIMS_CIPHER_KEY", "riims.cipher.key", "");
    }

    public static String cipherIv() {
        return get("RIIMS_CIPHER_IV", "riims.cipher.iv", "");
    }

    /**
     * Undoes AppUtils.encrypt: the same cipher name, key bytes and IV bytes, on the Base64 text the
     * app sends. With no cipher set the app cannot encrypt, and the value is taken as sent.
     * Returns null when the text does not decrypt.
     */
    public static String decrypt(String sent) {
        if (sent == null) {
            return null;
        }
        String name = cipherName();
        if (name.isEmpty()) {
            return sent;
        }
        try {
            Cipher c = Cipher.getInstance(name);
            String keyAlgorithm = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
            SecretKeySpec keySpec = new SecretKeySpec(cipherKey().getBytes(StandardCharsets.UTF_8), keyAlgorithm);
            c.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(cipherIv().getBytes(StandardCharsets.UTF_8)));
            byte[] plain = c.doFinal(Base64.getMimeDecoder().decode(sent.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** The same as AppUtils.encrypt (Base64 with a line break at the end, as Android's DEFAULT). */
    public static String encrypt(String value) throws Exception {
        String name = cipherName();
        if (name.isEmpty()) {
            return value;
        }
        Cipher c = Cipher.getInstance(name);
        String keyAlgorithm = name.contains("/") ? name.substring(0, name.indexOf('/')) : name;
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cipherKey().getBytes(StandardCharsets.UTF_8), keyAlgorithm),
                new IvParameterSpec(cipherIv().getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(c.doFinal(value.getBytes(StandardCharsets.UTF_8))) + "\n";
    }
}
