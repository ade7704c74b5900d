/*
 * Holds an IP string and a port, set once in the constructor with no validation.
 */
package de.galrinix.minecloudvelocity.core;

public class Address {

    private String ip;
    private int port;

    public Address(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

}
