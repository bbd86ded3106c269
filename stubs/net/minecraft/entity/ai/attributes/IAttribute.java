// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
}
