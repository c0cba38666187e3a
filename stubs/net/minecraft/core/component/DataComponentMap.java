// Stand-in for Minecraft 26.1's DataComponentMap: an item's data components, read by type.
package net.minecraft.core.component;

import java.util.Map;

public final class DataComponentMap {
    private final Map<DataComponentType<?>, Object> components;

    public DataComponentMap(final Map<DataComponentType<?>, Object> components) {
        this.components = components;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(final DataComponentType<? extends T> type) {
        return (T) components.get(type);
    }
}
