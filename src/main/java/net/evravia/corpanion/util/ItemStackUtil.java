package net.evravia.corpanion.util;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.core.component.DataComponents;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Decides which stacks a Corpanion may pick up: same type, undamaged and unmodified.
 */
public final class ItemStackUtil {
  private static final @NotNull String ADDITIONAL_DATA_KEY = "AdditionalData";
  private static final @NotNull String ITEM_ID_KEY = "Id";
  private static final @NotNull String ENCHANTMENTS_KEY = "Enchantments";
  private static final @NotNull String CUSTOM_NAME_KEY = "CustomName";
  private static final @NotNull String QUALITY_KEY = "Quality";

  @Contract(value = " -> fail", pure = true)
  private ItemStackUtil() {
    throw new UnsupportedOperationException("This utility class cannot be instantiated!");
  }

  /**
   * Checks if the given item stack has modified data. If the item has additional data with an ID
   * array, this means it has enchantments, a custom name or a positive quality in that data.
   * Otherwise the item counts as modified if it is enchanted or has a custom name.
   *
   * @param itemStack The item stack to check.
   * @return <code>true</code> if the item stack has any modifications, <code>false</code> otherwise
   */
  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  public static boolean isModifiedItem(final @NotNull ItemStack itemStack) {
    final @Nullable CustomData nbtComponent =
        itemStack.getComponents().get(DataComponents.CUSTOM_DATA);
    // Additional data only counts when its Id is an int array; any other Id type falls back to the
    // enchantment and custom name checks.
    if (nbtComponent != null
        && nbtComponent.copyTag().get(ADDITIONAL_DATA_KEY)
            instanceof final @NotNull CompoundTag additionalData
        && additionalData.get(ITEM_ID_KEY) instanceof IntArrayTag) {
      // Item has additional data, check if it has any modifications
      return additionalData.contains(ENCHANTMENTS_KEY)
          || additionalData.contains(CUSTOM_NAME_KEY)
          || (additionalData.get(QUALITY_KEY) instanceof final @NotNull IntTag nbtInt
              && nbtInt.byteValue() > 0);
    } else {
      // Item has no additional data, check if it is enchanted or has a custom name
      return itemStack.isEnchanted() || itemStack.has(DataComponents.CUSTOM_NAME);
    }
  }

  /**
   * Checks if two items are of the same type. If both items carry an ID array in their additional
   * data, these arrays have to match as well.
   *
   * @param itemA The first item.
   * @param itemB The second item.
   * @return <code>true</code> if the two items are identical, <code>false</code> otherwise.
   */
  private static boolean isSameItemType(final @NotNull ItemStack itemA, final @NotNull ItemStack itemB) {
    // A differing item type rejects the pair before any custom data is read.
    if (!itemA.is(itemB.getItem())) {
      return false;
    }

    final @Nullable CustomData componentA =
        itemA.getComponents().get(DataComponents.CUSTOM_DATA);
    final @Nullable CustomData componentB =
        itemB.getComponents().get(DataComponents.CUSTOM_DATA);
    // Both stacks must carry an Id array; if only one does, the pair counts as the same type.
    if (componentA != null
        && componentB != null
        && componentA.copyTag().get(ADDITIONAL_DATA_KEY) instanceof final @NotNull CompoundTag additionalDataA
        && componentB.copyTag().get(ADDITIONAL_DATA_KEY) instanceof final @NotNull CompoundTag additionalDataB
        && additionalDataA.get(ITEM_ID_KEY) instanceof final @NotNull IntArrayTag idArrayA
        && additionalDataB.get(ITEM_ID_KEY) instanceof final @NotNull IntArrayTag idArrayB) {
      // Arrays must match element by element in order: [1, 2] and [2, 1] differ.
      return Arrays.equals(idArrayA.getAsIntArray(), idArrayB.getAsIntArray());
    }

    // If either item has no ID array in its additional data, the items are identical
    return true;
  }

  /**
   * Checks if a Corpanion is able to pick up an item that matches the required item.
   *
   * @param requiredItem The required item.
   * @param toBeChecked  The item that should be checked against the required item.
   * @return <code>true</code> if the item can be picked up, <code>false</code> otherwise.
   */
  public static boolean isPickableItem(
      final @NotNull ItemStack requiredItem, final @NotNull ItemStack toBeChecked) {
    if (!isSameItemType(requiredItem, toBeChecked)) {
     return false;
    }

    // A matching type is not enough: damaged or modified stacks are never pickable.
    return !toBeChecked.isDamaged() && !isModifiedItem(toBeChecked);
  }
}
