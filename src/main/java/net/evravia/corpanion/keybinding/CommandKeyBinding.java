/*
 * Keybinding that sends a fixed command through the player's connection, with its translation key
 * built from the given name.
 */
package net.evravia.corpanion.keybinding;

import net.minecraft.client.Minecraft;

/**
 * <p>Implements keybindings for sending commands to the server.</p>
 */
public class CommandKeyBinding extends CorpanionKeyBinding {
    public CommandKeyBinding(final String name, final int keysym, final String command) {
        super("key.corpanion." + name, keysym, minecraft -> {
            // No player means there is no connection to send on, so the press is ignored.
            if (minecraft.player == null) {
                return;
            }
            minecraft.player.connection.sendCommand(command);
        });
    }
}
