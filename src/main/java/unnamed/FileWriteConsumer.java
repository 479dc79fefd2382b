/*
 * An RxJava Consumer that takes a Pair of File and String and overwrites the file with the text.
 * Its three shared instances behave the same, because each kind selects an identical branch. Any
 * Throwable from opening, writing or closing, such as an IOException, is rethrown unchanged
 * through sneakyThrow and reaches the Rx chain as the original exception.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;

import kotlin.Pair;
import io.reactivex.functions.Consumer;
import kotlin.io.CloseableKt;

/**
 * T must be a Pair whose first element is a File and whose second is a String. Anything else fails
 * with a ClassCastException inside accept.
 */
public final class FileWriteConsumer<T> implements Consumer<T> {
    public static final FileWriteConsumer FIRST;
    public static final FileWriteConsumer SECOND;
    public static final FileWriteConsumer THIRD = new FileWriteConsumer(2);
    public final int kind;

    static {
        int i = 0;
        FIRST = new FileWriteConsumer(i);
        int i2 = 1;
        SECOND = new FileWriteConsumer(i2);
    }

    public FileWriteConsumer(int i) {
        this.kind = i;
    }

    // Each kind writes the pair's text into its file, replacing the old content.
    @Override // Consumer
    public final void accept(T t) {
        try {
            int i = this.kind;
            if (i != 0) {
                if (i == 1) {
                    Pair pair = (Pair) t;
                    File file = (File) pair.getFirst();
                    String str = (String) pair.getSecond();
                    // Opening with append set to false truncates an existing file, or creates a
                    // new one, before writing.
                    FileWriter fileWriter = new FileWriter(file, false);
                    try {
                        fileWriter.write(str);
                    } catch (Throwable th) {
                        // Closes the writer but keeps the write failure as the thrown exception,
                        // with any close failure added to it as suppressed.
                        CloseableKt.closeFinally(fileWriter, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileWriter, null);
                } else if (i == 2) {
                    Pair pair2 = (Pair) t;
                    File file2 = (File) pair2.getFirst();
                    String str2 = (String) pair2.getSecond();
                    FileWriter fileWriter2 = new FileWriter(file2, false);
                    try {
                        fileWriter2.write(str2);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(fileWriter2, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(fileWriter2, null);
                } else {
                    // Other kinds throw a NullPointerException, which also leaves through
                    // sneakyThrow.
                    throw null;
                }
            } else {
                Pair pair3 = (Pair) t;
                File file3 = (File) pair3.getFirst();
                String str3 = (String) pair3.getSecond();
                FileWriter fileWriter3 = new FileWriter(file3, false);
                try {
                    fileWriter3.write(str3);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileWriter3, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileWriter3, null);
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased at runtime, so no ClassCastException occurs and the original
        // throwable is thrown as it is.
        throw (E) thrown;
    }
}
