/*
 * Immutable list over a backing array in which only the first length slots count. get checks the
 * index against length. copyInto copies those slots into a caller's array and returns the next
 * free offset. The internal accessors expose the array itself from index 0, never as a partial
 * range, and EMPTY is one shared zero-length instance.
 */
package ads.internal.proxy;

import common.internal.util.PlatformChecks;

public final class ImmutableObjectList<E> extends BaseImmutableList<E> {
    public static final BaseImmutableList<Object> EMPTY = new ImmutableObjectList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] target, int offset) {
        // For example, length 3 copied at offset 5 fills target[5] to target[7] and returns 8.
        System.arraycopy(this.elements, 0, target, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final Object[] internalArray() {
        // This is the backing array itself, not a copy, so writing into it would change the list.
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override  // java.util.List
    public final E get(int index) {
        PlatformChecks.checkIndex(index, this.length);
        return (E)this.elements[index];
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final boolean isPartialArray() {
        return false;
    }

    @Override  // java.util.Collection
    public final int size() {
        return this.length;
    }
}
