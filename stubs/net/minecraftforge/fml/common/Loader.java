// Stand-in for FML (host engine): FML's part of loading the mods in a given list of classes.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Loader {
    /** The item registry, by registry name. */
    public static final Map<String, Item> ITEMS = new HashMap<>();

    public static void load(Class<?>... classes) throws ReflectiveOperationException {
        List<Object> mods = new ArrayList<>();
        for (Class<?> loaded : classes) {
            if (loaded.isAnnotationPresent(Mod.class)) {
                mods.add(loaded.newInstance());
            }
            if (loaded.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(loaded);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(item -> ITEMS.put(item.getRegistryName().toString(), item)));
        for (Class<?> loaded : classes) {
            for (Field field : loaded.getFields()) {
                GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
                if (holder != null) {
                    field.set(null, ITEMS.get(holder.value()));
                }
            }
        }
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class)) {
                    // Calls every EventHandler method with an initialization event whatever its
                    // parameter type, whereas FML calls each one only for its own event type.
                    method.invoke(mod, new FMLInitializationEvent());
                }
            }
        }
    }
}
