package org.jboss.pnc.deliverablesanalyzer.rest;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;
import javax.ws.rs.ext.Provider;

/**
 * Answers every exception with a JSON body naming its type and message. A web application
 * exception keeps its status; anything else is a server error.
 */
@Provider
public class ErrorMapper implements ExceptionMapper<Exception> {

    @Override
    public Response toResponse(Exception exception) {
        int status = exception instanceof WebApplicationException
                ? ((WebApplicationException) exception).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        Map<String, String> error = new LinkedHashMap<>();
        error.put("type", exception.getClass().getName());
        error.put("message", exception.getMessage());
        return Response.status(status).entity(error).type(MediaType.APPLICATION_JSON).build();
    }
}
