package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's main class. JBoss LogManager must be the JDK's log manager before any logger exists.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
