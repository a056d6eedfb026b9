// Temporary stand-in for the app's own HostManager (first-commit file brought in by the program-start branch):
// only HOST. DELETE this file when that branch is merged.
package com.pelmevex.app56599.base.retrofit;

public class HostManager {
    public static String HOST = "";
}
