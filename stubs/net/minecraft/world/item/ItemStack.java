// Stand-in for Minecraft 26.1's ItemStack: an item with its data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;

public final class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(final Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(final Item item) {
        return this.item == item;
    }

    public DataComponentMap getComponents() {
        return new DataComponentMap(components);
    }

    public <T> void set(final DataComponentType<T> type, final T value) {
        components.put(type, value);
    }

    public boolean has(final DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public boolean isDamaged() {
        final Integer damage = getComponents().get(DataComponents.DAMAGE);
        return damage != null && damage > 0;
    }

    public boolean isEnchanted() {
        // Here any ENCHANTMENTS component, even an empty map, makes the stack enchanted, while
        // Minecraft needs at least one enchantment.
        return has(DataComponents.ENCHANTMENTS);
    }
}
