/*
 * Defines two compile-time constants: a false build flag and an application id string.
 */
package com.calridex.ultimatetranslator.util;

public class Constants {
    public static final boolean IS_PRO = false;
    public static final String APPLICATION_ID = "com.calridex.ultimatetranslatorfree";
}
