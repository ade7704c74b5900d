/*
 * Holds a software type and name, set once in the constructor, with no accessor.
 */
package de.galrinix.minecloudvelocity.core;

public class Software {

    private String software_type;
    private String software_name;

    public Software(String software_type, String software_name){
        this.software_type = software_type;
        this.software_name = software_name;
    }

}
