/*
 * Redirects the slot lookup inside addPickBlock so that pick-block only matches inventory stacks
 * accepted by ItemStackUtil.isPickableItem: the same item type, undamaged and unmodified.
 */
package net.evravia.corpanion.mixin;

import net.evravia.corpanion.util.ItemStackUtil;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1661.class)
public class PlayerInventoryMixin {
  @Redirect(
      method = "addPickBlock",
      at =
          @At(
              value = "INVOKE",
              target =
                  "Lnet/minecraft/entity/player/PlayerInventory;getSlotWithStack(Lnet/minecraft/item/ItemStack;)I"))
  private int getSlotWithStack(
      final @NotNull class_1661 instance, final @NotNull class_1799 stack) {
    // Scans field_7547 from index 0 upward, so the lowest qualifying index wins.
    for (int i = 0; i < instance.field_7547.size(); ++i) {
      if (!instance.field_7547.get(i).method_7960()
          && ItemStackUtil.isPickableItem(stack, instance.field_7547.get(i))) {
        return i;
      }
    }
    // Returns -1 when no slot qualifies, including when field_7547 is empty.
    return -1;
  }
}
