package com.belvevex.calligraphy.tombstone.bean;

/**
 * A section title row of the stele index grid.
 */
public class GridSection {
    public String section;

    public GridSection(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }
}
