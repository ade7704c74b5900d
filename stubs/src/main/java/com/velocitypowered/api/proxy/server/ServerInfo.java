// Stand-in for Velocity.
package com.velocitypowered.api.proxy.server;

import java.net.InetSocketAddress;

/**
 * Velocity's ServerInfo also defines equals, hashCode and compareTo; this stub keeps identity
 * equality.
 */
public class ServerInfo {

    private String name;
    private InetSocketAddress address;

    /**
     * Velocity rejects a null name or address; this stub stores either unchecked.
     */
    public ServerInfo(String name, InetSocketAddress address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public InetSocketAddress getAddress() {
        return address;
    }

}
