// Stand-in for Forge 45 (not the real Forge): an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Takes the @SubscribeEvent methods: the static ones of a Class, the instance ones of any other object. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener);

    /** Calls every listener whose event type the event is; a canceled cancelable event stops there. Returns whether it was canceled. */
    boolean post(Event event);
}
