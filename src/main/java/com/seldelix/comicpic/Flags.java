/*
 * Holds one shared Boolean constant whose value is true.
 */
package com.seldelix.comicpic;

public final class Flags {
  public static final Boolean trueFlag = true;
}
