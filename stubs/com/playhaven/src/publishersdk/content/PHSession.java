package com.playhaven.src.publishersdk.content;

/** Stand-in for Playhaven's session, registered while the game runs. */
public final class PHSession {
    private static boolean active;

    public static void register() {
        active = true;
    }

    public static void unregister() {
        active = false;
    }

    public static boolean isActive() {
        return active;
    }
}
