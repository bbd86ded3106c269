// Stand-in for FML (host engine).
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
