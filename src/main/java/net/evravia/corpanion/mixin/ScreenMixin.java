/*
 * Runs at the start of class_437's static getTooltipFromItem, copying the stack's ItemRarity
 * border colors into the shared static fields Corpanion.startColor and Corpanion.endColor for the
 * border rendering to read.
 */
package net.evravia.corpanion.mixin;

import java.util.List;

import net.evravia.corpanion.Corpanion;
import net.evravia.corpanion.util.ItemRarity;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_437.class)
public class ScreenMixin {

    // Stores the rarity's border colors for the tooltip that is about to be rendered.
    @Inject(method = "getTooltipFromItem", at = @At("HEAD"))
    private static void fetchColor(class_310 minecraftClient, @NotNull class_1799 itemStack, CallbackInfoReturnable<List<class_2561>> cir) {
        // Injection at HEAD runs before the original body; the returned tooltip list is not
        // touched.
        final ItemRarity itemRarity = ItemRarity.of(itemStack);
        // Each call overwrites both fields, so they hold the colors of the most recently queried
        // stack.
        Corpanion.startColor = itemRarity.getBorderColorStart();
        Corpanion.endColor = itemRarity.getBorderColorEnd();
    }

}
