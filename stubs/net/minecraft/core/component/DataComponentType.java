// Stand-in for Minecraft 26.1's DataComponentType: the key of one kind of item data.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
