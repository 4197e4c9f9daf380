/*
 * Plain holder for two strings, package information and device names, with matching getters and
 * setters.
 */
package com.calralio.riims.models;

public class DeviceInfo {
   String packageInfo;
   String deviceNames;

    public String getDeviceNames() {
        return deviceNames;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public void setDeviceNames(String deviceNames) {
        this.deviceNames = deviceNames;
    }

    public void setPackageInfo(String packageInfo) {
        this.packageInfo = packageInfo;
    }
}
