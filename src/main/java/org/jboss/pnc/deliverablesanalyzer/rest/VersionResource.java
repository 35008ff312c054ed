/*
 * Answers GET /api/version with the configured application version as plain text.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Tells the service's version.
 */
@Path("/version")
public class VersionResource {

    @GET
    @Produces(MediaType.TEXT_PLAIN)
    public String getVersion() {
        // getValue throws when the property is unset, which ErrorMapper turns into a 500.
        return ConfigProvider.getConfig().getValue("quarkus.application.version", String.class);
    }
}
