// Stand-in for Minecraft 26.1's LocalPlayer: the player's connection to the server.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class LocalPlayer {
    public final ClientPacketListener connection;

    public LocalPlayer(final ClientPacketListener connection) {
        this.connection = connection;
    }
}
