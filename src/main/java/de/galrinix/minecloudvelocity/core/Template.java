/*
 * Holds a template reference, a name and an integer priority, all fixed at construction.
 */
package de.galrinix.minecloudvelocity.core;

public class Template {

    private String template;
    private String name;
    private int priority;

    public Template(String template, String name, int priority){
        this.template = template;
        this.name = name;
        this.priority = priority;
    }

}
