/*
 * Receives HTTP webhook calls and registers servers with the Service. handle(HttpExchange) first
 * compares the Authorization header with the webhook.token system property, answers non-POST
 * requests with 405, then reads the UTF-8 body, parses it into a JsonObject and passes it to the
 * private handle(JsonObject). That method turns a registerServer payload, through
 * RegisterServerData, into a ServiceInfo and calls Service.addServer. The private method returns
 * 200 with the body ok in every case, and the public handler writes that code and body back.
 */
package de.galrinix.minecloudvelocity.network;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import de.galrinix.minecloudvelocity.Service;
import de.galrinix.minecloudvelocity.core.Address;
import de.galrinix.minecloudvelocity.core.ServiceInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class WebHookHandler implements HttpHandler{

    private Service service;

    public WebHookHandler(Service service){
        this.service = service;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // If the property is not set, token stays null and every request gets 401.
        String token = System.getProperty("webhook.token");
        if (token == null || !token.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.sendResponseHeaders(401, -1);
            return;
        }
        if ("POST".equals(exchange.getRequestMethod())) {

            InputStreamReader isr =  new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8);
            BufferedReader br = new BufferedReader(isr);

            StringBuffer requestBodyBuilder = new StringBuffer();

            String line;
            // readLine drops the line breaks, so the lines are joined directly into one string
            // before parsing.
            while ((line = br.readLine()) != null) {
                requestBodyBuilder.append(line);
            }
            String requestBody = requestBodyBuilder.toString();
            service.getLogger().info("WebHook-Anfrage: {}", requestBody);


            Gson gson = new Gson();
            JsonObject json = gson.fromJson(requestBody, JsonObject.class);
            service.getLogger().info("Json Objekt: {}", json.toString());

            RespondsBody respondsBody = handle(json);

            // The status code and body both come from the RespondsBody built by the private
            // handle.
            exchange.sendResponseHeaders(respondsBody.getCode(), respondsBody.getResponse().length());
            OutputStream os = exchange.getResponseBody();
            os.write(respondsBody.getResponse().getBytes());
            os.close();
        } else {
            exchange.sendResponseHeaders(405, -1);
        }
    }

    private RespondsBody handle(JsonObject json) {
        // A payload without a registerServer key still gets 200 ok but registers nothing.
        if(json.has("registerServer")){
            Gson gson = new Gson();
            // Gson maps the whole object onto RegisterServerData and fills its registerServer
            // field from the nested object; other top-level keys are ignored.
            RegisterServerData registerServerData = gson.fromJson(json, RegisterServerData.class);

            // The payload's name becomes the ServiceInfo name, and its ip and port become the
            // Address handed to the service.
            ServiceInfo serviceInfo = new ServiceInfo(registerServerData.registerServer.name, new Address(registerServerData.registerServer.ip, registerServerData.registerServer.port));

            service.addServer(serviceInfo);
            service.getLogger().info("Service " + serviceInfo.getName() + " add to try server list");
        }
        return new RespondsBody(200, "ok");
    }

}
