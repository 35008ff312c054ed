/*
 * Builds one SmallRyeConfig with an added HTTP host source and installs it as both the Quarkus
 * config and the MicroProfile config. It then fills ten config roots by reflection. root wraps
 * group, which walks a root's declared fields: nested groups recurse with the field's key as their
 * prefix, maps become empty, and plain values are read, defaulted and converted. converter unwraps
 * Optional, List, Set and arrays down to the element type. All of this runs once, when the class
 * is first loaded.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * Run-time configuration: builds the SmallRye config, installs it, then fills each config root
 * from the names and defaults of its {@link ConfigItem} fields. The startup tasks read the roots
 * from the static fields below.
 */
public class Config {

    public static io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_2;
    public static io.quarkus.vertx.core.runtime.config.VertxConfiguration VertxConfiguration;
    public static io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2;
    public static io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static io.quarkus.scheduler.runtime.SchedulerConfig SchedulerConfig;

    static {
        // The HTTP host source has ordinal Integer.MIN_VALUE + 100, so any source with a higher
        // ordinal overrides its values.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100))
                .build();
        QuarkusConfigFactory.setConfig(config);
        // Registering for the context class loader lets ConfigProvider.getConfig, used by getName
        // and the OpenAPI bean, return this same instance.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        HttpBuildTimeConfig = root("quarkus.http", new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig(), config);
        HttpConfiguration_2 = root("quarkus.http", new io.quarkus.vertx.http.runtime.HttpConfiguration(), config);
        VertxConfiguration = root("quarkus.vertx", new io.quarkus.vertx.core.runtime.config.VertxConfiguration(), config);
        SwaggerUiRuntimeConfig_2 = root("quarkus.swagger-ui", new io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig(), config);
        ServletRuntimeConfig_2 = root("quarkus.servlet", new io.quarkus.undertow.runtime.ServletRuntimeConfig(), config);
        LiveReloadConfig_2 = root("quarkus.live-reload", new io.quarkus.runtime.LiveReloadConfig(), config);
        ShutdownConfig = root("quarkus.shutdown", new io.quarkus.runtime.shutdown.ShutdownConfig(), config);
        ThreadPoolConfig = root("quarkus.thread-pool", new io.quarkus.runtime.ThreadPoolConfig(), config);
        OpenApiRuntimeConfig = root("quarkus.smallrye-openapi", new io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig(), config);
        SchedulerConfig = root("quarkus.scheduler", new io.quarkus.scheduler.runtime.SchedulerConfig(), config);
    }

    /** Loading this class builds the configuration; call it before any task reads a root. */
    public static void ensureInitialized() {
    }

