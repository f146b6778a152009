/*
 * Describes one level's ink rules: the level number, the amount needed to reach it, and the ink
 * given per like, comment, share, release and invite. LevelViewBinder turns these into a title, an
 * icon and three description lines.
 */
package com.belvevex.calligraphy.ink.bean;

/**
 * 境界提供的获笔墨规则bean
 */
public class LevelBean {

    public long comment;
    public long invite;
    /**
     * LevelViewBinder maps 1 to 4 to a title and icon, and at 1 it hides the level-up line.
     */
    public int level;
    public long levelUp;
    public long like;
    public long release;
    public long share;

    public long getComment() {
        return comment;
    }

    public long getInvite() {
        return invite;
    }

    public int getLevel() {
        return level;
    }

    public long getLevelUp() {
        return levelUp;
    }

    public long getLike() {
        return like;
    }

    public long getRelease() {
        return release;
    }

    public long getShare() {
        return share;
    }

    public void setComment(long comment) {
        this.comment = comment;
    }

    public void setInvite(long invite) {
        this.invite = invite;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelUp(long levelUp) {
        this.levelUp = levelUp;
    }

    public void setLike(long like) {
        this.like = like;
    }

    public void setRelease(long release) {
        this.release = release;
    }

    public void setShare(long share) {
        this.share = share;
    }
}
