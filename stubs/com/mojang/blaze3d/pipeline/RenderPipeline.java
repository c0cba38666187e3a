// Stand-in for Minecraft 26.1's RenderPipeline, a mixin target or renderer type: nothing here calls its members.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
}