    /**
     * Returns the object it filled, so each static field gets the filled root. A reflection
     * failure becomes an IllegalStateException naming the prefix, which fails the loading of
     * Config.
     */
    private static <T> T root(String prefix, T root, SmallRyeConfig config) {
        try {
            group(prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot fill config root " + prefix, e);
        }
    }

    private static void group(String prefix, Object group, SmallRyeConfig config) throws ReflectiveOperationException {
        // Only fields declared by the group's own class are seen; inherited fields keep their
        // constructed values.
        for (Field field : group.getClass().getDeclaredFields()) {
            // Synthetic, static and final fields are skipped, so only settable instance fields
            // take values.
            if (field.isSynthetic() || Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            // Key derivation, with prefix quarkus.http and a field idleTimeout: the hyphenated
            // default gives quarkus.http.idle-timeout, ELEMENT_NAME gives
            // quarkus.http.idleTimeout, PARENT gives quarkus.http itself, and any other name is
            // appended literally.
            String key = name.equals(ConfigItem.PARENT) ? prefix
                    : prefix + "." + (name.equals(ConfigItem.ELEMENT_NAME) ? field.getName()
                            : name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName()) : name);
            Class<?> type = field.getType();
            Type generic = field.getGenericType();
            // A ConfigGroup type is created with its no-argument constructor and filled under this
            // field's key before it is set. For example, prefix quarkus.http and field ssl give
            // nested keys under quarkus.http.ssl.
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                Object nested = type.getDeclaredConstructor().newInstance();
                group(key, nested, config);
                field.set(group, nested);
            } else if (type == Map.class) {
                // Map fields become an empty HashMap; no keys are read for them.
                field.set(group, new HashMap<>());
            } else if (type == Optional.class && rawType(argument(generic)).isAnnotationPresent(ConfigGroup.class)) {
                // An Optional of a config group is always left empty, whatever keys exist under
                // it.
                field.set(group, Optional.empty());
            } else {
                String defaultValue = item == null ? ConfigItem.NO_DEFAULT : item.defaultValue();
                Optional<String> raw = config.getOptionalValue(key, String.class);
                // The default applies only when the key is absent. NO_DEFAULT means there is no
                // fallback, so raw stays empty.
                if (raw.isEmpty() && !defaultValue.equals(ConfigItem.NO_DEFAULT)) {
                    raw = Optional.of(defaultValue);
                }
                Class<? extends Converter> convertWith = field.isAnnotationPresent(io.quarkus.runtime.annotations.ConvertWith.class)
                        ? field.getAnnotation(io.quarkus.runtime.annotations.ConvertWith.class).value() : null;
                Object value = raw.isPresent() ? converter(generic, convertWith, config).convert(raw.get()) : null;
                // Null never reaches a primitive field, which keeps its Java default such as 0 or
                // false. A missing non-primitive gets empty(type) instead.
                if (value != null || !type.isPrimitive()) {
                    field.set(group, value != null ? value : empty(type));
                }
            }
        }
    }

    /**
     * Gives the empty form for the four optional types and null for anything else, so a missing
     * String or List field ends up null.
     */
    private static Object empty(Class<?> type) {
        if (type == Optional.class) {
            return Optional.empty();
        } else if (type == OptionalInt.class) {
            return OptionalInt.empty();
        } else if (type == OptionalLong.class) {
            return OptionalLong.empty();
        } else if (type == OptionalDouble.class) {
            return OptionalDouble.empty();
        }
        return null;
    }

    /**
     * Builds the converter from the field's generic type, unwrapping containers first so that
     * ConvertWith and enum handling apply to the element. For example, List<Integer> gives a
     * collection converter around config's Integer converter, which splits the raw string on
     * commas into an ArrayList.
     */
    private static Converter<?> converter(Type type, Class<? extends Converter> convertWith, SmallRyeConfig config)
            throws ReflectiveOperationException {
        Class<?> raw = rawType(type);
        if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(argument(type), convertWith, config));
        } else if (raw == OptionalInt.class) {
            // The primitive optionals ignore ConvertWith and use config's own number converters.
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        } else if (raw == OptionalLong.class) {
            return Converters.newOptionalLongConverter(config.requireConverter(Long.class));
        } else if (raw == OptionalDouble.class) {
            return Converters.newOptionalDoubleConverter(config.requireConverter(Double.class));
        } else if (raw == List.class) {
            return Converters.newCollectionConverter(converter(argument(type), convertWith, config), ArrayList::new);
        } else if (raw == Set.class) {
            return Converters.newCollectionConverter(converter(argument(type), convertWith, config), LinkedHashSet::new);
        } else if (raw.isArray()) {
            // Arrays convert element by element with the component type; the array class is passed
            // so the right array type is built.
            return Converters.newArrayConverter(converter(raw.getComponentType(), convertWith, config), raw);
        } else if (convertWith != null) {
            // Checked after the containers and before enums, so a field's own converter wins over
            // enum handling. It needs a no-argument constructor, and a new instance is made on
            // each call.
            return convertWith.getDeclaredConstructor().newInstance();
        } else if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        }
        // Any other type needs a converter known to config; requireConverter throws when there is
        // none.
        return config.requireConverter(raw);
    }

    private static Type argument(Type type) {
        // Expects a parameterized type and returns its first argument, the element type of
        // Optional, List or Set.
        return ((ParameterizedType) type).getActualTypeArguments()[0];
    }

    private static Class<?> rawType(Type type) {
        // Accepts a plain class or a parameterized type and returns the class without type
        // arguments.
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }
}
