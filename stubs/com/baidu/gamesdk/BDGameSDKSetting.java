// Stand-in for the Baidu game SDK's settings (a sign-in and billing service not served here).
package com.baidu.gamesdk;

public class BDGameSDKSetting {
    public enum SDKMode { ONLINE, WEAK_LINE }

    public enum Domain { RELEASE }

    public enum Orientation { LANDSCAPE, PORTRAIT }

    private int appId;
    private String appKey;
    private SDKMode mode;
    private Domain domain;
    private Orientation orientation;

    public void setAppID(int appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setMode(SDKMode mode) {
        this.mode = mode;
    }

    public void setDomain(Domain domain) {
        this.domain = domain;
    }

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public int getAppID() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public SDKMode getMode() {
        return mode;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
