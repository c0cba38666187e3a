// Stand-in for Mixin's @At: an annotation only, so the mixins compile; nothing weaves them here.
package org.spongepowered.asm.mixin.injection;

public @interface At {
    String value();

    String target() default "";
}
