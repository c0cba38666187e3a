/*
 * Checks that starting Corpanion's client registers one named key mapping per command in the
 * corpanion:general category, and that a held key sends its command once, and only with a player.
 * Both tests share the static KeyMappingHelper.KEY_MAPPINGS and the END_CLIENT_TICK listeners that
 * the single @BeforeAll start fills. The tests invoke the ticks by hand.
 */
package net.evravia.corpanion.keybinding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.evravia.corpanion.Corpanion;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class KeyBindingServiceTest {
    /**
     * Order matters: each command is mapped to key.corpanion.<command>, and the list must equal
     * KEY_MAPPINGS in registration order.
     */
    private static final List<String> COMMANDS = List.of("menu", "bestiary", "wiki", "back", "death", "spawn", "pack",
            "workbench", "enderchest", "anvil", "homes", "dimensional_relay", "travel");

    @BeforeAll
    static void startCorpanion() {
        // This runs once per class because KEY_MAPPINGS only grows, and a repeat start could add
        // duplicates that the equality check rejects.
        new Corpanion().onInitializeClient();
    }

    @Test
    void registersANamedKeyMappingForEachCommandInTheCorpanionCategory() throws IOException {
        final String lang;
        try (InputStream in = getClass().getResourceAsStream("/assets/corpanion/lang/en_us.json")) {
            lang = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals(COMMANDS.stream().map(command -> "key.corpanion." + command).toList(),
                KeyMappingHelper.KEY_MAPPINGS.stream().map(KeyMapping::getName).toList());
        for (final KeyMapping keyMapping : KeyMappingHelper.KEY_MAPPINGS) {
            assertEquals("corpanion:general", keyMapping.getCategory().id().toString());
            // This is a substring test for the quoted key and its colon, not a JSON parse, and the
            // mapping name is the failure message.
            assertTrue(lang.contains("\"" + keyMapping.getName() + "\":"), keyMapping.getName());
        }
        assertTrue(lang.contains("\"key.category.corpanion.general\":"));
    }

    @Test
    void heldKeySendsItsCommandOnceOnlyWithAPlayerInAWorld() {
        final KeyMapping spawn = KeyMappingHelper.KEY_MAPPINGS.stream()
                .filter(keyMapping -> keyMapping.getName().equals("key.corpanion.spawn")).findFirst().orElseThrow();
        final List<String> sent = new ArrayList<>();
        final LocalPlayer player = new LocalPlayer(new ClientPacketListener() {
            @Override
            public void sendCommand(final String command) {
                sent.add(command);
            }
        });
        final Minecraft minecraft = new Minecraft();

        spawn.setDown(true);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
        // With no player nothing is sent, yet the key must stay down so that the next tick can
        // send from it.
        assertEquals(List.of(), sent);

        minecraft.player = player;
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
        // The first tick sends and must release the key, so the second tick sees it up and sent
        // holds spawn once.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
        assertEquals(List.of("spawn"), sent);
        assertFalse(spawn.isDown());
    }
}
