// Stand-in for Minecraft 26.1's Util: the clock.
package net.minecraft.util;

public final class Util {
    public static long getEpochMillis() {
        return System.currentTimeMillis();
    }
}
