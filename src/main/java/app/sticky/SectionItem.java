/*
 * Row record for a sectioned list; StickySectionProvider treats sectionFlag 0 as a section's first
 * row.
 */
package app.sticky;

public class SectionItem {
    public String title;
    public int sectionId;
    public int sectionFlag;
    public int groupSize;
}
