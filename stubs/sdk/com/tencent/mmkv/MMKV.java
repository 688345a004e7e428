/*
 * Each change here rewrites the whole file (see save), whereas MMKV appends to a memory-mapped
 * file through its native library.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Tencent's MMKV key-value store (com.tencent:mmkv), whose native library does not
 * load on the JVM. Same calls as the library for what the app uses: each MMKV id is a map kept in
 * one file under files/mmkv of the app, written again after every change, so values survive
 * restarts of the app.
 */
public class MMKV {

    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private static final byte BOOL = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING = 6, BYTES = 7;

    private final File file;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        synchronized (instances) {
            if (rootDir == null || !rootDir.equals(dir)) {
                instances.clear();
            }
            rootDir = dir;
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (instances) {
            if (rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            MMKV kv = instances.get(mmapID);
            if (kv == null) {
                kv = new MMKV(new File(rootDir, mmapID));
                instances.put(mmapID, kv);
            }
            return kv;
        }
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public boolean encode(String key, boolean value) { return put(key, value); }

    public boolean encode(String key, int value) { return put(key, value); }

    public boolean encode(String key, long value) { return put(key, value); }

    public boolean encode(String key, float value) { return put(key, value); }

    public boolean encode(String key, double value) { return put(key, value); }

    public boolean encode(String key, String value) { return value == null ? remove(key) : put(key, value); }

    public boolean encode(String key, byte[] value) { return value == null ? remove(key) : put(key, value.clone()); }

    public boolean decodeBool(String key) { return decodeBool(key, false); }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        // In this and each decode method below, a key written as another type gives the default
        // value, unlike MMKV, which keeps no type with a value and reads its stored bytes as the
        // type asked for.
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key) { return decodeInt(key, 0); }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public float decodeFloat(String key) { return decodeFloat(key, 0f); }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : defaultValue;
    }

    public double decodeDouble(String key) { return decodeDouble(key, 0d); }

    public synchronized double decodeDouble(String key, double defaultValue) {
        Object value = values.get(key);
        return value instanceof Double ? (Double) value : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public byte[] decodeBytes(String key) { return decodeBytes(key, null); }

    public synchronized byte[] decodeBytes(String key, byte[] defaultValue) {
        Object value = values.get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : defaultValue;
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized String[] allKeys() {
        return values.keySet().toArray(new String[0]);
    }

    public void removeValueForKey(String key) {
        remove(key);
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    private synchronized boolean put(String key, Object value) {
        values.put(key, value);
        return save();
    }

    private synchronized boolean remove(String key) {
        values.remove(key);
        return save();
    }

    private void load() {
        if (!file.isFile()) return;
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = in.readUTF();
                byte type = in.readByte();
                switch (type) {
                    case BOOL: values.put(key, in.readBoolean()); break;
                    case INT: values.put(key, in.readInt()); break;
                    case LONG: values.put(key, in.readLong()); break;
                    case FLOAT: values.put(key, in.readFloat()); break;
                    case DOUBLE: values.put(key, in.readDouble()); break;
                    case STRING: values.put(key, readBytes(in, true)); break;
                    default: values.put(key, readBytes(in, false)); break;
                }
            }
        } catch (IOException e) {
            // an unreadable file starts empty, as a fresh MMKV file would
            values.clear();
        }
    }

    private static Object readBytes(DataInputStream in, boolean asString) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return asString ? new String(bytes, java.nio.charset.StandardCharsets.UTF_8) : bytes;
    }

    /**
     * The map is written to a .tmp file and renamed over the real one, so false here means the
     * encoding, the write or the rename failed.
     */
    private boolean save() {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(buffer)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) { out.writeByte(BOOL); out.writeBoolean((Boolean) value); }
                else if (value instanceof Integer) { out.writeByte(INT); out.writeInt((Integer) value); }
                else if (value instanceof Long) { out.writeByte(LONG); out.writeLong((Long) value); }
                else if (value instanceof Float) { out.writeByte(FLOAT); out.writeFloat((Float) value); }
                else if (value instanceof Double) { out.writeByte(DOUBLE); out.writeDouble((Double) value); }
                else {
                    byte[] bytes = value instanceof String
                            ? ((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8) : (byte[]) value;
                    out.writeByte(value instanceof String ? STRING : BYTES);
                    out.writeInt(bytes.length);
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            buffer.writeTo(out);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
