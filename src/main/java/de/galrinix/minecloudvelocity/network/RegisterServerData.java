/*
 * Top-level Gson wrapper whose registerServer field receives the nested object under that key.
 */
package de.galrinix.minecloudvelocity.network;

class RegisterServerData {

    RegisterServer registerServer;

}
