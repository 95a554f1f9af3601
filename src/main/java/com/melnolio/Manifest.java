/*
 * Exposes one permission name as a String constant nested in a holder class.
 */
package com.melnolio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rishipublicschool.permission.C2D_MESSAGE";
    }
}
