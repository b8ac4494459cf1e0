/*
 * Holds the module name and version string for the KSAD module.
 */
package com.xm.newcmysdk.config;

public class KSADConfig {
    public static final String MODULE_NAME = "KSAD";
    public static final String MODULE_VERSION = "1.0.1";
}
