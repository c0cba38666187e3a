// Stand-in for Minecraft 26.1's IntTag: an NBT int.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    public static IntTag valueOf(final int value) {
        return new IntTag(value);
    }

    public byte byteValue() {
        return (byte) value;
    }
}
