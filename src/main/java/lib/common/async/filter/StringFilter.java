/*
 * A single-method test that decides whether a given string is accepted.
 */
package lib.common.async.filter;

public interface StringFilter {
    boolean accept(String str);
}
