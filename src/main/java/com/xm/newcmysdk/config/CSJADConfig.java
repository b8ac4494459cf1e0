/*
 * Holds the module name and version string for the CSJAD module.
 */
package com.xm.newcmysdk.config;

public class CSJADConfig {
    public static final String MODULE_NAME = "CSJAD";
    public static final String MODULE_VERSION = "1.0.2";
}
