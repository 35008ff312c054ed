package org.jboss.pnc.deliverablesanalyzer;

/**
 * Gives the cache of analysis results.
 */
public class CacheProvider {

    /** Where the cache lives: in this process, or on a Hot Rod server. */
    public enum InfinispanMode {
        EMBEDDED, REMOTE
    }
}
