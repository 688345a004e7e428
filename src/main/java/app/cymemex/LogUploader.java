/*
 * Bundles a local crowdsourcing record file into an encrypted zip and hands it to an upload folder
 * when Wi-Fi connects. NetworkReceiver turns connectivity broadcasts into a message for
 * UploadHandler, whose looper thread runs uploadRecords. That method throttles attempts through
 * the shared UploadConfig timestamp and prunes the upload folder. It calls
 * UploadCache.uploadFiles, and only when the folder is then empty does it build a new archive. The
 * archive starts with an RSA-wrapped AES key and an IV, followed by an AES-GCM stream holding the
 * zip of a JSON header and the decrypted record lines.
 */
package app.cymemex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.d_2;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import androidx.fragment.app.s0_2;

import appcontext.ContextProvider;

import crypto.AesGcm;

import device.PackageInfoCache;
import app.util2.SystemInfoUtil;

import intent.SafeIntent;

import lifecycle.ServiceLifecycle;

import logging.Logger2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import random.SecureRandomBytes;

import securelog.EncryptLog;

/**
 * Implements ServiceLifecycle; stop unregisters the Wi-Fi receiver, and the upload pipeline runs
 * on the looper passed to the constructor.
 */
public final class LogUploader implements ServiceLifecycle {

    /**
     * Listens for Wi-Fi connections to trigger an upload.
     */
    public NetworkReceiver networkReceiver;
    /**
     * Created on the constructor's looper, so every uploadRecords call triggered by a broadcast
     * runs one at a time on that thread.
     */
    public final UploadHandler handler;
    /**
     * Built from the same str as recordFile and owns the upload folder that uploadRecords fills
     * and drains.
     */
    public final UploadCache uploader;

    /**
     * The record file that uploadRecords compresses; it is deleted after a counted upload, or when
     * its lines cannot be decrypted.
     */
    public final File recordFile;
    public byte[] cipherKey;

    public LogUploader(Looper looper, String str) {
        handler = new UploadHandler(looper);
        uploader = new UploadCache(str);
        // The file name is crowdsourcing_record, joined with File.separator after a value built
        // from str.
        recordFile = new File(d_2.b(d_2.d(str), File.separator, "crowdsourcing_record"));
    }

    @Override
    public final void stop() {
        Logger2.debug("Recorder", "Stop");
        // The receiver is optional, so stop only unregisters it when one has been assigned.
        if (networkReceiver != null) {
            AppHolder.context.unregisterReceiver(networkReceiver);
        }

        Logger2.debug("Uploader", "Stop");

    }

    /**
     * Routes messages on the looper given to LogUploader, so only MSG_ON_WIFI_CONNECTED starts
     * work.
     */
    public final class UploadHandler extends Handler {

        public UploadHandler(Looper paramLooper) {
            super(paramLooper);
        }

        @Override
        public final void handleMessage(Message message) {
            // Unknown what codes are logged and dropped rather than thrown, so stray messages
            // cannot stop the handler.
            switch (message.what) {
                case MSG_ON_WIFI_CONNECTED:
                    Logger2.info("Recorder", "wifi connected, try upload");
                    LogUploader.this.uploadRecords();
                    break;
                default:
                    Logger2.error("Recorder", d_2.d("unknown msg:")
                            .append(message.what).toString());
                    break;
            }
        }
    }

