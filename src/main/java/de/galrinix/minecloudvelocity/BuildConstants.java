package de.galrinix.minecloudvelocity;

public class BuildConstants {

  /**
   * The version constant.
   */
  public static final String VERSION = "1.0";

}
