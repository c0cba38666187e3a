package net.evravia.corpanion.keybinding;

import net.evravia.corpanion.service.CorpanionService;

import org.lwjgl.glfw.GLFW;

/**
 * This service handles the registering of all keybindings for the whole mod
 * and is being called during mod initialization.
 */
public class KeyBindingService implements CorpanionService {

    /**
     * Every binding starts unbound, so nothing fires until the player assigns a key. The first
     * argument builds the translation key and the third is the command sent. They match here but
     * can differ.
     */
    @Override
    public void initialize() {

        //Command keybindings

        // Custom GUI commands
        new CommandKeyBinding("menu", GLFW.GLFW_KEY_UNKNOWN, "menu").register();
        new CommandKeyBinding("bestiary", GLFW.GLFW_KEY_UNKNOWN, "bestiary").register();

        // Wiki commands
        new CommandKeyBinding("wiki", GLFW.GLFW_KEY_UNKNOWN, "wiki").register();

        // Death commands
        new CommandKeyBinding("back", GLFW.GLFW_KEY_UNKNOWN, "back").register();
        new CommandKeyBinding("death", GLFW.GLFW_KEY_UNKNOWN, "death").register();

        // Spawn commands
        new CommandKeyBinding("spawn", GLFW.GLFW_KEY_UNKNOWN, "spawn").register();
        new CommandKeyBinding("pack", GLFW.GLFW_KEY_UNKNOWN, "pack").register();

        // Block commands
        new CommandKeyBinding("workbench", GLFW.GLFW_KEY_UNKNOWN, "workbench").register();
        new CommandKeyBinding("enderchest", GLFW.GLFW_KEY_UNKNOWN, "enderchest").register();
        new CommandKeyBinding("anvil", GLFW.GLFW_KEY_UNKNOWN, "anvil").register();

        // Teleport commands
        new CommandKeyBinding("homes", GLFW.GLFW_KEY_UNKNOWN, "homes").register();
        new CommandKeyBinding("dimensional_relay", GLFW.GLFW_KEY_UNKNOWN, "dimensional_relay").register();
        new CommandKeyBinding("travel", GLFW.GLFW_KEY_UNKNOWN, "travel").register();
    }
}
