/*
 * Shows a preview screen of buttons; each one opens a sample dialog, a toast or a route, or starts
 * an upload of local image files. initView sets every button listener, so the button fields must
 * already be filled by UiFragment_ViewBinding before it runs. Each dialog field starts null, is
 * built on the first click of its button and is then reused, so later clicks show the same
 * instance. The nested bottom dialogs bind their own views in setupViews and release them in
 * onDestroyView.
 */
package com.belvevex.calligraphy.index;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvevex.calligraphy.basemvp.BaseFragment;
import app.oss.OssUploader;
import com.belvevex.calligraphy.common.AppGlobals;
import com.belvevex.calligraphy.tombstone.bookshelf.bean.BookGroupBean;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.BookGroupDialog;
import com.belvevex.calligraphy.tombstone.bookshelf.dialog.NewGroupDialog;
import com.belvevex.calligraphy.widget.AbstractBottomDialog;
import com.belvevex.calligraphy.widget.AppDialogFragment;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.yokeyword.fragmentation.ISupportFragment;

public class UiFragment extends BaseFragment {

  public Button mBtnDialog;
  public Button mBtnBottomDialog;
  public Button mBtnBottomDialogAddr;
  public Button mBtnBottomDialogOpt;
  public Button mBtnBottomDialogTitle;
  public Button mBtnBottomDialogTitle2;
  public Button mBtnBottomDialogTitle3;
  public Button mBtnBottomDialogDisable;
  public Button mBtnDialogText;
  public Button mBtnDialogTextColor;
  public Button mBtnToast;
  public Button mBtnToastLong;
  public Button mBtnToastTips;
  public Button mBtnToastTipsLong;
  public Button mBtnToastProgress;

  public Button mBtnAccount;
  public Button mBtnAccountSms;

  public Button mBtnAccountOss;

  public BookGroupDialog bookGroupDialog;
  public NewGroupDialog newGroupDialog;
  public AppDialogFragment appDialogFragment;
  public BottomOptionsDialog optionsDialog;
  public BottomOptionsDialog optionsDialogTitle;
  public BottomOptionsDialog optionsDialogTitle2;
  public BottomOptionsDialog optionsDialogTextColor;

  /**
   * Like the dialog fields above, these three stay null until their button is first clicked and
   * are never reset here.
   */
  public ButtonListDialog buttonListDialog;
  public ButtonList2Dialog buttonList2Dialog;
  public BottomDialogScrollDisable bottomDialogScrollDisable;

