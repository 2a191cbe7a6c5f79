/*
 * Mutable holder pairing a send's status code with its JSON body.
 */
package app.logging.transport;

import org.json.JSONObject;

public class LogResponse {

    public int statusCode;
    public JSONObject body;
}
