package util.pool;

/**
 * Interface that defines the contract for an object pool.
 */
public interface ObjectPool {

  Object acquire();

  /**
   * Returns whether the pool took the object back.
   */
  boolean release(Object o);
}
