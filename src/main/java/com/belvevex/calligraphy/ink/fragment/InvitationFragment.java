/*
 * Shows the invitation code for the account's user id, an invited and remaining count, and a list
 * of invited friends. initData requests the invitation, and showInvitation fills the text views
 * and refills mFriends when the code is 0. The copy control puts the displayed code on the
 * clipboard and confirms with a toast, while the invite button only shows a toast. Once 20 or more
 * friends are invited, the invite button stops being clickable.
 */
package com.belvevex.calligraphy.ink.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.ink.bean.FriendBean;
import com.belvevex.calligraphy.ink.bean.InvitationBean;
import com.belvevex.calligraphy.ink.binder.FriendViewBinder;
import com.belvevex.calligraphy.widget.view.RecyclerHorizontalLine;

import account.login.AccountManager;
import app.ink.DimenRes2;
import app.ink.InkLayoutIds;
import app.ink.StringRes;
import ink.contract.InvitationView;
import ink.presenter.InvitationPresenter;
import ink.presenter.InvitationSubscriber;

import java.util.ArrayList;


import me.drakeet.multitype.MultiTypeAdapter;

public class InvitationFragment extends BaseMvpFragment<InvitationPresenter> implements InvitationView {

    public TextView mTvInvitationCode;
    public TextView mTvInvitedNumber;
    public TextView mTvCopy;
    public Button mBtnInvite;
    public RecyclerView mRvFriend;

    public MultiTypeAdapter mAdapter;
    /**
     * Backing list for the adapter; showInvitation refills it in place.
     */
    public ArrayList<FriendBean> mFriends;

    @Override
    public int getLayoutId() {
        return InkLayoutIds.ink_fragment_invitation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The user id is read from the global AccountManager at the time of the request.
        long userId = AccountManager.getInstance().getUserId();
        presenter.schedule(presenter.model.fetchInvitation(userId)).subscribe(new InvitationSubscriber(presenter));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        //好友列表
        mFriends = new ArrayList<>();
        mAdapter = new MultiTypeAdapter();
        FriendViewBinder binder = new FriendViewBinder(context);
        mAdapter.register(FriendBean.class, binder);
        mAdapter.setItems(mFriends);
        mRvFriend.setLayoutManager(new LinearLayoutManager(context));
        RecyclerHorizontalLine decoration = new InvitationItemDecoration(context);
        decoration.setDividerHeight(getResources().getDimensionPixelOffset(DimenRes2.ink_invitation_item_divider));
        mRvFriend.addItemDecoration(decoration);
        mRvFriend.setAdapter(mAdapter);

        //复制邀请码
        mTvCopy.setOnClickListener(v -> {
            // Guards against a tap that arrives after the view fields have been cleared.
            if (mTvInvitationCode == null) {
                return;
            }
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb == null) return;
            // Copies whatever text the view shows, so the server code is copied only after
            // showInvitation has run.
            String invitationCode = (String) mTvInvitationCode.getText();
            ClipData clip = ClipData.newPlainText("clip_key_invitation", invitationCode);
            cmb.setPrimaryClip(clip);
            // The toast is the ink_invite_copy format string filled with the copied code.
            String message = String.format(getString(StringRes.ink_invite_copy), invitationCode);
            showShortToast(message);
        });

        //邀请按钮
        mBtnInvite.setOnClickListener(v -> {
            showShortToast(getString(StringRes.ink_invite_friend));
        });
    }

    @Override
    public String getTitle() {
        return getString(StringRes.ink_friend_invite);
    }

    @Override
    public void bindPresenter(InvitationPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void showInvitation(int code, InvitationBean invitation) {
        // Any nonzero code leaves the previous code, count and list on screen.
        if (code != 0) {
            return;
        }
        mTvInvitationCode.setText(invitation.getInvitationCode());
        int alreadyInvited = invitation.getAlreadyInvited();
        int remainingInvitation = invitation.getRemainingInvitation();
        String invitedNumber = getString(StringRes.ink_invite_limit);
        // Example: 3 already invited and 17 remaining fill the ink_invite_limit format as 3 and
        // 17, in that order.
        mTvInvitedNumber.setText(String.format(invitedNumber, alreadyInvited, remainingInvitation));
        ArrayList<FriendBean> friends = invitation.getInvitationFriends();
        mFriends.clear();
        // A null friend list throws NullPointerException here, after the old rows are cleared.
        mFriends.addAll(friends);
        mAdapter.notifyDataSetChanged();
        // Example: 20 invited disables the button and 19 leaves it tappable; nothing in this class
        // makes it clickable again.
        if (alreadyInvited >= 20) {
            mBtnInvite.setClickable(false);
        }
    }

    /**
     * Spacing for the friend list; onDrawOver is empty, so only the offsets are visible.
     */
    public static class InvitationItemDecoration extends RecyclerHorizontalLine {

        public InvitationItemDecoration(Context context) {
            super(context);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (orientation == 0) {
                //vertical
                outRect.set(0, 0, 0, dividerHeight);
            } else {
                //horizontal
                outRect.set(dividerWidth, 0, 0, 0);
            }
            // Only dividerHeight is set for this list, so d pads every side. With d = 8 the first
            // row gets 8 on all four sides and later rows get 8 on the left, right and bottom,
            // which keeps rows 8 apart.
            int position = parent.getChildAdapterPosition(view);
            int d = getDividerHeight();
            if (position == 0) {
                outRect.set(d, d, d, d);
            } else {
                outRect.set(d, 0, d, d);
            }
        }
    }
}
