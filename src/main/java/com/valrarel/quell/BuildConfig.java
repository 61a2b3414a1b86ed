package com.valrarel.quell;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.valrarel.quell";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_VARIANT = "app_store";
    public static final String FLAVOR = "min21_app_storeQuell";
    public static final String FLAVOR_api = "min21_app_store";
    public static final String FLAVOR_version = "quell";
    public static final int VERSION_CODE = 163;
    public static final String VERSION_NAME = "3.1.5";
}
