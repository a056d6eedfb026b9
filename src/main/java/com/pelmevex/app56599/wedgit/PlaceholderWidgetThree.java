/*
 * Declares an empty final class with no fields or methods.
 */
package com.pelmevex.app56599.wedgit;

public final class PlaceholderWidgetThree {
}
