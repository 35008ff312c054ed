package org.jboss.pnc.deliverablesanalyzer;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.inject.Singleton;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.api.BasicCache;
import org.infinispan.commons.api.BasicCacheContainer;
import org.infinispan.commons.api.CacheContainerAdmin;
import org.infinispan.configuration.cache.ConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;

/**
 * Gives the cache of analysis results, keyed by URL, with each result as JSON text: in this
 * process (EMBEDDED) or on the Hot Rod servers of {@code infinispan.remote.server-list} (REMOTE).
 */
@Singleton
public class CacheProvider {

    static final String CACHE_NAME = "analysis";

    /** Where the cache lives: in this process, or on a Hot Rod server. */
    public enum InfinispanMode {
        EMBEDDED, REMOTE
    }

    @ConfigProperty(name = "infinispan.mode", defaultValue = "EMBEDDED")
    InfinispanMode mode;

    private BasicCacheContainer cacheManager;

    private BasicCache<String, String> cache;

    @PostConstruct
    void start() {
        if (mode == InfinispanMode.REMOTE) {
            String servers = ConfigProvider.getConfig().getOptionalValue("infinispan.remote.server-list", String.class)
                    .orElse("localhost:11222");
            RemoteCacheManager remote = new RemoteCacheManager(
                    new org.infinispan.client.hotrod.configuration.ConfigurationBuilder().addServers(servers).build());
            cacheManager = remote;
            // Volatile: the server keeps the cache without persisting its configuration.
            cache = remote.administration().withFlags(CacheContainerAdmin.AdminFlag.VOLATILE).getOrCreateCache(CACHE_NAME, (String) null);
        } else {
            DefaultCacheManager embedded = new DefaultCacheManager();
            cacheManager = embedded;
            embedded.defineConfiguration(CACHE_NAME, new ConfigurationBuilder().build());
            cache = embedded.getCache(CACHE_NAME);
        }
    }

    public BasicCache<String, String> getCache() {
        return cache;
    }

    @PreDestroy
    void stop() {
        cacheManager.stop();
    }
}
