/*
 * Holds a static map, built once when the class loads, from a single letter to a string of letters
 * counted as its variants. Every variant string includes its own key.
 */
package app.wellera;

import java.util.HashMap;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class ArabicLetterForms {
    public static final HashMap letterVariants;

    static {
        Pair[] pairs = {new Pair("\u0627", "\u0622\u0623\u0625\u0627\u0649"), new Pair("\u0648", "\u0648\u0624"), new Pair("\u0623", "\u0621\u0623\u0624\u0626\u0627"), new Pair("\u0621", "\u0621\u0623\u0624\u0626\u0627"), new Pair("\u062a", "\u062a\u0629"), new Pair("\u0629", "\u0629\u062a\u0647"), new Pair("\u0647", "\u0647\u0629"), new Pair("\u0649", "\u0649\u064a"), new Pair("\u0626", "\u0626\u0649\u064a")};
        // The capacity is sized for the nine pairs, so filling the map does not trigger a resize.
        HashMap hashMap = new HashMap(MapsKt.mapCapacity(9));
        MapsKt.putAll(hashMap, pairs);
        letterVariants = hashMap;
    }
}
