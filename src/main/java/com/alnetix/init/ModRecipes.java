/*
 * Non-instantiable holder exposing a static register method whose body is empty.
 */
package com.alnetix.init;

public final class ModRecipes
{
    private ModRecipes()
    {
    }

    public static void register()
    {
    }
}
