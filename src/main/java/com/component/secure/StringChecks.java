/*
 * Returns true only for a non-null string with at least one character.
 */
package com.component.secure;

final class StringChecks {

    static boolean isNotEmpty(String string) {

        return string != null && string.length() != 0;
    }
}
