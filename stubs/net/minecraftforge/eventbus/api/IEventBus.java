// Stand-in of Forge: a plain replacement, not the loader.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Calls each @SubscribeEvent method whose one parameter takes the posted event: a class registers its
 * static methods, an object its instance methods. The stand-in's one bus is this interface's Bus.
 */
public interface IEventBus {
    void register(Object target);

    /** Returns whether a listener cancelled the event. */
    boolean post(Event event);

    static IEventBus create() {
        return new Bus();
    }

    final class Bus implements IEventBus {
        private final List<Consumer<Event>> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            boolean statics = target instanceof Class<?>;
            Class<?> type = statics ? (Class<?>) target : target.getClass();
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                    Class<?> eventType = method.getParameterTypes()[0];
                    listeners.add(event -> {
                        if (eventType.isInstance(event)) {
                            try {
                                method.invoke(statics ? null : target, event);
                            } catch (InvocationTargetException e) {
                                throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public boolean post(Event event) {
            listeners.forEach(listener -> listener.accept(event));
            return event.isCanceled();
        }
    }
}
