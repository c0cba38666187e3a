/*
 * Checks ItemStackUtil.isModifiedItem and isPickableItem on swords whose custom data nests an
 * AdditionalData compound. With an Id int array, AdditionalData decides whether a stack is
 * modified; without one, only the stack's enchantment and name components do. The pickable cases
 * need the same Item and Id, with the second stack neither damaged nor modified.
 */
package net.evravia.corpanion.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

class ItemStackUtilTest {
    /**
     * Every stack shares this one Item, so is() matches by identity, and a fresh new Item() is a
     * different kind.
     */
    private static final Item SWORD = new Item();

    /** A sword whose custom data holds AdditionalData with the given key and value pairs. */
    static ItemStack withAdditionalData(final Object... keysAndValues) {
        final CompoundTag additionalData = new CompoundTag();
        // Arguments alternate key and value, e.g. ("Id", id(1, 2), "Quality", IntTag.valueOf(1))
        // puts two tags. An odd count throws ArrayIndexOutOfBoundsException, and wrong types throw
        // a ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            additionalData.put((String) keysAndValues[i], (Tag) keysAndValues[i + 1]);
        }
        final CompoundTag customData = new CompoundTag();
        customData.put("AdditionalData", additionalData);
        final ItemStack itemStack = new ItemStack(SWORD);
        itemStack.set(DataComponents.CUSTOM_DATA, CustomData.of(customData));
        return itemStack;
    }

    private static IntArrayTag id(final int... id) {
        return new IntArrayTag(id);
    }

    @Test
    void itemWithIdArrayIsModifiedByItsAdditionalData() {
        assertTrue(ItemStackUtil.isModifiedItem(withAdditionalData("Id", id(1, 2), "Enchantments", new CompoundTag())));
        assertTrue(ItemStackUtil.isModifiedItem(withAdditionalData("Id", id(1, 2), "CustomName", StringTag.valueOf("Blade"))));
        // Quality counts only when it is nonzero: 1 is modified and 0 is not.
        assertTrue(ItemStackUtil.isModifiedItem(withAdditionalData("Id", id(1, 2), "Quality", IntTag.valueOf(1))));
        assertFalse(ItemStackUtil.isModifiedItem(withAdditionalData("Id", id(1, 2), "Quality", IntTag.valueOf(0))));
    }

    @Test
    void itemWithoutIdArrayIsModifiedWhenEnchantedOrNamed() {
        final ItemStack enchanted = new ItemStack(SWORD);
        enchanted.set(DataComponents.ENCHANTMENTS, Map.of("sharpness", 1));
        final ItemStack named = withAdditionalData("Enchantments", new CompoundTag());
        // This stack has no Id, so its Enchantments entry in AdditionalData is ignored and only
        // the name component counts, as the last assertion shows.
        named.set(DataComponents.CUSTOM_NAME, "Blade");

        assertTrue(ItemStackUtil.isModifiedItem(enchanted));
        assertTrue(ItemStackUtil.isModifiedItem(named));
        assertFalse(ItemStackUtil.isModifiedItem(new ItemStack(SWORD)));
        assertFalse(ItemStackUtil.isModifiedItem(withAdditionalData("Enchantments", new CompoundTag())));
    }

    @Test
    void pickableItemIsTheSameUndamagedUnmodifiedItem() {
        final ItemStack damaged = withAdditionalData("Id", id(1, 2));
        damaged.set(DataComponents.DAMAGE, 3);

        // The Id arrays are separate objects, so they must compare by content, and 1,2 against 1,3
        // fails.
        assertTrue(ItemStackUtil.isPickableItem(withAdditionalData("Id", id(1, 2)), withAdditionalData("Id", id(1, 2))));
        assertFalse(ItemStackUtil.isPickableItem(withAdditionalData("Id", id(1, 2)), withAdditionalData("Id", id(1, 3))));
        assertFalse(ItemStackUtil.isPickableItem(new ItemStack(SWORD), new ItemStack(new Item())));
        assertFalse(ItemStackUtil.isPickableItem(withAdditionalData("Id", id(1, 2)), damaged));
        assertFalse(ItemStackUtil.isPickableItem(withAdditionalData("Id", id(1, 2)),
                withAdditionalData("Id", id(1, 2), "Quality", IntTag.valueOf(2))));
    }
}
