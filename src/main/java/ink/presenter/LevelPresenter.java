/*
 * Builds the level table without any network call. attach creates the model. buildLevels makes one
 * LevelBean for each level from 1 to 4, each with fixed requirement counts, puts the list in a
 * Result and returns it through Flowable.just. The table therefore reaches the view on the same
 * subscriber path as server data, and LevelSubscriber passes the list to showLevels.
 */
package ink.presenter;

import com.belvevex.calligraphy.basemvp.Result;
import com.belvevex.calligraphy.ink.bean.LevelBean;

import ink.contract.LevelContract;
import ink.contract.LevelModel;
import ink.contract.LevelView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import net.garrobex.BasePresenter;

public class LevelPresenter extends BasePresenter<LevelView> implements LevelContract {

    public LevelModelImpl model;

    @Override
    public void attach(LevelView view) {
        super.attach(view);

        // model is null until attach runs, so buildLevels can't be reached before then.
        model = new LevelModelImpl(null);
    }

    public class LevelModelImpl implements LevelModel {
        public LevelModelImpl(LevelSubscriber subscriber) {

        }

        // The level table is built locally, not requested from the server
        public Flowable<Result<List<Object>>> buildLevels() {
            List<Object> dataList = new ArrayList<>();
            int[] levels = new int[]{1, 2, 3, 4};
            for (int level : levels) {
                // These defaults apply only to a level without a case. With levels 1 to 4 every
                // value is overwritten except release, which stays 1 for all four levels.
                int levelUp = 0;
                int share = 1;
                int release = 1;
                int invite = 1;
                int like = 1;
                int comment = 1;
                // Example: level 3 gives comment 2, invite 60, like 8, share 2 and levelUp 1000,
                // while level 1 has levelUp 0, the starting level.
                switch (level) {
                    case 1:
                        comment = 1;
                        invite = 20;
                        like = 3;
                        share = 1;
                        levelUp = 0;
                        break;
                    case 2:
                        comment = 2;
                        invite = 40;
                        like = 5;
                        share = 1;
                        levelUp = 200;
                        break;
                    case 3:
                        comment = 2;
                        invite = 60;
                        like = 8;
                        share = 2;
                        levelUp = 1000;
                        break;
                    case 4:
                        comment = 3;
                        invite = 80;
                        like = 10;
                        share = 2;
                        levelUp = 5000;
                        break;
                }

                // One bean per level, added in array order, so the list runs from level 1 to level
                // 4.
                LevelBean item = new LevelBean();
                item.setComment(comment);
                item.setInvite(invite);
                item.setLike(like);
                item.setShare(share);
                item.setLevelUp(levelUp);
                item.setLevel(level);
                item.setRelease(release);

                dataList.add(item);
            }

            // Only data is set; code is left as the new Result has it, and LevelSubscriber reads
            // only getData.
            Result<List<Object>> result = new Result<>();
            result.setData(dataList);

            // Wraps the ready result in Flowable, the same type the server requests return.
            return Flowable.just(result);
        }
    }
}
