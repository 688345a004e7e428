/*
 * Mutable holder of three public int fields, with no checks.
 */
package card;

public final class IntTriple {


    public int first;
    public int second;
    public int third;
}
