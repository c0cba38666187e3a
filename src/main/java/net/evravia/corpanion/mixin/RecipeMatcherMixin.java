package net.evravia.corpanion.mixin;

import net.evravia.corpanion.util.ItemStackUtil;
import net.minecraft.class_1662;
import net.minecraft.class_1799;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("unused")
@Mixin(class_1662.class)
public class RecipeMatcherMixin {

    @Shadow
    public void method_7400(class_1799 itemStack) {
    }

    // Empty and modified stacks are never offered to the recipe matcher.
    @Overwrite
    public void method_7404(@NotNull class_1799 itemStack) {
        if (itemStack.method_7986() || ItemStackUtil.isModifiedItem(itemStack)) return;

        method_7400(itemStack);
    }
}
