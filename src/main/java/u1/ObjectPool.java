/*
 * A pool interface over plain Object values that restates the acquire and release methods of the
 * Pools.Pool it extends.
 */
package u1;

import androidx.core.util.Pools;

/**
 * Only the signatures are fixed here. Implementations decide what release accepts and what acquire returns.
 */
public interface ObjectPool extends Pools.Pool<Object> {
    boolean release(Object value);

    Object acquire();
}
