// Stand-in for Minecraft 26.1's StackedItemContents, a mixin target or renderer type: nothing here calls its members.
package net.minecraft.world.entity.player;

public class StackedItemContents {
}
