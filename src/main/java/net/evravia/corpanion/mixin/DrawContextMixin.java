/*
 * Adds a rarity icon to the item overlay drawn by class_332. The icon is drawn right after
 * drawStackOverlay pushes its matrix stack, and only for non-empty stacks whose ItemRarity has an
 * icon. It bobs: the value of class_156.method_659 modulo 2000 becomes a triangle wave,
 * calculateOffset eases it, and the result is applied as an upward translation.
 */
package net.evravia.corpanion.mixin;

import java.util.function.Function;

import net.evravia.corpanion.util.ItemRarity;
import net.minecraft.class_156;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unused")
@Mixin(class_332.class)
public abstract class DrawContextMixin {

    @Shadow
    public abstract void method_25290(Function<class_2960, class_1921> renderLayers, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight);

    @Shadow
    @Final
    private class_4587 field_44657;

    @Inject(method = "drawStackOverlay(Lnet/minecraft/client/font/TextRenderer;Lnet/minecraft/item/ItemStack;IILjava/lang/String;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/math/MatrixStack;push()V",
                    shift = At.Shift.AFTER))
    private void renderRarityIcon(class_327 textRenderer, @NotNull class_1799 stack, int x, int y, String countOverride, CallbackInfo ci) {
        if (stack.method_7960()) return;
        @NotNull ItemRarity itemRarity = ItemRarity.of(stack);

        // A rarity without an icon adds nothing to the overlay.
        if (itemRarity.getRarityIcon() == null) return;

        // This nested push pairs with the pop after drawing, so the translation does not leak into
        // the rest of the overlay.
        field_44657.method_22903();
        // Triangle wave in [0, 1]: a remainder of 0 gives 1, 1000 gives 0, and 500 gives 0.5.
        float timeOffset = Math.abs(class_156.method_659() % 2000L / 1000.0F - 1.0F);
        // Negative y lifts the icon by up to one unit, and z 200 draws it in front of the item; t
        // = 0.5 eases to 0.5.
        field_44657.method_46416(0.0F, -calculateOffset(timeOffset), 200.0F);
        // Draws the whole 16x16 texture at the slot origin.
        method_25290(class_1921::method_62277, itemRarity.getRarityIcon(), x, y, 0.0F, 0.0F, 16, 16, 16, 16);
        field_44657.method_22909();
    }

    // Quadratic ease-in-out for t in [0, 1].
    @Unique
    @Contract(pure = true)
    private static float calculateOffset(float t) {
        float offset = t;
        offset *= 2.0F;
        if (offset < 1.0F) {
            return 0.5F * offset * offset;
        }

        // For the second half of the curve, t = 1 makes offset 2 here and returns 1.
        offset -= 2.0F;
        return -0.5F * (offset * offset - 2.0F);
    }

}
