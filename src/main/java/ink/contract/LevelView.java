/*
 * Receives the locally built level table, whose entries are LevelBean objects.
 */
package ink.contract;

import app.base.Item;

import java.util.List;

public interface LevelView extends Item {

    void showLevels(List<Object> list);
}
