/*
 * Checks that ItemRarity.of reads a known name from the Rarity string in a stack's AdditionalData,
 * and that each rarity's icon names a resource on the classpath.
 */
package net.evravia.corpanion.util;

import static net.evravia.corpanion.util.ItemStackUtilTest.withAdditionalData;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ItemRarityTest {
    @Test
    void rarityIsReadFromAdditionalData() {
        assertEquals(ItemRarity.LEGENDARY, ItemRarity.of(withAdditionalData("Rarity", StringTag.valueOf("LEGENDARY"))));
    }

    @Test
    void rarityIsUndefinedWithoutAKnownRarityName() {
        // An unknown name, a key other than Rarity, or no custom data at all each give UNDEFINED.
        assertEquals(ItemRarity.UNDEFINED, ItemRarity.of(withAdditionalData("Rarity", StringTag.valueOf("SHINY"))));
        assertEquals(ItemRarity.UNDEFINED, ItemRarity.of(withAdditionalData("Quality", IntTag.valueOf(1))));
        assertEquals(ItemRarity.UNDEFINED, ItemRarity.of(new ItemStack(new Item())));
    }

    @Test
    void everyRarityIconIsATexture() {
        for (final ItemRarity itemRarity : ItemRarity.values()) {
            final Identifier icon = itemRarity.getRarityIcon();
            // A rarity may have no icon, and a null icon is skipped.
            if (icon != null) {
                // For example, the icon corpanion:textures/a.png would be looked up at
                // /assets/corpanion/textures/a.png.
                assertNotNull(getClass().getResource("/assets/" + icon.getNamespace() + "/" + icon.getPath()), icon.toString());
            }
        }
    }
}
