/*
 * Holds one int constant, mine_level_name, fixed at 2130903057.
 */
package app.res2;

public final class MineLevelRes {
    public static final int mine_level_name = 2130903057;
}
