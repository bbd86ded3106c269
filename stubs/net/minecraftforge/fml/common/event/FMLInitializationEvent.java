// Stand-in for FML (host engine).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
