/*
 * Section list entry carrying the two names that search text is matched against.
 */
package app.account.ui;

import app.sticky.SectionItem;

public class CountryCode extends SectionItem {
    public String nameCn;
    public String nameEn;
}
