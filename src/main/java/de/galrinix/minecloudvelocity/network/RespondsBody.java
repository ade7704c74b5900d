/*
 * Package-private pair of an HTTP status code and a response text, fixed at construction with no
 * setters.
 */
package de.galrinix.minecloudvelocity.network;

class RespondsBody {

    private int code;
    private String response;

    RespondsBody(int code, String response) {
        this.code = code;
        this.response = response;
    }

    int getCode() {
        return code;
    }

    String getResponse() {
        return response;
    }

}
