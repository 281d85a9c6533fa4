/*
 * Builds maps from lists of Kotlin Pairs. An empty list gives the shared empty map and one pair
 * gives an immutable singleton map. Larger lists fill a LinkedHashMap sized by mapCapacity, which
 * keeps insertion order and lets a later duplicate key overwrite the earlier value.
 */
package app.util;

import app.pkg.SystemHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class CollectionUtils extends SystemHelper {
    public static Map toMap(ArrayList arrayList) {
        Map map = Collections.emptyMap();
        int size = arrayList.size();
        if(size != 0) {
            if(size != 1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(arrayList.size()));
                Iterator it = arrayList.iterator();
                while(it.hasNext()) {
                    Pair pair = (Pair)it.next();
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                map = linkedHashMap;
            }
            else {
                // A list with one element that is null fails the not-null check instead of
                // producing a map.
                Pair pair2 = (Pair)arrayList.get(0);
                Intrinsics.checkNotNullParameter(pair2, "pair");
                map = Collections.singletonMap(pair2.getFirst(), pair2.getSecond());
                Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
            }
        }
        return map;
    }

    // Capacity that holds the given number of entries at the default load factor.
    public static int mapCapacity(int i) {
        if(i >= 0) {
            if(i<3) {
                // Small sizes just add one, so 2 gives 3.
                i++;
            }
            else {
                // For example, 3 gives (int)(3 / 0.75 + 1) = 5 and 12 gives 17. Sizes of
                // 0x40000000 and above are capped at Integer.MAX_VALUE so the float result cannot
                // overflow int.
                i = i<0x40000000 ? (((int)(((float)i) / 0.75f + 1.0f))) : 0x7fFFffFF;
            }
        }
        return i;
    }
}
