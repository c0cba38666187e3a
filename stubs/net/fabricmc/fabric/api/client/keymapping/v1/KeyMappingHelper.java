// Stand-in for Fabric API's KeyMappingHelper: adds a mod's key mappings to the controls screen's list.
package net.fabricmc.fabric.api.client.keymapping.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    /** The key mappings that the controls screen shows. */
    public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();

    /**
     * Keeps duplicates; Fabric API throws.
     */
    public static KeyMapping registerKeyMapping(final KeyMapping keyMapping) {
        KEY_MAPPINGS.add(keyMapping);
        return keyMapping;
    }
}
