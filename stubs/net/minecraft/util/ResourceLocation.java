// Stand-in for Minecraft 1.12.2 (host engine).
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    public ResourceLocation(String name) {
        // Kept as given, whereas the engine lowercases and adds the minecraft namespace when none
        // is named.
        this.name = name;
    }

    public ResourceLocation(String domain, String path) {
        this(domain + ":" + path);
    }

    @Override
    public String toString() {
        return name;
    }
}
