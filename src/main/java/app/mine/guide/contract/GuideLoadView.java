package app.mine.guide.contract;

import app.base.Item;

/** The second-level video list: it only shows what it was handed. */
public interface GuideLoadView extends Item {
}
