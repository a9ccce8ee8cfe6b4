// Stand-in of Forge: a plain replacement, not the loader. Host side: loads the mods on the classpath once.
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static EntityRenderersEvent.RegisterRenderers renderers;

    private ModLoader() {
    }

    /**
     * Builds each @Mod class, registers the @Mod.EventBusSubscriber classes on their bus (client ones too: this
     * plays single player), fires registration for blocks, items, entity types and creative tabs, then the
     * client's renderer registration, whose event is returned.
     */
    public static synchronized EntityRenderersEvent.RegisterRenderers load() {
        if (renderers != null) {
            return renderers;
        }
        try {
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            List<Class<?>> classes = modClasses();
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(Mod.class)) {
                    type.getConstructor().newInstance();
                }
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
            for (ResourceKey<? extends Registry<?>> key : List.of(Registries.f_256747_, Registries.ITEM, Registries.ENTITY_TYPE, Registries.f_279569_)) {
                modBus.post(new RegisterEvent(key));
            }
            renderers = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(renderers);
            return renderers;
        } catch (Exception e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    /** The classes beside each META-INF/mods.toml on the classpath, the stand-in's own left out. */
    private static List<Class<?>> modClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = ModLoader.class.getClassLoader();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                    if (!name.startsWith("net.minecraft")) {
                        classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                    }
                }
            }
        }
        return classes;
    }
}
