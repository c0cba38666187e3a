/*
 * Reads a rarity name stored as a string under AdditionalData, key Rarity, in a stack's custom
 * data and maps it to a constant. Each constant carries the texture of its rarity icon, or null
 * where no icon is drawn. Missing custom data, a wrong tag type, or a name matching no constant
 * all yield UNDEFINED, so the method never returns null and never throws for unknown values.
 */
package net.evravia.corpanion.util;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ItemRarity {
    UNDEFINED(null),
    COMMON(null),
    RARE(Identifier.fromNamespaceAndPath("corpanion", "textures/gui/rarity_icon_rare.png")),
    EPIC(Identifier.fromNamespaceAndPath("corpanion", "textures/gui/rarity_icon_epic.png")),
    LEGENDARY(Identifier.fromNamespaceAndPath("corpanion", "textures/gui/rarity_icon_legendary.png")),
    MYTHIC(Identifier.fromNamespaceAndPath("corpanion", "textures/gui/rarity_icon_mythic.png")),
    RELIQUARY(Identifier.fromNamespaceAndPath("corpanion", "textures/gui/rarity_icon_reliquary.png"));

    @Contract(pure = true)
    public static @NotNull ItemRarity of(final @NotNull ItemStack itemStack) {
        final @Nullable CustomData customData = itemStack.getComponents().get(DataComponents.CUSTOM_DATA);

        if (customData == null) {
            return ItemRarity.UNDEFINED;
        }

        final CompoundTag customDataTag = customData.copyTag();

        // Pattern matching checks each tag's type, so a Rarity stored as a number or compound
        // falls through to UNDEFINED.
        if (customDataTag.get("AdditionalData") instanceof @NotNull CompoundTag additionalDataTag
            && additionalDataTag.get("Rarity") instanceof @NotNull StringTag itemRarityTag) {
            try {
                // valueOf needs the exact, case-sensitive constant name, so a stored "rare" throws
                // and ends as UNDEFINED.
                return ItemRarity.valueOf(itemRarityTag.asString().orElse(""));
            } catch (@NotNull IllegalArgumentException exception) {
                return ItemRarity.UNDEFINED;
            }
        } else {
            return ItemRarity.UNDEFINED;
        }
    }

    /**
     * Null for UNDEFINED and COMMON, which the renderer takes to mean no icon is drawn.
     */
    private final @Nullable Identifier rarityIcon;

    @Contract(pure = true)
    ItemRarity(final @Nullable Identifier rarityIcon) {
        this.rarityIcon = rarityIcon;
    }

    @Contract(pure = true)
    public @Nullable Identifier getRarityIcon() {
        return rarityIcon;
    }
}
