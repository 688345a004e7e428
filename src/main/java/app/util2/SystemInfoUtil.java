/*
 * Gathers device facts (location permissions, system properties read by reflection, board platform
 * and build id) and offers argument checks that log a warning and then throw SdkException.
 * getSystemProperty is the core: it calls android.os.SystemProperties.get through reflection and
 * falls back to the default on any failure. When the result equals the default, it looks the key
 * up in a lazily built map and retries under the mapped key. getPlatform and getBuildId keep their
 * answers in static volatile fields, so later calls skip the lookups. The class also serves as an
 * ObjectConstructor and a ValueFactory, and it holds coroutine state symbols and holders.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.internal.ObjectConstructor;
import com.huawei.hms.api.HuaweiApiAvailability;

import config.ConfigHolder;
import config.ValueFactory;

import coroutines.BooleanHolder;
import coroutines.Completion;
import coroutines.Holder;

import errors.ErrorMessages;
import errors.SdkException;

import intents.MatchedIntent;

import logging.Logger;

import registry.ServiceRegistry;

import kotlinx.coroutines.internal.Symbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

public final class SystemInfoUtil implements ObjectConstructor, ValueFactory {
    private static final String NULL = "NULL";

    private static final String RO_BOARD_PLATFORM = "ro.board.platform";

    // Fallback property names, looked up when a property has no value
    public static HashMap<String, String> sSystemPropertyMap;

    public static volatile String sCachedProperty;

    public static volatile String sCachedSystemValue;

    public static volatile String sCachedVersion;

    /**
     * Empty until getBuildId runs; after that it holds the chosen id.
     */
    public static volatile String sBuildId;

    public static volatile String sCachedRomInfo;

    public static volatile String sPlatform;

    public static final int[] DOTS_INDICATOR_ATTRS = {R.attr.dot_drawable, R.attr.dot_drawable_unselected, R.attr.dot_height,
            R.attr.dot_margin, R.attr.dot_tint, R.attr.dot_width, R.attr.dotsClickable, R.attr.dotsColor,
            R.attr.dotsCornerRadius, R.attr.dotsElevation, R.attr.dotsSize, R.attr.dotsSpacing, R.attr.dotsWidthFactor,
            R.attr.dots_animator, R.attr.dots_animator_reverse, R.attr.dots_gravity, R.attr.dots_orientation,
            R.attr.progressMode, R.attr.selectedDotColor};

    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");

    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");

    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");

    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");

    public static final Symbol SEALED = new Symbol("SEALED");

    public static final BooleanHolder EMPTY_INACTIVE = new BooleanHolder(false);

    public static final BooleanHolder EMPTY_ACTIVE = new BooleanHolder(true);

    /**
     * Shared instance that serves both factory interfaces.
     */
    public static final SystemInfoUtil INSTANCE = new SystemInfoUtil();

    public static boolean hasLocationPermission(Context context) {
        // Each check returns 0 when granted; all three are read up front, even when the background
        // result is not used.
        int ACCESS_FINE_LOCATION = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        int ACCESS_COARSE_LOCATION = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
        int ACCESS_BACKGROUND_LOCATION = context.checkCallingOrSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION");
        // Up to API 28, devices without the first services but with Huawei services also need background location
        if ((Build.VERSION.SDK_INT <= 28) && (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0)
                && (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0)) {
            return (ACCESS_FINE_LOCATION == 0) && (ACCESS_COARSE_LOCATION == 0) && (ACCESS_BACKGROUND_LOCATION == 0);
        }

        // On every other path, fine and coarse location both granted are enough and background
        // location is ignored.
        return (ACCESS_FINE_LOCATION == 0) && (ACCESS_COARSE_LOCATION == 0);

    }

    /**
     * Example: if "ro.hw.country" comes back equal to the default, the lookup is repeated for
     * "msc.sys.country" with the same default, and that result is returned.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value;
        try {
            Class<?> propertiesClass = ReflectionHelper.loadClass("android.os.SystemProperties");
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = String.class;
            parameterTypes[1] = String.class;
            Method method;
            // The name being checked is a fixed literal, so only a null class skips the method
            // lookup.
            if (propertiesClass != null && !TextUtils.isEmpty("get")) {
                try {
                    method = propertiesClass.getMethod("get", parameterTypes);
                } catch (NoSuchMethodException e) {
                    Logger.warn("ReflectionUtils", "getMethod NoSuchMethodException");
                    method = null;
                }
            } else {
                method = null;
            }
            Object[] args = new Object[2];
            args[0] = key;
            args[1] = defaultValue;
            // A missing method becomes an exception so that the outer catch supplies the default.
            if (method == null) {
                throw new UnsupportedOperationException();
            }
            Object result;
            try {
                // get is static, so the receiver is null.
                result = method.invoke(null, args);
            } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                Logger.warn("ReflectionUtils", "invoke Exception");
                throw new UnsupportedOperationException();
            }
            // A result that is not a String also falls back to the default.
            if ((result instanceof String)) {
                value = (String) result;
            } else {
                value = defaultValue;
            }
        } catch (Exception e) {
            Logger.warn("SystemPropertiesUtil", "get SystemProperties Exception");
            value = defaultValue;
        }
        // A value equal to the default may mean the property is unset, so the alternate key is
        // tried; a property actually set to the default value triggers this too.
        if (TextUtils.equals(value, defaultValue)) {
            String mappedKey;
            // The lock ensures that concurrent first callers see one fully built map.
            synchronized (SystemInfoUtil.class) {
                if (sSystemPropertyMap == null) {
                    initPropertyMap();
                }
                mappedKey = (String) sSystemPropertyMap.get(key);
            }
            // Keys without a mapping return the value as it is.
            if (!TextUtils.isEmpty(mappedKey)) {
                return getSystemProperty(mappedKey, defaultValue);
            }
        }
        return value;
    }

    // Returns the state held by a holder, or the object itself
    public static final Object unwrapState(Object state) {
        Holder holder;
        if (state instanceof Holder) {
            holder = (Holder) state;
        } else {
            holder = null;
        }
        // Only a holder with a non-null state is unwrapped; null or any other object comes back
        // unchanged.
        if (holder != null) {
            Completion inner = holder.state;
            if (inner != null) {
                state = inner;
            }
        }
        return state;
    }

    @Override
    public Object create() {
        List values = ConfigHolder.values;
        return ServiceRegistry.INSTANCE.get().getValue();
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty TreeSet, so callers never share one.
        return new TreeSet<>();
    }

    /**
     * Rejects null or empty strings with code 10100, whose message gets ":for String" appended.
     */
    public static void checkString(String tag, String value) {
        if (TextUtils.isEmpty(value)) {
            Logger.warn(tag, "checkString, string is empty");
            throw new SdkException(10100, ErrorMessages.getMessage(10100) + ":for String");
        }
    }

    public static void checkMatchedIntent(MatchedIntent intent, String tag) {
        // Only null fails; the tag is used just for the log line.
        if (intent == null) {
            Logger.warn(tag, "checkNullObject, NO_MATCHED_INTENT");
            throw new SdkException(10108, "NO_MATCHED_INTENT");
        }
    }

    public static void checkNullObject(Object object, Class clazz, String tag) {
        if (object == null) {
            // The class appears in its string form, e.g. "class java.lang.String", in both the log
            // and the exception message.
            Logger.warn(tag, "checkNullObject, Object is null:for object name is " + clazz);
            throw new SdkException(10100, ErrorMessages.getMessage(10100) + ":for object name is " + clazz);
        }
    }

    public static String getPlatform() {
        // An empty result is never kept as an answer, so on a device without the property every
        // call queries it again.
        if (!TextUtils.isEmpty(sPlatform)) {
            return sPlatform;
        }
        // A missing property yields "" because of the empty default.
        sPlatform = getSystemProperty(RO_BOARD_PLATFORM, "");
        return sPlatform;
    }

    public static String getBuildId() {
        if (!TextUtils.isEmpty(sBuildId)) {
            return sBuildId;
        }
        // Candidates are in priority order; the first one that is not the "NULL" marker wins.
        String[] BUILD_IDS = new String[3];
        BUILD_IDS[0] = getSystemProperty("ro.build.realversion.id", NULL);
        BUILD_IDS[1] = getSystemProperty("ro.build.cust.id", NULL);
        BUILD_IDS[2] = getSystemProperty("ro.build.display.id", NULL);
        // Build.DISPLAY stays as the answer only when all three properties return the marker.
        sBuildId = Build.DISPLAY;

        for (String str : BUILD_IDS) {
            if (!NULL.equals(str)) {
                sBuildId = str;
                break;
            }
        }
        return sBuildId;
    }

    public static void initPropertyMap() {
        // Each entry maps a key to the one tried when the first comes back as the default.
        sSystemPropertyMap = new HashMap<>(4);
        sSystemPropertyMap.put("ro.hw.country", "msc.sys.country");
        sSystemPropertyMap.put("ro.build.hw_emui_api_level", "ro.build.magic_api_level");
        sSystemPropertyMap.put("ro.build.version.emui", "ro.build.version.magic");
        sSystemPropertyMap.put("ro.config.hw_nlp", "msc.config.nlp");
    }

    public static String urlDecode(String encoded) {
        String result = encoded;
        try {
            // Plus signs become spaces and %XX escapes decode as UTF-8, so "a+b%2Fc" gives "a
            // b/c"; a null input throws inside decode and comes back as null.
            String decoded = URLDecoder.decode(encoded, "UTF-8");
            result = decoded;
        } catch (Exception e) {
            // keep the original string if it cannot be decoded
        }
        return result;
    }
}
