/*
 * Client-side entry point. On client start it passes a new KeyBindingService to the provider
 * default, which initializes it right away. It also exposes this mod's loader metadata, which the
 * keybinding category uses for its id.
 */
package net.evravia.corpanion;

import net.evravia.corpanion.keybinding.KeyBindingService;
import net.evravia.corpanion.service.CorpanionServiceProvider;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;

import org.jetbrains.annotations.NotNull;

@Environment(EnvType.CLIENT)
public class Corpanion implements ClientModInitializer, CorpanionServiceProvider {
    private static final @NotNull String MOD_ID = "corpanion";

    public static @NotNull ModMetadata getMetadata() {
        // Throws NoSuchElementException if no loaded mod container has this id.
        return FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow().getMetadata();
    }

    @Override
    public void onInitializeClient() {
        registerCorpanionService(new KeyBindingService());
    }
}
