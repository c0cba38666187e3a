// Stand-in for the game's launcher with Fabric Loader: starts the client mods, lists their key
// mappings, joins a world and presses the key mappings named on the command line, one tick each.
package net.minecraft.client.main;

import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

public final class Main {
    public static void main(final String[] args) {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        for (final KeyMapping keyMapping : KeyMappingHelper.KEY_MAPPINGS) {
            System.out.println(keyMapping.getName() + " in " + keyMapping.getCategory().id());
        }

        final Minecraft minecraft = new Minecraft();
        minecraft.player = new LocalPlayer(new ClientPacketListener());
        for (final String name : args) {
            final Optional<KeyMapping> keyMapping = KeyMappingHelper.KEY_MAPPINGS.stream()
                    .filter(candidate -> candidate.getName().equals(name)).findFirst();
            if (keyMapping.isEmpty()) {
                System.out.println("No key mapping is named " + name);
                continue;
            }
            keyMapping.get().setDown(true);
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
        }
    }
}
