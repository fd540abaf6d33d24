/*
 * Fixed text, hash and equality for a config whose reported values never change: biometric auth,
 * the start prompt and other methods all read false, and the domain list is the empty Kotlin list.
 * None of the three methods reads instance state, so all instances print, hash and compare alike.
 */
package app.webview;

import kotlin.collections.EmptyList;

public final class BiometricAuthConfig {

    public final String toString() {
        EmptyList domains = EmptyList.INSTANCE;
        return "BiometricAuthConfig(enableBiometricAuth=false, showPromptOnStart=false, whiteListDomains=" + domains + ", allowOtherMethod=false)";
    }

    /**
     * The result is a constant. With Boolean.hashCode(false) equal to 1237, hash is 38347, then
     * (1237 + 38347) * 31 + 1 = 1227105, and 1227105 * 31 + 1237 = 38041492.
     */
    public final int hashCode() {
        int hash = 31 * Boolean.hashCode(false);
        return ((Boolean.hashCode(false) + hash) * 31 + 1) * 31 + Boolean.hashCode(false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other BiometricAuthConfig is equal, because the checks below compare constants with
        // themselves and cannot fail.
        if (obj instanceof BiometricAuthConfig) {
            EmptyList domains = EmptyList.INSTANCE;
            if (domains.equals(domains)) {
                if (Boolean.FALSE.equals(Boolean.FALSE)) {
                    return true;
                }
            }
        }
        return false;
    }
}
