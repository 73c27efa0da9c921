// Stand-in for the Samsung Health data SDK (com.samsung.android.sdk.healthdata), written from this app's calls; not the SDK's code.
package com.samsung.android.sdk.healthdata;

/**
 * Why a connection to the health platform failed. The codes are the ones the app's dialogs map to
 * messages (install, update, enable, agree).
 */
public class HealthConnectionErrorResult {

    public static final int PLATFORM_NOT_INSTALLED = 2;
    public static final int OLD_VERSION_PLATFORM = 4;
    public static final int PLATFORM_DISABLED = 6;
    public static final int USER_AGREEMENT_NEEDED = 9;

    private final int errorCode;

    HealthConnectionErrorResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** True for the errors the user can fix (install, update, enable or agree). */
    public boolean hasResolution() {
        return errorCode == PLATFORM_NOT_INSTALLED || errorCode == OLD_VERSION_PLATFORM
                || errorCode == PLATFORM_DISABLED || errorCode == USER_AGREEMENT_NEEDED;
    }
}
