package app.mine.guide.presenter;

import app.mine.guide.contract.GuideLoadView;
import net.garrobex.BasePresenter;

/** The second-level video list's presenter: it loads nothing of its own. */
public class GuideViewPresenter extends BasePresenter<GuideLoadView> {
}
