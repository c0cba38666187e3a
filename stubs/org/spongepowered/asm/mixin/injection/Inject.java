// Stand-in for Mixin's @Inject: an annotation only, so the mixins compile; nothing weaves them here.
package org.spongepowered.asm.mixin.injection;

public @interface Inject {
    String[] method();

    At[] at();
}
