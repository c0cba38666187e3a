// Stand-in for Mixin's CallbackInfo, which an injected method receives; nothing weaves the mixins here.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfo {
}
