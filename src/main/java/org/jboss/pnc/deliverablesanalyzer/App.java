package org.jboss.pnc.deliverablesanalyzer;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

/**
 * The REST application: every resource is served under {@code /api}.
 */
@ApplicationPath("/api")
public class App extends Application {
}
