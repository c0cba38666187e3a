// Stand-in for Minecraft 26.1's StringTag: an NBT string.
package net.minecraft.nbt;

import java.util.Optional;

public record StringTag(String value) implements Tag {
    public static StringTag valueOf(final String value) {
        return new StringTag(value);
    }

    @Override
    public Optional<String> asString() {
        return Optional.of(value);
    }
}
