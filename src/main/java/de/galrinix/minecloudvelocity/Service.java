/*
 * Starts, on proxy initialization, a JDK HttpServer whose root context sends every request to a
 * WebHookHandler holding this instance. addServer registers a ServiceInfo's name and ip/port with
 * the injected ProxyServer.
 */
package de.galrinix.minecloudvelocity;

import com.google.inject.Inject;
import com.sun.net.httpserver.HttpServer;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.server.ServerInfo;
import de.galrinix.minecloudvelocity.core.ServiceInfo;
import de.galrinix.minecloudvelocity.network.WebHookHandler;
import org.slf4j.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;

@Plugin(id = "minecloudvelocity", name = "MineCloudVelocity", version = BuildConstants.VERSION)
public class Service {

    private final ProxyServer server;
    private final Logger logger;

    @Inject
    public Service(ProxyServer server, Logger logger) {
        this.server = server;
        this.logger = logger;
    }

    @Subscribe
    public void onProxyInitialization(ProxyInitializeEvent event) throws IOException {
        // Integer.getInteger gives 8080 when the property is missing or not an integer, e.g.
        // "abc".
        int port = Integer.getInteger("webhook.port", 8080);
        // Backlog 0 lets the system pick its default queue length.
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(port), 0);
        httpServer.createContext("/", new WebHookHandler(this));
        httpServer.start();
        logger.info("WebHook listens on port {}", port);
    }

    public Logger getLogger() {
        return logger;
    }

    public void addServer(ServiceInfo serviceInfo) {
        // A port outside 0..65535 makes InetSocketAddress throw IllegalArgumentException, so
        // nothing is registered.
        InetSocketAddress address = new InetSocketAddress(serviceInfo.getServerAddress().getIp(), serviceInfo.getServerAddress().getPort());
        server.registerServer(new ServerInfo(serviceInfo.getName(), address));
    }

}
