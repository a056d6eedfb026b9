/*
 * Declares another final class that has no members at all.
 */
package com.pelmevex.app56599.util;

public final class ReservedUtilTwo {
}
