// Stand-in for Fabric Loader (the host that loads the mod): finds the mods by the
// fabric.mod.json files on the classpath and reads their ids and entrypoints from them.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern QUOTED = Pattern.compile("\"([^\"]*)\"");

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Optional<ModContainer> getModContainer(final String id) {
        for (final String modJson : modJsons()) {
            final Matcher matcher = ID.matcher(modJson);
            if (matcher.find() && matcher.group(1).equals(id)) {
                // This container knows only the id, while Fabric's metadata also carries the
                // version, name and other fields.
                return Optional.of(() -> () -> id);
            }
        }
        return Optional.empty();
    }

    public <T> List<T> getEntrypoints(final String key, final Class<T> type) {
        // Each call here rereads fabric.mod.json text with regular expressions and builds new
        // instances, while Fabric reads parsed metadata and creates each entrypoint once.
        final Pattern entrypoints = Pattern.compile("\"entrypoints\"\\s*:\\s*\\{[^}]*\"" + key + "\"\\s*:\\s*\\[([^]]*)]");
        final List<T> instances = new ArrayList<>();
        for (final String modJson : modJsons()) {
            final Matcher list = entrypoints.matcher(modJson);
            if (!list.find()) {
                continue;
            }
            final Matcher className = QUOTED.matcher(list.group(1));
            while (className.find()) {
                try {
                    instances.add(type.cast(Class.forName(className.group(1)).getConstructor().newInstance()));
                } catch (final ReflectiveOperationException exception) {
                    throw new IllegalStateException("Cannot create entrypoint " + className.group(1), exception);
                }
            }
        }
        return instances;
    }

    private static List<String> modJsons() {
        final List<String> modJsons = new ArrayList<>();
        try {
            for (final URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    modJsons.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        } catch (final IOException exception) {
            throw new UncheckedIOException(exception);
        }
        return modJsons;
    }
}
