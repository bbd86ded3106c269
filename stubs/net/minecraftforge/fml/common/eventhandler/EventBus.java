// Stand-in for FML (host engine): calls the static subscribers of registered classes.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class EventBus {
    private final Set<Class<?>> subscribers = new LinkedHashSet<>();

    public void register(Class<?> subscriber) {
        subscribers.add(subscriber);
    }

    /**
     * Returns whether a subscriber canceled the event.
     */
    public boolean post(Event event) {
        for (Class<?> subscriber : subscribers) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        // Called even after an earlier subscriber canceled the event, whereas
                        // Forge skips such subscribers unless they accept canceled events.
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
