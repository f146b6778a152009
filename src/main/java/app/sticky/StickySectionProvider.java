/*
 * Answers a sticky section decoration's questions about list positions from a shared item list. It
 * gives the title of a row and tells whether that row opens a section, which is when its
 * sectionFlag is 0. The list is held by reference, so later changes to it show up on the next
 * query.
 */
package app.sticky;

import com.belvevex.calligraphy.business.sticky.StickySectionDecoration;

import java.util.ArrayList;

public class StickySectionProvider implements StickySectionDecoration.SectionSource {
    public ArrayList<? extends SectionItem> items;

    public StickySectionProvider(ArrayList<? extends SectionItem> items) {
        this.items = items;
    }

    @Override
    public String getTitle(int itemPosition) {
        // Positions outside the list, such as -1 or size(), give "" instead of throwing.
        if (itemPosition > items.size() - 1 || itemPosition < 0) {
            return "";
        }
        return items.get(itemPosition).title;
    }

    @Override
    public boolean isFirstInSection(int itemPosition) {
        if (itemPosition > items.size() - 1 || itemPosition < 0) {
            return false;
        }
        SectionItem item = items.get(itemPosition);
        return item.sectionFlag == 0;
    }
}
