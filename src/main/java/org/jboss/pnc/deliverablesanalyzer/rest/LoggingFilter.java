/*
 * Writes one info line per request after the response is built, in the form POST /api/analyze 400.
 */
package org.jboss.pnc.deliverablesanalyzer.rest;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

/**
 * Logs one line per request: its method, path and response status.
 */
@Provider
public class LoggingFilter implements ContainerResponseFilter {

    private static final Logger LOG = Logger.getLogger(LoggingFilter.class);

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        // Response filters run after exception mapping, so the status is the mapped one; the
        // logged path omits the query string.
        LOG.infof("%s %s %d", request.getMethod(), request.getUriInfo().getRequestUri().getPath(), response.getStatus());
    }
}
