/*
 * Plain mutable holder for a label and integer width, height and depth.
 */
package model;

public final class Sample {
    public String label;
    public int width;
    public int height;
    public int depth;
}
