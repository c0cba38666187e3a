// Stand-in for Mixin's @Overwrite: an annotation only, so the mixins compile; nothing weaves them here.
package org.spongepowered.asm.mixin;

public @interface Overwrite {
}
