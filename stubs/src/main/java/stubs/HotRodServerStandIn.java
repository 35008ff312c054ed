package stubs;

import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

/**
 * Stand-in for the Infinispan server that the service's REMOTE mode talks to: a Hot Rod server on
 * localhost:11222 from infinispan-server-hotrod, over an in-process cache manager. Clients create
 * their caches through the Hot Rod admin operations. Ctrl-C stops it.
 */
public class HotRodServerStandIn {

    public static void main(String[] args) throws InterruptedException {
        DefaultCacheManager cacheManager = new DefaultCacheManager();
        HotRodServer server = new HotRodServer();
        server.start(new HotRodServerConfigurationBuilder().host("localhost").port(11222)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            cacheManager.stop();
        }));
        System.out.println("Hot Rod stand-in listening on localhost:11222");
        Thread.currentThread().join();
    }
}
