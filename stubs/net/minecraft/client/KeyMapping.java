// Stand-in for Minecraft 26.1's KeyMapping: a named key in a controls category that is down or not.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();

    private final String name;
    private final Category category;
    private boolean down;

    /**
     * The key code is dropped here, while Minecraft keeps it as the mapping's default key.
     */
    public KeyMapping(final String name, final int keysym, final Category category) {
        this.name = name;
        this.category = category;
        ALL.add(this);
    }

    public static void releaseAll() {
        ALL.forEach(keyMapping -> keyMapping.setDown(false));
    }

    public String getName() {
        return name;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(final boolean down) {
        this.down = down;
    }

    public record Category(Identifier id) {
        public static Category register(final Identifier id) {
            return new Category(id);
        }
    }
}
