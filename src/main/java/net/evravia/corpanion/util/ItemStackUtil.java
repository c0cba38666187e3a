package net.evravia.corpanion.util;

import java.util.Arrays;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2495;
import net.minecraft.class_2497;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
  public static boolean isModifiedItem(final @NotNull class_1799 itemStack) {
    final @Nullable class_9279 nbtComponent =
        itemStack.method_57353().method_57829(class_9334.field_49628);
    if (nbtComponent != null
        && nbtComponent.method_57463().method_10580(ADDITIONAL_DATA_KEY)
            instanceof final @NotNull class_2487 additionalData
        && additionalData.method_10580(ITEM_ID_KEY) instanceof class_2495) {
      // Item has additional data, check if it has any modifications
      return additionalData.method_10545(ENCHANTMENTS_KEY)
          || additionalData.method_10545(CUSTOM_NAME_KEY)
          || (additionalData.method_10580(QUALITY_KEY) instanceof final @NotNull class_2497 nbtInt
              && nbtInt.method_10698() > 0);
    } else {
      // Item has no additional data, check if it is enchanted or has a custom name
      return itemStack.method_7942() || itemStack.method_57826(class_9334.field_49631);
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
  private static boolean isSameItemType(final @NotNull class_1799 itemA, final @NotNull class_1799 itemB) {
    if (!itemA.method_31574(itemB.method_7909())) {
      return false;
    }

    final @Nullable class_9279 componentA =
        itemA.method_57353().method_57829(class_9334.field_49628);
    final @Nullable class_9279 componentB =
        itemB.method_57353().method_57829(class_9334.field_49628);
    if (componentA != null
        && componentB != null
        && componentA.method_57463().method_10580(ADDITIONAL_DATA_KEY) instanceof final @NotNull class_2487 additionalDataA
        && componentB.method_57463().method_10580(ADDITIONAL_DATA_KEY) instanceof final @NotNull class_2487 additionalDataB
        && additionalDataA.method_10580(ITEM_ID_KEY) instanceof final @NotNull class_2495 idArrayA
        && additionalDataB.method_10580(ITEM_ID_KEY) instanceof final @NotNull class_2495 idArrayB) {
      return Arrays.equals(idArrayA.method_10588(), idArrayB.method_10588());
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
      final @NotNull class_1799 requiredItem, final @NotNull class_1799 toBeChecked) {
    if (!isSameItemType(requiredItem, toBeChecked)) {
     return false;
    }

    return !requiredItem.method_7986() && !isModifiedItem(requiredItem);
  }
}
