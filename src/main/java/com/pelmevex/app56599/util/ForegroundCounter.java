package com.pelmevex.app56599.util;

/** Reset to 0 on every resume. */
public class ForegroundCounter {
    public static int count;
}
