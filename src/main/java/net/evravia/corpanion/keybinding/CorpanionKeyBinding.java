/*
 * Key mapping placed in a shared controls category. Registering it adds it to the game's key
 * mappings and hooks an end-of-tick listener. That listener runs the stored action whenever the
 * key is down and a player exists. The category is registered once, from the mod id, when the
 * class loads.
 */
package net.evravia.corpanion.keybinding;

import java.util.function.Consumer;

import net.evravia.corpanion.Corpanion;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

/**
 * <p>Provides registration with predefined controls category and keybind actions.</p>
 */
public class CorpanionKeyBinding extends KeyMapping {
    private static final @NotNull Category CORPANION_CATEGORY =
            Category.register(Identifier.fromNamespaceAndPath(Corpanion.getMetadata().getId(), "general"));

    private final Consumer<? super Minecraft> onPress;

    public CorpanionKeyBinding(final String translationKey, final int keysym, final Consumer<? super Minecraft> onPress) {
        super(translationKey, keysym, CORPANION_CATEGORY);
        this.onPress = onPress;
    }

    /**
     * Call once per instance, since each call adds another key mapping registration and another
     * tick listener.
     */
    public void register() {
        KeyMappingHelper.registerKeyMapping(this);
        ClientTickEvents.END_CLIENT_TICK.register(minecraftClient -> {
            if (minecraftClient.player == null) {
                return;
            }

            if (isDown()) {
                // Clears the down state of all key mappings, so the next tick does not see this
                // key as still pressed.
                releaseAll(); //cancel out pressed
                onPress.accept(minecraftClient);
            }
        });
    }
}
