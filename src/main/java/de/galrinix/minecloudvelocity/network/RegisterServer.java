/*
 * Gson binding target for the name, ip, port and try_to_connect fields of a registration payload.
 */
package de.galrinix.minecloudvelocity.network;

class RegisterServer {

    String name;
    String ip;
    int port;

    boolean try_to_connect;


}
