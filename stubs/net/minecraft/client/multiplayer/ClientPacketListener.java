// Stand-in for Minecraft 26.1's ClientPacketListener: prints the command line it would send to the server.
package net.minecraft.client.multiplayer;

public class ClientPacketListener {
    /**
     * Prints; sends nothing.
     */
    public void sendCommand(final String command) {
        System.out.println("/" + command);
    }
}
