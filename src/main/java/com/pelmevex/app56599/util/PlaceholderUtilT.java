/*
 * Declares an empty final class with no members or behaviour.
 */
package com.pelmevex.app56599.util;

public final class PlaceholderUtilT {
}
