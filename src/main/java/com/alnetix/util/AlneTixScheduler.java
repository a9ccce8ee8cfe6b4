/*
 * Delays Runnables by game ticks, with one pending list per dimension in a static map shared by
 * every level. schedule turns the delay into an absolute game time. tick, called once per level
 * tick, runs and removes the actions that are due for that level.
 */
package com.alnetix.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public final class AlneTixScheduler {
    private static final Map<ResourceKey<Level>, List<ScheduledAction>> TASKS = new HashMap<>();

    private AlneTixScheduler() {
    }

    public static void schedule(ServerLevel level, int delayTicks, Runnable action) {
        TASKS.computeIfAbsent(level.m_46472_(), ignored -> new ArrayList<>())
                .add(new ScheduledAction(level.m_46467_() + Math.max(0, delayTicks), action));
    }

    public static void tick(ServerLevel level) {
        List<ScheduledAction> actions = TASKS.get(level.m_46472_());
        if (actions == null || actions.isEmpty()) {
            return;
        }

        long gameTime = level.m_46467_();
        // A copy is walked, so an action may schedule more; those run on a later tick at the earliest.
        Iterator<ScheduledAction> iterator = new ArrayList<>(actions).iterator();
        while (iterator.hasNext()) {
            ScheduledAction action = iterator.next();
            if (action.triggerTime <= gameTime) {
                action.action.run();
                // Removal matches this exact object, since ScheduledAction keeps the default
                // equality.
                actions.remove(action);
            }
        }
    }

    private static final class ScheduledAction {
        private final long triggerTime;
        private final Runnable action;

        private ScheduledAction(long triggerTime, Runnable action) {
            this.triggerTime = triggerTime;
            this.action = action;
        }
    }
}
