/*
 * Shows one saved comment as its text and a rating of up to five stars. newInstance stores the
 * CommentBean in the fragment arguments under "arg_comment", and onCreate reads it back into the
 * comment field. bindViews then uses that field, so it fills the views only if onCreate ran first.
 */
package com.belvevex.calligraphy.market.order.employer.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvevex.calligraphy.market.order.employer.bean.CommentBean;
import com.belvevex.calligraphy.widget.AppDialogFragment;

import app.market.DrawableIds;
import app.market.ViewIds;
import app.base.common.market.LayoutRes;

public class EmpLookCommentDialog extends AppDialogFragment {
  public TextView commentText;
  public CommentBean comment;
  public ImageView starOne;
  public ImageView starTwo;
  public ImageView starThree;
  public ImageView starFour;
  public ImageView starFive;

  @Override
  public int getLayoutResId() {
    return LayoutRes.market_dialog_look_comment;
  }

  @Override
  public void bindViews(View view) {
    commentText = view.findViewById(ViewIds.tv_comment_market);
    starOne = view.findViewById(ViewIds.iv_star_one);
    starTwo = view.findViewById(ViewIds.iv_star_two);
    starThree = view.findViewById(ViewIds.iv_star_three);
    starFour = view.findViewById(ViewIds.iv_star_four);
    starFive = view.findViewById(ViewIds.iv_star_five);

    // Without a comment, every view keeps its appearance from the layout.
    if (comment != null) {
      int star = comment.getStar();
      // A rating n fills the first n stars, and resource 0 clears the others. For example, 3 fills
      // stars one to three and clears four and five; 7 fills all five, and 0 or less fills none.
      starOne.setImageResource(star >= 1 ? DrawableIds.market_star_focus : 0);
      starTwo.setImageResource(star >= 2 ? DrawableIds.market_star_focus : 0);
      starThree.setImageResource(star >= 3 ? DrawableIds.market_star_focus : 0);
      starFour.setImageResource(star >= 4 ? DrawableIds.market_star_focus : 0);
      starFive.setImageResource(star >= 5 ? DrawableIds.market_star_focus : 0);
      commentText.setText(comment.getComment());
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    // Creating the dialog other than through newInstance leaves no arguments, and that fails here.
    if (args == null) {
      throw new IllegalArgumentException("args bundle is null");
    }
    // This key must match the one newInstance writes.
    comment = args.getParcelable("arg_comment");
  }

  public static EmpLookCommentDialog newInstance(CommentBean comment) {
    if (comment == null) {
      throw new IllegalArgumentException("must have a commentBean");
    }
    EmpLookCommentDialog dialog = new EmpLookCommentDialog();
    Bundle args = new Bundle();
    args.putParcelable("arg_comment", comment);
    // Keeping the comment in the arguments lets a fragment recreated by the system read it again
    // in onCreate.
    dialog.setArguments(args);
    return dialog;
  }
}
