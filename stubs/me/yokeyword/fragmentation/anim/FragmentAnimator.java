/*
 * Stand-in for Fragmentation's FragmentAnimator (me.yokeyword:fragmentationx, not served here):
 * the four animations of a fragment transaction.
 */
package me.yokeyword.fragmentation.anim;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentAnimator implements Parcelable {

    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;

    public FragmentAnimator() {
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    protected FragmentAnimator(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enter);
        dest.writeInt(exit);
        dest.writeInt(popEnter);
        dest.writeInt(popExit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FragmentAnimator> CREATOR = new Creator<FragmentAnimator>() {
        @Override
        public FragmentAnimator createFromParcel(Parcel in) {
            return new FragmentAnimator(in);
        }

        @Override
        public FragmentAnimator[] newArray(int size) {
            return new FragmentAnimator[size];
        }
    };
}
