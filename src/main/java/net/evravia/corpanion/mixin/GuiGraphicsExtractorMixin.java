/*
 * Injects into item-decoration drawing, just before the durability bar, to draw a 16x16 rarity
 * icon over any stack whose rarity has one. The icon bobs: the clock gives a value falling from 1
 * to 0 and back every two seconds, calculateOffset eases it, and the pose is shifted up by the
 * result for this one blit only.
 */
package net.evravia.corpanion.mixin;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.evravia.corpanion.util.ItemRarity;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Util;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;
import org.joml.Matrix3x2fStack;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiGraphicsExtractor.class)
public abstract class GuiGraphicsExtractorMixin {
    @Shadow @Final private Matrix3x2fStack pose;

    /**
     * Quadratic ease-in-out that maps t in 0..1 to 0..1. For example, t=0.25 gives 0.125, t=0.5
     * gives 0.5, and t=0.75 gives -0.5*((-0.5)^2-2)=0.875.
     */
    @Unique
    @Contract(pure = true)
    private static float calculateOffset(final float t) {
        float offset = t;
        offset *= 2.0F;
        if (offset < 1.0F) {
            return 0.5F * offset * offset;
        }

        offset -= 2.0F;
        return -0.5F * (offset * offset - 2.0F);
    }

    @Inject(method = "itemDecorations(Lnet/minecraft/client/gui/Font;Lnet/minecraft/world/item/ItemStack;IILjava/lang/String;)V",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/GuiGraphicsExtractor;itemBar(Lnet/minecraft/world/item/ItemStack;II)V"))
    private void renderRarityIcon(final Font font, final @NotNull ItemStack itemStack, final int x, final int y,
                                  final String countText, final CallbackInfo ci) {
        if (itemStack.isEmpty()) {
            return;
        }

        final @NotNull ItemRarity itemRarity = ItemRarity.of(itemStack);

        // UNDEFINED and COMMON carry no icon, so nothing is drawn for them.
        if (itemRarity.getRarityIcon() == null) {
            return;
        }

        // Pushing and popping keeps the upward shift from moving the durability bar or anything
        // drawn later.
        pose.pushMatrix();
        // Millis mod 2000 divided by 1000 lies in 0..2. Subtracting 1 and taking the absolute
        // value gives 1 falling to 0 and rising again; for example, 1500 ms gives 0.5.
        final float timeOffset = Math.abs(((Util.getEpochMillis() % 2000L) / 1000.0F) - 1);
        pose.translate(0, -calculateOffset(timeOffset));
        blit(RenderPipelines.GUI_TEXTURED, itemRarity.getRarityIcon(), x, y, 0.0F, 0.0F, 16, 16, 16, 16);
        pose.popMatrix();
    }

    /**
     * Shadowed so the injected code can call the target's blit. Texture size equals drawn size, so
     * the whole texture fills the slot.
     */
    @Shadow public abstract void blit(final RenderPipeline renderPipeline, final Identifier identifier, final int x,
                                      final int y, final float u, final float v, final int width, final int height,
                                      final int textureWidth, final int textureHeight);
}
