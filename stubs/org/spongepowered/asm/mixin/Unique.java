// Stand-in for Mixin's @Unique: an annotation only, so the mixins compile; nothing weaves them here.
package org.spongepowered.asm.mixin;

public @interface Unique {
}
