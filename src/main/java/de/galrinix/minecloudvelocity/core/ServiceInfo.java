/*
 * Pairs a server name with its network address; the webhook handler builds one per registration
 * and passes it to the service.
 */
package de.galrinix.minecloudvelocity.core;

public class ServiceInfo {

    private String name;
    private Address server_address;

    public ServiceInfo(String name, Address address) {
        this.name = name;
        this.server_address = address;
    }

    public String getName() {
        return name;
    }

    public Address getServerAddress() {
        return server_address;
    }

}
