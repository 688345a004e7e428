/*
 * Holds four Object slots whose contents depend on which constructor ran. The no-argument form
 * stores a metadata resource path, a class-path metadata loader and two concurrent maps. The
 * string form stores four strings. The int form stores collections: variant 1 chooses array maps
 * and sparse arrays, and any other value chooses a pool, a SimpleArrayMap, a list and a set.
 * collectInOrder reads pi as a node-to-dependencies map, and buildSettingsMap reads all four slots
 * as strings, so each method works only with the constructor that fills the slots with matching
 * types.
 */
package app.phonenumber;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

import io.michaelrocks.libphonenumber.android.MetadataLoader;
import io.michaelrocks.libphonenumber.android.metadata.init.ClassPathResourceMetadataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class DependencyGraphHolder {
    public final Object n;
    public final Object pi;
    public final Object ci;
    public final Object cd;

    public DependencyGraphHolder() {
        MetadataLoader defaultLoader = new ClassPathResourceMetadataLoader();
        this.ci = new ConcurrentHashMap<>();
        this.cd = new ConcurrentHashMap<>();
        this.n = "/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto";
        this.pi = defaultLoader;
    }

    public DependencyGraphHolder(String n, String pi, String ci, String cd) {
        this.n = n;
        this.pi = pi;
        this.ci = ci;
        this.cd = cd;
    }

    public DependencyGraphHolder(int variant) {
        if (variant != 1) {
            // Any variant other than 1 lands here, including 0 and negative values.
            this.n = new Pools.SimplePool<>(10);
            this.pi = new SimpleArrayMap<>();
            this.ci = new ArrayList<>();
            this.cd = new HashSet<>();
            return;
        }
        this.n = new ArrayMap<>();
        this.pi = new SparseArray<>();
        this.ci = new LongSparseArray<>();
        this.cd = new ArrayMap<>();
    }

    // Depth-first walk that appends each node after all of its dependencies.
    public final void collectInOrder(Object node, ArrayList sorted, HashSet visiting) {
        // Nodes already placed are skipped, so a shared dependency appears once;
        // ArrayList.contains makes each check linear in the sorted size.
        if (sorted.contains(node)) {
            return;
        }
        // Meeting a node that is still on the current path means a cycle; for example, A depending
        // on B and B on A throws when A is reached again.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // Needs pi to be the SimpleArrayMap from the non-1 variant, or the cast throws. A node missing
        // from it has no dependencies.
        ArrayList dependencies = (ArrayList) ((SimpleArrayMap) this.pi).getOrDefault(node, null);
        if (dependencies != null) {
            int size = dependencies.size();
            for (int i = 0; i < size; i++) {
                collectInOrder(dependencies.get(i), sorted, visiting);
            }
        }
        // Example: A depends on B and C, and B depends on C; sorted becomes C, B, A.
        visiting.remove(node);
        sorted.add(node);
    }

    /**
     * Each cast fails with ClassCastException unless the slot holds a String, as set by the
     * four-string constructor.
     */
    public final HashMap buildSettingsMap() {
        HashMap hashMap = new HashMap();
        hashMap.put("n", (String) this.n);
        hashMap.put("pi", (String) this.pi);
        hashMap.put("ci", (String) this.ci);
        hashMap.put("cd", (String) this.cd);
        return hashMap;
    }
}
