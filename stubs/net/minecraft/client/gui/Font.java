// Stand-in for Minecraft 26.1's Font, a mixin target or renderer type: nothing here calls its members.
package net.minecraft.client.gui;

public class Font {
}
