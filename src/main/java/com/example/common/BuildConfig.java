package com.example.common;

/**
 * The library's build settings, as Gradle's buildConfigField would write them.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.example.common";
    /** The platform this app reports to the server (platform_id). */
    public static final int PLATFORM_ID = 1;
    /** The server's address: this machine, at the port that the server.port property names. */
    public static final String SERVER_HOST = "http://localhost:" + Integer.getInteger("server.port", 8766) + "/";
}
