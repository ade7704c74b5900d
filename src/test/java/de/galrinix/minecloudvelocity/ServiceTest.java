/*
 * Starts the plugin against a list-backed ProxyServer and posts JSON webhooks over HTTP, checking
 * the Authorization token and that exactly one server gets registered.
 */
package de.galrinix.minecloudvelocity;

import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.proxy.server.ServerInfo;
import org.junit.Test;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class ServiceTest {

    @Test
    public void webhookRegistersServerWithProxy() throws Exception {
        List<ServerInfo> servers = new ArrayList<>();
        // Binding port 0 finds a free port, and closing the socket lets the webhook bind it. The
        // property must be set before onProxyInitialization reads it.
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("webhook.port", "" + socket.getLocalPort());
        }
        // servers::add implements the single-method ProxyServer, collecting each registered
        // ServerInfo.
        new Service(servers::add, LoggerFactory.getLogger("test")).onProxyInitialization(new ProxyInitializeEvent());
        System.setProperty("webhook.token", "secret");
        String body = "{\"registerServer\":{\"name\":\"lobby-1\",\"ip\":\"127.0.0.1\",\"port\":25566,\"try_to_connect\":true}}";
        assertEquals(401, post(body, "wrong"));
        assertEquals(200, post(body, "secret"));
        // A body without registerServer still answers 200 but must register nothing, which the
        // size check confirms.
        assertEquals(200, post("{\"other\":{}}", "secret"));
        assertEquals(1, servers.size());
        assertEquals("lobby-1", servers.get(0).getName());
        assertEquals(new InetSocketAddress("127.0.0.1", 25566), servers.get(0).getAddress());
    }

    private static int post(String body, String authorization) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("webhook.port")).openConnection();
        connection.setRequestProperty("Authorization", authorization);
        connection.setDoOutput(true);
        // setDoOutput makes HttpURLConnection send a POST; getResponseCode then performs the
        // request.
        connection.getOutputStream().write(body.getBytes());
        return connection.getResponseCode();
    }

}
