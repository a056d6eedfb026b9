// Stand-in for the maker's utility library: UrlUtil, URL checks.
package com.wangjing.utilslibrary

class UrlUtil {
    companion object {
        /** Whether the URL is null, blank or the text "null". */
        fun isEmpty(url: String?): Boolean = url.isNullOrBlank() || url == "null"
    }
}
