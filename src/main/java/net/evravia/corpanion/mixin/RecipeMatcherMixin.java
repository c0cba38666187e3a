/*
 * Replaces StackedItemContents.accountSimpleStack so that damaged stacks, and stacks for which
 * ItemStackUtil.isModifiedItem returns true, are skipped, while every other stack is passed on to
 * accountStack.
 */
package net.evravia.corpanion.mixin;

import net.evravia.corpanion.util.ItemStackUtil;
import net.minecraft.world.entity.player.StackedItemContents;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("unused")
@Mixin(StackedItemContents.class)
public class RecipeMatcherMixin {

    /**
     * Shadow stub: calls resolve to the target class's own accountStack at runtime, so this empty
     * body never runs.
     */
    @Shadow
    public void accountStack(ItemStack itemStack) {
    }

    // Damaged and modified stacks are never offered to the recipe matcher.
    @Overwrite
    public void accountSimpleStack(@NotNull ItemStack itemStack) {
        // The early return adds nothing to the counted contents for such stacks.
        if (itemStack.isDamaged() || ItemStackUtil.isModifiedItem(itemStack)) return;

        accountStack(itemStack);
    }
}
