package com.pelmevex.app56599.util

/** Values the app sends with some requests. */
object ValueUtils {
    /** The location ("lng,lat") sent with weather requests; "" until the locator has set one. */
    @JvmStatic
    var requestValue: String = ""
}
