// Stand-in for the maker's IM library (com.qianfan.qfim): ImAccountVerifier, the pending session check.
package com.qianfan.qfim.core;

/** a: the single instance; i(): clear the pending check so the next connect may log in again. */
public class ImAccountVerifier {
    public static final ImAccountVerifier a = new ImAccountVerifier();
    public boolean pending;

    public void i() {
        pending = false;
    }
}
