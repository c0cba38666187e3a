// Stand-in for Minecraft 26.1's CompoundTag: named NBT values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public final class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new HashMap<>();

    public Tag get(final String key) {
        return tags.get(key);
    }

    public boolean contains(final String key) {
        return tags.containsKey(key);
    }

    public Tag put(final String key, final Tag tag) {
        return tags.put(key, tag);
    }

    public CompoundTag copy() {
        final CompoundTag copy = new CompoundTag();
        // Only nested compounds are copied here, while Minecraft also clones array tags.
        tags.forEach((key, tag) -> copy.put(key, tag instanceof CompoundTag compound ? compound.copy() : tag));
        return copy;
    }
}
