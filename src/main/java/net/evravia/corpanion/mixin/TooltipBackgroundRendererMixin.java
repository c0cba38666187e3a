package net.evravia.corpanion.mixin;

import net.evravia.corpanion.Corpanion;
import net.minecraft.class_8002;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@SuppressWarnings("unused")
@Mixin(class_8002.class)
public class TooltipBackgroundRendererMixin {
    @Unique
    private static final int DEFAULT_START_COLOR = 1347420415;

    @Unique
    private static final int DEFAULT_END_COLOR = 1344798847;


    // Uses the stored start color once, then falls back to the default.
    @ModifyVariable(method = "renderBorder", at = @At("HEAD"), ordinal = 5, argsOnly = true)
    private static int setStartColor(int startYColor) {
        // ordinal 5 picks the sixth int parameter of renderBorder; its incoming value is ignored
        // and replaced by the stored color.
        int color = Corpanion.startColor;
        // Resetting means a border drawn without a fresh fetchColor call gets the default, not the
        // previous item's color.
        Corpanion.startColor = TooltipBackgroundRendererMixin.DEFAULT_START_COLOR;
        return color;
    }


    // Uses the stored end color once, then falls back to the default.
    @ModifyVariable(method = "renderBorder", at = @At("HEAD"), ordinal = 6, argsOnly = true)
    private static int setEndColor(int endYColor) {
        // Same one-shot pattern for the seventh int parameter (ordinal 6).
        int color = Corpanion.endColor;
        Corpanion.endColor = TooltipBackgroundRendererMixin.DEFAULT_END_COLOR;
        return color;
    }

}
