// Temporary stand-in for the first-commit util/ThirdPartyLoginHelper (left out: umeng third-party sign-in); delete when it comes in.
package com.pelmevex.app56599.util;

public class ThirdPartyLoginHelper {
    /** Closes the sign-in progress dialog; this stand-in never opens one. */
    public void dismissProgress() {
    }
}
