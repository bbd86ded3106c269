// Stand-in for Forge (host engine): keeps the model locations it is given.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, Map<Integer, ModelResourceLocation>> LOCATIONS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        LOCATIONS.computeIfAbsent(item, key -> new HashMap<>()).put(metadata, model);
    }
}
