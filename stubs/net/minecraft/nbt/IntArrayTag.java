// Stand-in for Minecraft 26.1's IntArrayTag: an NBT int array.
package net.minecraft.nbt;

/**
 * Record equality compares array identity; Minecraft's IntArrayTag compares contents.
 */
public record IntArrayTag(int[] data) implements Tag {
    public int[] getAsIntArray() {
        return data;
    }
}