  @Override public void initView(View view) {
    super.initView(view);
    // INVISIBLE hides the right icon but keeps its space in the bar, unlike GONE.
    naviBar.getRightIcon().setVisibility(View.INVISIBLE);
    mBtnDialog.setOnClickListener(v -> {
      // Built once with three groups named title0, title1 and title2; the same dialog object is
      // shown on every later click.
      if (bookGroupDialog == null) {
        ArrayList<BookGroupBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
          list.add(new BookGroupBean("title" + i));
        }
        bookGroupDialog = BookGroupDialog.newInstance(BookGroupDialog.newArgumentsWithoutName(list));
      }
      bookGroupDialog.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialog.setOnClickListener(v -> {
      if (newGroupDialog == null) {
        newGroupDialog = new NewGroupDialog();
        newGroupDialog.setOnNameListener(name -> {

        });
      }
      newGroupDialog.show(getChildFragmentManager(), null);
    });

    mBtnDialogText.setOnClickListener(v -> {
      if (appDialogFragment == null) {
        // TextDialogFragment adds nothing to AppDialogFragment, so the title and message in these
        // arguments are all it is given.
        Bundle arguments = AppDialogFragment.buildArguments("提示", "这是提示文本，居中显示，多行也需要居中显示");
        AppDialogFragment dialogFragment = new TextDialogFragment();
        dialogFragment.setArguments(arguments);
        appDialogFragment = dialogFragment;
      }
      appDialogFragment.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialogAddr.setOnClickListener(v -> {
      if (buttonListDialog == null) {
        buttonListDialog = ButtonListDialog.newInstance();
      }
      buttonListDialog.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialogOpt.setOnClickListener(v -> {
      if (optionsDialog == null) {
        String[] list = new String[] {"Option1", "Option2"};
        // This overload takes no title, unlike the ones used by the next three buttons; -1 and
        // false are passed through as given.
        Bundle args = BottomOptionsDialog.buildArguments(list, -1, false);
        optionsDialog = BottomOptionsDialog.newInstance(args);
      }
      optionsDialog.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialogTitle.setOnClickListener(v -> {
      if (optionsDialogTitle == null) {
        String[] list = new String[] {"Option3", "Option4"};
        Bundle args = BottomOptionsDialog.buildArguments("有2个选项", list, -1, false);
        optionsDialogTitle = BottomOptionsDialog.newInstance(args);
      }
      optionsDialogTitle.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialogTitle2.setOnClickListener(v -> {
      if (optionsDialogTitle2 == null) {
        String[] list = new String[] {"Option5"};
        Bundle args = BottomOptionsDialog.buildArguments("只有1个选项", list, -1, false);
        optionsDialogTitle2 = BottomOptionsDialog.newInstance(args);
        // Set only when the dialog is first built; onOptionSelected returns true for any position.
        optionsDialogTitle2.setListener(UiFragment::onOptionSelected);
      }
      optionsDialogTitle2.show(getChildFragmentManager(), null);
    });

    mBtnDialogTextColor.setOnClickListener(v -> {
      if (optionsDialogTextColor == null) {
        String[] list = new String[] {"Option6", "Option7"};
        Bundle args = BottomOptionsDialog.buildArguments("title", list, -1, false);
        optionsDialogTextColor = BottomOptionsDialog.newInstance(args);
        // Applied once at creation, so reopening the dialog does not call setSelection again.
        optionsDialogTextColor.setSelection(0, Color.RED);
      }
      optionsDialogTextColor.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialogTitle3.setOnClickListener(v -> {
      if (buttonList2Dialog == null) {
        buttonList2Dialog = ButtonList2Dialog.newInstance();
      }
      buttonList2Dialog.show(getChildFragmentManager(), null);
    });

    mBtnBottomDialogDisable.setOnClickListener(v -> {
      if (bottomDialogScrollDisable == null) {
        bottomDialogScrollDisable = BottomDialogScrollDisable.newInstance();
      }
      bottomDialogScrollDisable.show(getChildFragmentManager(), null);
    });

    // The four toast buttons differ only in which helper they call and whether R.drawable.delete
    // is passed as an icon.
    mBtnToast.setOnClickListener(v -> {
      showShortToast("message from UiFragment");
    });
    mBtnToastLong.setOnClickListener(v -> {
      showDefaultToast("long time message from UiFragment");
    });
    mBtnToastTips.setOnClickListener(v -> {
      showIconToast("tips msg from UiFragment", R.drawable.delete);
    });
    mBtnToastTipsLong.setOnClickListener(v -> {
      showLongToast("long time tips msg from UiFragment", R.drawable.delete);
    });
    mBtnToastProgress.setOnClickListener(v -> {
      showTypedToast("Processing", 0, 1);
      // Posted on the button's message queue, so cancelPendingDismiss runs about 7000 ms (7 s)
      // after the click; every click posts its own call.
      mBtnToastProgress.postDelayed(() -> cancelPendingDismiss(), 7000L);
    });

    mBtnAccount.setOnClickListener(v -> {
      // Opens the WeChat login route with a "path" extra that points at the SMS login route. Only
      // a result that is a ISupportFragment is passed on; any other result, including null, is ignored.
      Object target = buildRoute("/account/login/wx")
          .withString("path", "/account/login/sms")
          .navigation(context);
      if (target instanceof ISupportFragment) {
        handleResult((ISupportFragment) target);
      }
    });
    mBtnAccountSms.setOnClickListener(v -> {
      // Same handling as the login button above, but opens the SMS route directly with no path
      // extra.
      Object target = buildRoute("/account/login/sms").navigation(context);
      if (target instanceof ISupportFragment) {
        handleResult((ISupportFragment) target);
      }
    });
    mBtnAccountOss.setOnClickListener(v -> {
      // getExternalFilesDir can return null when external storage is unavailable; a null or
      // non-existent directory falls to the else branch.
      File externalFilesDir = AppGlobals.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      if (externalFilesDir != null && externalFilesDir.exists()) {
        // list() returns null when oss2 is not a directory or cannot be read; in that case nothing
        // is uploaded and no toast is shown.
        String[] names = new File(externalFilesDir, "oss2").list();
        if (names != null) {
          ArrayList<String> files = new ArrayList<>(Arrays.asList(names));
          ArrayList<String> paths = new ArrayList<>();
          for (String name : files) {
            // For an entry named a.jpg this yields the external pictures directory path followed
            // by /oss2/a.jpg.
            paths.add(externalFilesDir.getAbsolutePath() + "/oss2/" + name);
          }
          // Taken just before the upload call and passed to OssUploadCallback together with the
          // same path list.
          long startTime = System.currentTimeMillis();
          OssUploader.upload("example-bucket", "images/", paths, new OssUploadCallback(this, paths, startTime))
              .a(new OssUploadObserver(this));
        }
      } else {
        // When externalFilesDir is null, string concatenation makes the message end with the text
        // null.
        String message = "root file not found" + externalFilesDir;
        showShortToast(message);
      }
    });
  }

  @Override public int getLayoutId() {
    return R.layout.index_fragment_ui;
  }

  @Override public String getTitle() {
    return "Design Preview";
  }

  @Override
  public int getBackgroundRes() {
    return 40;
  }

  /**
   * Returns true whatever position is passed; used only as the listener of optionsDialogTitle2.
   */
  public static boolean onOptionSelected(int position) {
    return true;
  }

  /**
   * Adds no members; mBtnDialogText creates it and gives it its arguments.
   */
  public static class TextDialogFragment extends AppDialogFragment {

  }

  /**
   * Bottom dialog whose cancel and done views both just dismiss it; its text view fields are
   * filled by UiFragment$ButtonListDialog_ViewBinding.
   */
  public static class ButtonListDialog extends AbstractBottomDialog {

    public TextView cancelTv;
    public TextView doneTv;

    public Unbinder unbinder;

    /**
     * The dialog gets an empty arguments bundle.
     */
    public static ButtonListDialog newInstance() {
      Bundle args = new Bundle();
      ButtonListDialog fragment = new ButtonListDialog();
      fragment.setArguments(args);
      return fragment;
    }

    @Override public void setupViews(View root) {
      // Must run before the listeners below, otherwise cancelTv and doneTv are still null.
      unbinder = ButterKnife.bind(this, root);
      cancelTv.setOnClickListener(v -> {
        dismiss();
      });
      doneTv.setOnClickListener(v -> {
        dismiss();
      });
    }

    @Override public void onDestroyView() {
      super.onDestroyView();
      // Skips unbinding when bind returned the shared Unbinder.EMPTY; otherwise the views are
      // released each time the view is destroyed and bound again on the next setupViews.
      if (unbinder != Unbinder.EMPTY) {
        unbinder.unbind();
      }
    }

    @Override public int getLayoutResId() {
      return R.layout.index_test_bottom_dialog;
    }
  }

  /**
   * Follows the same bind and unbind pattern as ButtonListDialog, but has no bound fields and uses
   * the wrap layout.
   */
  public static class ButtonList2Dialog extends AbstractBottomDialog {

    public Unbinder unbinder;

    public static ButtonList2Dialog newInstance() {
      Bundle args = new Bundle();
      ButtonList2Dialog fragment = new ButtonList2Dialog();
      fragment.setArguments(args);
      return fragment;
    }

    @Override public void setupViews(View root) {
      unbinder = ButterKnife.bind(this, root);
    }

    @Override public void onDestroyView() {
      super.onDestroyView();
      if (unbinder != Unbinder.EMPTY) {
        unbinder.unbind();
      }
    }

    @Override public int getLayoutResId() {
      return R.layout.index_test_bottom_dialog_wrap;
    }
  }

  /**
   * Follows the same pattern, with the layout index_test_bottom_dialog_not_scroll.
   */
  public static class BottomDialogScrollDisable extends AbstractBottomDialog {

    public Unbinder unbinder;

    public static BottomDialogScrollDisable newInstance() {
      Bundle args = new Bundle();
      BottomDialogScrollDisable fragment = new BottomDialogScrollDisable();
      fragment.setArguments(args);
      return fragment;
    }

    @Override public void setupViews(View root) {
      unbinder = ButterKnife.bind(this, root);
    }

    @Override public void onDestroyView() {
      super.onDestroyView();
      if (unbinder != Unbinder.EMPTY) {
        unbinder.unbind();
      }
    }

    @Override public int getLayoutResId() {
      return R.layout.index_test_bottom_dialog_not_scroll;
    }
  }
}
