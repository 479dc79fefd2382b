package ads.internal.proxy;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list that cannot be changed, backed by a part of an array: internalLength elements from
 * internalArrayStart of internalArray.
 */
public abstract class BaseImmutableList<E> extends AbstractList<E> implements RandomAccess {
    /** Copies the elements into target from offset on; returns the offset after the last one. */
    public abstract int copyInto(Object[] target, int offset);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalLength();

    /** Whether the list uses only a part of its array. */
    public abstract boolean isPartialArray();

    @Override
    public Object[] toArray() {
        Object[] result = new Object[size()];
        copyInto(result, 0);
        return result;
    }
}
