/*
 * A font's numeric weight (for example 700) and its italic flag.
 */
package fontdata;

public final class FontEntry {
    public int weight;
    public boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
