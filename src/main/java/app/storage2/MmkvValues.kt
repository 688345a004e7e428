package app.storage2

import com.tencent.mmkv.MMKV

/** Reads the values of an MMKV file by key (a missing key gives the type's default). */
class MmkvValues(private val mmkv: MMKV) {
    fun contains(key: String): Boolean = mmkv.containsKey(key)
    fun getBoolean(key: String): Boolean = mmkv.decodeBool(key)
    fun getInt(key: String): Int = mmkv.decodeInt(key)
    fun getLong(key: String): Long = mmkv.decodeLong(key)
    fun getFloat(key: String): Float = mmkv.decodeFloat(key)
    fun getDouble(key: String): Double = mmkv.decodeDouble(key)
    fun getString(key: String): String? = mmkv.decodeString(key)
    fun getByteArray(key: String): ByteArray? = mmkv.decodeBytes(key)
}
