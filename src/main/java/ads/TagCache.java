package ads;

import java.util.WeakHashMap;

/**
 * Cache to keep track of weak references
 */
public abstract class TagCache {

    /**
     * Shared by every subclass, and its entries go away once their keys are no longer referenced.
     */
    public static final WeakHashMap cache = new WeakHashMap<>();
    public TagCache() {

    }
}
