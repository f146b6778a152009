/*
 * Declares one callback that shows preview info for a tab index.
 */
package app.stele.mvp;

import app.base.Item;

import com.belvevex.calligraphy.tombstone.bean.StelePreviewInfo;

public interface PreviewView extends Item {

    void showPreview(int tab, StelePreviewInfo info);
}
