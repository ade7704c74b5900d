/*
 * Lists three lifecycle states and parses them from text.
 */
package de.galrinix.minecloudvelocity.core;

public enum Status {

    Start,
    Stop,
    Prepare;

    public static Status fromString(String s){
        // Matching is exact and case-sensitive, so null or unknown text falls back to Start.
        if("Start".equals(s))
            return Start;
        else if("Stop".equals(s))
            return Stop;
        else if("Prepare".equals(s))
            return Prepare;
        else
            return Start;
    }

}