    /**
     * Filters connectivity broadcasts down to a connected Wi-Fi network and posts a message
     * instead of uploading inside onReceive.
     */
    public final class NetworkReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent paramIntent) {

            // Reads the intent through SafeIntent before its action and extras are checked.
            SafeIntent intent = new SafeIntent(paramIntent);
            String action = intent.getAction();
            if (action == null) {
                Logger2.error("Recorder", "get null action");
                return;
            }
            // Only CONNECTIVITY_CHANGE is handled; any other action is logged and ignored.
            if (!action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                Logger2.error("Recorder", "receive unknown action,action:" + action);
                return;
            }
            Logger2.info("Recorder", "onReceive action=" + action);

            NetworkInfo info = intent.getParcelableExtra("networkInfo");
            if (info == null) {
                Logger2.error("Recorder", "no EXTRA_NETWORK_INFO");
            } else if (info.isConnected() && info.getType() == 1) {
                // Posting to the handler moves the file and crypto work off onReceive and onto the
                // handler's looper.
                handler.obtainMessage(MSG_ON_WIFI_CONNECTED).sendToTarget();
            }
        }
    }


    private static final int MSG_ON_WIFI_CONNECTED = 0;
    /**
     * Reset to 0 only after a counted upload whose record file was then deleted.
     */
    public int uploadState = 0;
    public static int instanceCount;

    /**
     * Runs the whole pipeline: throttle check, folder cleanup, first upload, archive build, second
     * upload, then record deletion. It returns early if the record file is missing or its
     * canonical path cannot be read.
     */
    public final void uploadRecords() {
        String canonicalPath;
        if (!recordFile.exists()) {
            Logger2.info("Recorder", "file not exists, not upload");
            return;
        }

        try {
            canonicalPath = recordFile.getCanonicalPath();
        } catch (IOException e) {
            Logger2.error("Recorder", "get path failed");
            return;
        }

        // The local copy shadows the field for the rest of the method.
        UploadCache uploader = this.uploader;

        Logger2.info("Uploader", "packageName is " + AppHolder.context.getPackageName());

        // Uploads are throttled to one per interval, shifted left by the backoff level
        UploadConfig config = UploadConfig.ConfigHolder.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        // Math.abs also lets a clock that moved backwards count as elapsed; with an interval of
        // 3600000 and backoff level 2 the gap must reach 14400000 ms.
        boolean uploadAllowed =
                Math.abs(currentTimeMillis - config.lastUploadTime) >= config.uploadInterval << config.backoffLevel;
        if (uploadAllowed) {
            // The timestamp is stored before any work, so a failed attempt still uses up its slot,
            // both in memory and in preferences.
            config.lastUploadTime = currentTimeMillis;
            config.editor.putLong("UPLOAD_TIMESTAMP", currentTimeMillis).apply();
        }

        boolean uploaded;
        if (!uploadAllowed) {
            Logger2.isDebugEnabled();
            uploaded = false;
        } else {
            Logger2.info("Uploader", "start upload");
            // Without a valid upload folder nothing is compressed and the record file is kept.
            if (!uploader.uploadFolder.isDirectory()) {
                Logger2.error("Uploader", "not folder");
                uploaded = false;
            } else {
                File[] files = uploader.uploadFolder.listFiles();
                if (files == null) {
                    Logger2.error("Uploader", "upload folder not valid");
                } else {
                    for (File file : files) {
                        // Entries that are not plain files are deleted; the result is only logged
                        // and the loop goes on.
                        if (!file.isFile()) {
                            Logger2.error("Uploader",
                                    file.delete() ? "delete invalid success" : "delete invalid failed");
                        } else {
                            // Files older than 30 days are removed
                            long lastModified = file.lastModified();
                            // The age check uses Math.abs, so a file dated in the future by the
                            // same margin is also deleted.
                            if (Math.abs(System.currentTimeMillis() - lastModified) >= 2592000000L) {
                                if (file.delete()) {
                                    Logger2.info("Uploader", "delete expired success");
                                } else {
                                    Logger2.error("Uploader", "delete expired failed");
                                }
                            }
                        }
                    }
                }
                // The folder is drained first; a new archive is only built if nothing is left
                // afterwards.
                uploader.uploadFiles();
                Logger2.info("Uploader", "first upload end");

                boolean compressed = false;
                String[] names = uploader.uploadFolder.list();
                if (names == null) {
                    Logger2.error("Uploader", "upload folder not valid");
                } else if (names.length == 0) {
                    String folderPath = null;
                    try {
                        // If the folder path cannot be resolved, no archive is built and
                        // compressed stays false.
                        folderPath = uploader.uploadFolder.getCanonicalPath();
                    } catch (IOException e) {
                        Logger2.error("Uploader", "get path failed");
                    }
                    if (folderPath != null) {
                        // The same UUID goes into the file name and into the header's S1 field,
                        // linking the archive to its contents.
                        String uuid = UUID.randomUUID().toString();
                        StringBuilder builder = d_2.d(folderPath).append(File.separator);
                        String product = Build.PRODUCT;
                        // Characters outside letters, digits, parentheses and dots become dashes,
                        // so product "AB C" gives "AB-C"; the time part is formatted to
                        // milliseconds.
                        String zipPath = builder.append(String.format(Locale.ENGLISH, "%s_%s_%s_%s.zip",
                                product.replaceAll("[^a-zA-Z0-9().]", "-"),
                                SystemInfoUtil.getProductVersion().replaceAll("[^a-zA-Z0-9().]", "-"),
                                uuid,
                                new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US)
                                        .format(new Date(System.currentTimeMillis())))).toString();

                        String carriageReturn = String.valueOf('\r');
                        String lineFeed = String.valueOf('\n');
                        String productName = product.replaceAll("[^a-zA-Z0-9().]", "-");
                        String productVersion = SystemInfoUtil.getProductVersion().replaceAll("[^a-zA-Z0-9().]", "-");
                        String packageName = AppHolder.context.getPackageName();
                        // The OS version is read once into a static field and reused on later
                        // calls while it is not empty.
                        if (TextUtils.isEmpty(SystemInfoUtil.emuiVersion)) {
                            SystemInfoUtil.emuiVersion = SystemInfoUtil.getSystemProperty("ro.build.version.emui", "NULL");
                        }
                        String osVersion = SystemInfoUtil.emuiVersion;
                        Logger2.isDebugEnabled();
                        if (TextUtils.isEmpty(osVersion)) {
                            osVersion = Build.VERSION.RELEASE;
                        }
                        String osVersionText = osVersion == null ? "" : osVersion;
                        String productInfo = Build.BRAND + " " + Build.MODEL;
                        // The header JSON is built by plain concatenation, with each value
                        // appended as it stands.
                        StringBuilder header = new StringBuilder()
                                .append("{\"LogVersion\":\"002\",\"LogSubversion\":\"101\",\"ProductName\":\"")
                                .append(productName).append("\",\"ProductVersion\":\"").append(productVersion)
                                .append("\",\"hms\":\"true\",\"S1\":\"").append(uuid)
                                .append("\",\"VERSION\":\"");
                        LruCache<String, PackageInfoCache.Entry> packageCache = PackageInfoCache.cache;
                        byte[] headerBytes = d_2.b(header.append(PackageInfoCache.getPackageInfo(16384,
                                        ContextProvider.getContext().getPackageName()).versionName)
                                        .append("\",\"PVer\":\"\",\"package_name\":\"").append(packageName)
                                        .append("\",\"Os_version\":\"").append(osVersionText)
                                        .append("\",\"Product_info\":\"").append(productInfo).append("\"}"),
                                carriageReturn, lineFeed)
                                .getBytes(StandardCharsets.UTF_8);

                        File recordSource = new File(canonicalPath);
                        File zipFile = new File(zipPath);
                        // A fresh 16-byte IV per archive, so two archives encrypted with the same
                        // stored key use different IVs.
                        byte[] iv = SecureRandomBytes.generate(16);
                        // aesKey and keyToWrap are two separate results from the same stored key:
                        // one decrypts record lines and encrypts the zip, the other is wrapped
                        // with RSA for the receiver.
                        byte[] aesKey = s0_2.n(UploadConfig.getStoredKey());
                        byte[] keyToWrap = s0_2.n(UploadConfig.getStoredKey());
                        String publicKeyText = UploadConfig.KeyProvider.getPublicKey(UploadConfig.ConfigHolder.INSTANCE.keyAlias);

                        RSAPublicKey publicKey = null;
                        byte[] publicKeyBytes = null;
                        try {
                            // Flag 0 is Base64.DEFAULT; any decode failure leaves publicKeyBytes
                            // null, so no key is loaded.
                            publicKeyBytes = Base64.decode(publicKeyText, 0);
                        } catch (IllegalArgumentException e) {
                            EncryptLog.error("EncryptUtil", "base64 decode IllegalArgumentException");
                        } catch (Exception e) {
                            EncryptLog.error("EncryptUtil",
                                    d_2.d("base64 decode Exception").append(e.getMessage()).toString());
                        }
                        if (publicKeyBytes != null) {
                            try {
                                // The decoded bytes are parsed as an X.509 SubjectPublicKeyInfo
                                // RSA key; parse failures leave publicKey null.
                                publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                                        .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
                            } catch (GeneralSecurityException e) {
                                EncryptLog.error("EncryptUtil",
                                        d_2.d("load Key Exception:").append(e.getMessage()).toString());
                            }
                        }

                        // Starts empty so any failure below leaves a length-0 array that fails the
                        // 384-byte check.
                        byte[] wrappedKey = new byte[0];
                        // Keys under 2048 bits, or a missing key, are rejected before OAEP
                        // wrapping.
                        if (publicKey != null && publicKey.getModulus().bitLength() >= 2048) {
                            try {
                                Cipher rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
                                rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                                wrappedKey = rsaCipher.doFinal(keyToWrap);
                            } catch (GeneralSecurityException e) {
                                EncryptLog.error("RSAEncrypt",
                                        d_2.d("RSA encrypt exception : ").append(e.getMessage()).toString());
                            }
                        } else {
                            EncryptLog.error("RSAEncrypt", "content or PublicKey is null , or length is too short");
                        }

                        boolean keysValid;
                        // OAEP output is as long as the modulus, so 384 bytes requires a 3072-bit
                        // key; a 2048-bit key passes the check above but fails here.
                        if (wrappedKey != null && wrappedKey.length == 384) {
                            if (aesKey.length != 0) {
                                keysValid = true;
                            } else {
                                Logger2.error("Uploader", "store get aes key error");
                                keysValid = false;
                            }
                        } else {
                            Logger2.error("Uploader", "encrypt key get error");
                            keysValid = false;
                        }

                        if (keysValid) {
                            Cipher cipher;
                            // Needs at least a 16-byte key and a 12-byte IV; the IV generated
                            // above is 16 bytes.
                            if (aesKey.length >= 16 && iv.length >= 12) {
                                try {
                                    SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
                                    cipher = Cipher.getInstance("AES/GCM/NoPadding");
                                    // A 128-bit GCM tag, which the CipherOutputStream appends when
                                    // it is closed.
                                    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new GCMParameterSpec(128, iv));
                                } catch (GeneralSecurityException e) {
                                    EncryptLog.error("CipherUtil",
                                            d_2.d("GCM encrypt data error").append(e.getMessage()).toString());
                                    cipher = null;
                                }
                            } else {
                                EncryptLog.error("CipherUtil", "gcm encrypt param is not right");
                                cipher = null;
                            }

                            if (cipher != null) {
                                Logger2.info("Uploader", "get cipher success. file");
                                // Set only when a record line fails to convert or decrypt; I/O
                                // failures leave it false.
                                boolean corrupted = false;
                                // Output layout: RSA-wrapped key, IV, then the AES-GCM encrypted zip
                                try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                                        new FileInputStream(recordSource), StandardCharsets.UTF_8));
                                     FileOutputStream out = new FileOutputStream(zipFile);
                                     ZipOutputStream zip = new ZipOutputStream(new CipherOutputStream(out, cipher))) {
                                    // Written to the raw file stream before any cipher output, so
                                    // the file starts with 384 plaintext bytes of wrapped key and
                                    // 16 of IV, followed by the ciphertext.
                                    out.write(wrappedKey);
                                    out.write(iv);
                                    // One zip entry named after the record file holds the header
                                    // followed by the record's decrypted lines.
                                    zip.putNextEntry(new ZipEntry(recordSource.getName()));
                                    zip.write(headerBytes);
                                    boolean complete;
                                    while (true) {
                                        // Each line is handled on its own; a line that yields no
                                        // bytes, or fails to decrypt, stops the loop with complete
                                        // false.
                                        String line = reader.readLine();
                                        if (line == null) {
                                            complete = true;
                                            break;
                                        }
                                        byte[] encryptedLine = s0_2.n(line);
                                        String failure;
                                        if (encryptedLine.length <= 0) {
                                            failure = "HexUtil.hexStr2ByteArray Exception";
                                        } else {
                                            // Lines are decrypted with the same stored key used
                                            // for the zip cipher, so they are re-encrypted under
                                            // the archive's new IV.
                                            byte[] plainLine = AesGcm.decrypt(encryptedLine, aesKey);
                                            if (plainLine != null && plainLine.length != 0) {
                                                zip.write(plainLine, 0, plainLine.length);
                                                continue;
                                            }
                                            failure = "AesGcm.decrypt Exception";
                                        }
                                        Logger2.error("Uploader", failure);
                                        complete = false;
                                        break;
                                    }
                                    corrupted = !complete;
                                    // finish is called even on failure, so the try-with-resources
                                    // close (zip, then file, then reader) still ends the GCM
                                    // stream.
                                    zip.finish();
                                    if (corrupted) {
                                        Logger2.error("Uploader", "compress error, key or file has been illegal changed!");
                                    } else {
                                        compressed = true;
                                        Logger2.info("Uploader", "compress success");
                                    }
                                } catch (FileNotFoundException e) {
                                    Logger2.error("Uploader", "compress FileNotFoundException");
                                    // On I/O failures the record file is kept, so a later attempt
                                    // can retry it.
                                    corrupted = false;
                                } catch (IOException e) {
                                    Logger2.error("Uploader", "compress IOException");
                                    corrupted = false;
                                }
                                if (corrupted) {
                                    // A record that cannot be decrypted is removed so later
                                    // attempts do not rebuild the same failing archive.
                                    recordSource.delete();
                                }
                            } else {
                                Logger2.error("Uploader", "get cipher failed");
                            }
                        }

                        // A half-written or failed archive is deleted so it does not stay in the
                        // upload folder.
                        if (!compressed) {
                            Logger2.error("Uploader", "compress file failed");
                            if (new File(zipPath).delete()) {
                                Logger2.info("Uploader", "delete failed file success");
                            }
                        }
                    }
                } else {
                    Logger2.error("Uploader", "upload folder not empty, can not compress");
                }

                // The second uploadFiles call sends the new archive; since it returns nothing, a
                // completed compress alone counts as uploaded.
                if (compressed) {
                    uploader.uploadFiles();
                    uploaded = true;
                } else {
                    uploaded = false;
                }
            }
        }

        if (uploaded) {
            // If deletion fails, the record file stays and is archived again on the next allowed
            // attempt.
            if (recordFile.delete()) {
                Logger2.info("Recorder", "upload file success and delete file success");
                uploadState = 0;
            } else {
                Logger2.error("Recorder", "upload file success but delete file failed");
            }
            return;
        }
        // Reached when throttled, when the folder is invalid or not empty, or when compression
        // failed; the record file stays in place.
        Logger2.info("Recorder", "not upload file");
    }
}
