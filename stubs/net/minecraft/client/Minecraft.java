// Stand-in for Minecraft 26.1's client (a whole game, not rebuilt): only what Corpanion uses.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public LocalPlayer player;
}
