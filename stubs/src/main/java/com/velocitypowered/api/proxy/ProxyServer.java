// Stand-in for Velocity.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.proxy.server.ServerInfo;

public interface ProxyServer {

    /**
     * Velocity returns the RegisteredServer here; this stub returns nothing.
     */
    void registerServer(ServerInfo server);

}
