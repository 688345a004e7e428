/*
 * Holds a ConfigEntity read by Gson from the VDR_SWITCH, MIN_SPEED, PACKAGE_LIST and DEVICE_LIST
 * keys; absent keys leave the field defaults, for example MIN_SPEED stays 3.
 */
package config;

import entity.BaseEntity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ConfigHolder {
    /**
     * Null until assigned, and the static getters dereference their argument, so passing this
     * before it is set throws NullPointerException.
     */
    public ConfigEntity config = null;

    public static final class ConfigEntity extends BaseEntity {
        @SerializedName("VDR_SWITCH")
        private boolean vdrSwitch = false;

        @SerializedName("MIN_SPEED")
        private int minSpeed = 3;

        @SerializedName("PACKAGE_LIST")
        private List<String> packageList = new ArrayList<>();

        @SerializedName("DEVICE_LIST")
        private List<String> deviceList = new ArrayList<>();

        @Override
        public final String toString() {
            // Prints only the switch and the package list; minSpeed and deviceList do not appear.
            return "ConfigEntity{" +
                    "vdrSwitch=" + vdrSwitch +
                    ", PACKAGE_LIST=" + packageList.toString() +
                    '}';
        }

        /**
         * Returns the entity's own list rather than a copy, so caller changes alter the entity.
         */
        public static List<String> getDeviceList(ConfigEntity entity) {
            return entity.deviceList;
        }

        public static List<String> getPackageList(ConfigEntity entity) {
            return entity.packageList;
        }

        public static int getMinSpeed(ConfigEntity entity) {
            return entity.minSpeed;
        }
    }
}
