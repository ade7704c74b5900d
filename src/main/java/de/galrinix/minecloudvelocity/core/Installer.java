/*
 * Names three install modes and parses them from text.
 */
package de.galrinix.minecloudvelocity.core;

public enum Installer {

    InstallAll,
    InstallRandom,
    InstallRandomWithPriority;

    public static Installer fromString(String s){
        // Matching is exact and case-sensitive, so null or any other text yields InstallAll.
        if("InstallAll".equals(s))
            return InstallAll;
        else if("InstallRandom".equals(s))
            return InstallRandom;
        else if("InstallRandomWithPriority".equals(s))
            return InstallRandomWithPriority;
        else
            return InstallAll;

    }

}
