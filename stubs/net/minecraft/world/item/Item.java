// Stand-in for Minecraft 26.1's Item: a kind of item, told apart by identity.
package net.minecraft.world.item;

public class Item {
}
