// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.tileentity;

public class TileEntity {
}
