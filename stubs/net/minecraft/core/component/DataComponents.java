// Stand-in for Minecraft 26.1's DataComponents: the component types Corpanion reads.
// CUSTOM_NAME holds plain text and ENCHANTMENTS enchantment names with their levels.
package net.minecraft.core.component;

import java.util.Map;

import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
    public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>();
    public static final DataComponentType<String> CUSTOM_NAME = new DataComponentType<>();
    public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>();
    public static final DataComponentType<Map<String, Integer>> ENCHANTMENTS = new DataComponentType<>();
}
