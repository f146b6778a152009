/*
 * Runs the calligraphy works editor screen. It wires the title bar, the bottom bar and the editing
 * dialogs to an EditPictureView, and hands save, share and upload work to background tasks and the
 * presenter. initView does all the wiring, reads the launch arguments that newInstance stores, and
 * queues the first background load on the view. A background image comes from the album picker
 * (onFragmentResult) or the camera (openCamera, then onActivityResult). Either source goes to the
 * crop screen, and the cropped image returns through onActivityResult to become the canvas
 * background. Upload and save outcomes come back through the WordReplaceView callbacks, and picked
 * words arrive through an EventBus subscription that initView registers and onDestroy removes.
 */
package com.belvevex.calligraphy.setword;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.business.picker.bean.ImagePickInfo;
import com.belvevex.calligraphy.setword.bean.WordItemBean;
import com.belvevex.calligraphy.setword.widget.dialog.EditFontDialog;
import com.belvevex.calligraphy.setword.widget.dialog.EditSearchReplaceDialog;
import com.belvevex.calligraphy.setword.widget.dialog.EditSettingDialog;
import com.belvevex.calligraphy.setword.widget.editpicture.EditPictureView;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.yalantis.ucrop.UCropActivity;

import common.util.CollectionUtils;

import app.base.ResultConsumer;
import app.setword.contract.WordReplaceView;
import app.setword.presenter.EditWorksPresenter;
import app.setword.presenter.SaveWorksUrlSubscriber;
import app.setword.util.BitmapUtils;
import app.util.AddressData;
import app.util.PermissionGroups;
import app.util.ToastUtil;
import app.shared.core.setword.AnimIds;
import app.resource.ApplyFontColorListener;
import app.resource.BitmapBackgroundTarget;
import app.resource.DrawableRes2;
import app.resource.EditBaseTask;
import app.resource.EditCameraPermissionListener;
import app.resource.EditCancelCallback;
import app.resource.EditCancelListener;
import app.resource.FontSizeEditHandler;
import app.resource.EditPictureOperationListener;
import app.resource.EmptyEditPictureListener;
import app.resource.HideImageAnimationListener;
import app.resource.LayoutIds;
import app.resource.SetBackgroundRunnable;
import app.shared.core.setword.StringIds;
import app.resource.StyleIds;
import app.dialog2.BackgroundPickerDialog;
import app.dialog2.DecorationPickerDialog;
import app.dialog2.EraserSizeDialog;
import app.dialog2.FillSizeDialog;
import app.dialog2.ShareDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter's model does the upload and savePicture does the album save; both report back
 * through onSaveComplete and onWorksSaved below.
 */
public class EditFragment extends BaseMvpFragment<EditWorksPresenter>
        implements WordReplaceView {

    /**
     * These views are read by the listeners set in initView but are never assigned in this class,
     * so they must be bound before initView runs.
     */
    public TextView textView;
    public ImageView ivTitleLeft;
    public ImageView ivShareMore;
    public ImageView ivBg;
    public ImageView ivFont;
    public ImageView ivLayout;
    public ImageView ivSetting;
    public ImageView ivDownPho;
    public ImageView ivFinishWorks;
    public ImageView ivShow;
    public LinearLayout llSave;
    public EditPictureView editView;
    public RelativeLayout rlTitle;
    public LinearLayout llBottom;
    public RelativeLayout rlBg;
    public ImageView ivLastOperation;
    public ImageView ivResetNextOperation;
    public ImageView ivLockedOperation;
    public LinearLayout rlSupportOperation;


    /**
     * The four bottom-bar dialogs are each built on the first click of their button and then
     * reused, so their listeners are attached only once.
     */
    public BackgroundPickerDialog bgDialog;
    public EditFontDialog fontDialog;
    public EditSettingDialog settingDialog;
    public DecorationPickerDialog layoutDialog;
    public EditSearchReplaceDialog searchReplaceDialog;


    /**
     * Built inside the settings dialog's erase listener and never added to dialogs, so
     * showOnlyDialog never cancels it.
     */
    public EraserSizeDialog eraseDialog;

    public FillSizeDialog fillDialog;


    /**
     * Share sheet that receives the URI of the watermarked image saved by the share button.
     */
    public ShareDialog flowDialog;
    /**
     * Camera-or-album chooser for a custom background, created on the first pick of the add_work
     * entry.
     */
    public BottomOptionsDialog optionsDialog;

    /**
     * Registry that showOnlyDialog fills as dialogs are first shown; it has no duplicates because
     * of the contains check.
     */
    public List<Dialog> dialogs = new ArrayList<>();
    /**
     * Stays -1 until onWorksSaved reports code 0, and each later upload then passes the returned
     * id to SaveWorksUrlSubscriber.
     */
    public long worksId = -1L;
    /**
     * Set by openCamera just before the capture starts; onActivityResult case 0 crops it and
     * returns early while it is still null.
     */
    public Uri photoUri;

    /**
     * Holds at most six characters of the worksName argument and is used as the title for album
     * saves and uploads.
     */
    public String worksTitle;


    /**
     * Static helper that the camera permission listener can call with this fragment. It recreates
     * an empty bgimage.jpg in the cache directory so the camera writes into a fresh file, then
     * starts capture with request code 0.
     */
    public static void openCamera(final EditFragment fragment) {
        final Context context = fragment.getContext();
        File file = new File(context.getCacheDir(), "bg" + "image.jpg");
        try {
            if (file.exists()) {
                String results = "delete=" + file.delete();
            }
            String result = "createNewFile=" + file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.belvevex.calligraphy.provider.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        String mess = "Build.VERSION.SDK_INT=" + Build.VERSION.SDK_INT;
        // The URI must be stored before launching, because the capture result carries no data that
        // onActivityResult uses to find the photo.
        fragment.photoUri = uri;
        fragment.startActivityForResult(CollectionUtils.buildCaptureIntent(fragment.photoUri), 0);

    }

    /**
     * 选择背景后回调
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Runs before any check, so visibility is restored even when the pick was cancelled or the
        // request code is a different one.
        delegate.dispatchVisible();
        if (resultCode == Activity.RESULT_OK) {
            // 61696：从相册选图的请求码
            if (requestCode == 61696) {
                if (data == null) {
                    return;
                }
                // The picker is opened with a count of 1 in initView, so only the first entry is
                // cropped and any others are ignored.
                ArrayList<ImagePickInfo> paths = data.getParcelableArrayList("result_key");
                if (paths == null) {
                    return;
                }
                Uri destination = CollectionUtils.createCropOutputUri(getContext(), "cropbg");
                int width = editView.getMeasuredWidth();
                int height = editView.getMeasuredHeight();
                Uri source = Uri.parse(paths.get(0).getPath());

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.yalantis.ucrop.InputUri", source);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", destination);
                // The aspect ratio is the edit view's measured size, so the crop fits the canvas
                // exactly; for example, a 1080×1440 view gives a 3:4 crop.
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", width);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", height);
                // The maximum output size is floored at 10 pixels on each side; for example, an
                // unmeasured width of 0 becomes 10.
                bundle.putInt("com.yalantis.ucrop.MaxSizeX", width < 10 ? 10 : width);
                bundle.putInt("com.yalantis.ucrop.MaxSizeY", height < 10 ? 10 : height);

                Activity activity = getActivity();
                intent.setClass(activity, UCropActivity.class);
                intent.putExtras(bundle);

                // Started from the host activity with code 69; onActivityResult below treats 69
                // with RESULT_OK as a finished crop.
                activity.startActivityForResult(intent, 69);

            }

        }
    }

    /**
     * 初始化view
     */
    @SuppressLint("CheckResult")
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Swipe-back is turned off so that drags on the canvas are not taken as a back gesture.
        getSwipeBackLayout().setEnableGesture(false);
        textView.setText("集字");
        ivTitleLeft.setOnClickListener(v -> navigateBack());
        ivShareMore.setOnClickListener(v -> {
            // Captures, watermarks and saves off the main thread. The second lambda gets the saved
            // URI; errors are only printed, so the user sees no message on failure.
            CollectionUtils.runAsync(() -> {
                Bitmap bitmapfinal = AddressData.viewToBitmap(editView);
                Bitmap watermark = BitmapUtils.loadMutableBitmap(getContext(), DrawableRes2.ic_launcher);
                int srcWidth = bitmapfinal.getWidth();
                int width = bitmapfinal.getWidth();
                int height = bitmapfinal.getHeight();
                // A zero-sized capture throws here, which sends control to the error consumer
                // instead of the share dialog.
                if (width == 0 || height == 0) {
                    throw new RuntimeException("AlbumBuilder: 加水印的原图宽或高不能为0！");
                }
                int watermarkWidth = watermark.getWidth();
                int watermarkHeight = watermark.getHeight();
                //水印缩放比例限制在0.4到1之间
                float scale = (float) width / srcWidth;
                if (scale > 1.0F) {
                    scale = 1.0F;
                } else if (scale < 0.4) {
                    scale = 0.4F;
                }
                // The scale is clamped to the range 0.4 to 1; at 1, a 144×144 icon stays 144×144.
                int newWatermarkWidth = (int) (watermarkWidth * scale);
                int newWatermarkHeight = (int) (watermarkHeight * scale);
                Bitmap sm_bitmap = Bitmap.createScaledBitmap(watermark, newWatermarkWidth, newWatermarkHeight, true);
                Canvas cv = new Canvas(bitmapfinal);
                Paint p = new Paint();
                p.setAntiAlias(true);
                //设置水印透明度
                p.setAlpha(50);
                //在右下角加上水印
                int padding = 100;
                // Places the icon 100 px in from the right and bottom edges at alpha 50 of 255;
                // for example, on a 1080×1920 capture a 144×144 icon is drawn at (836, 1676).
                cv.drawBitmap(sm_bitmap, width - padding - newWatermarkWidth, height - newWatermarkHeight - padding, p);

                // Only the scaled copy and the loaded icon are recycled here; bitmapfinal is still
                // needed for the save on the next line.
                sm_bitmap.recycle();
                watermark.recycle();
                // The millisecond timestamp gives each save its own name, so repeated shares do
                // not reuse one file name.
                return AddressData.saveBitmap(getContext(), bitmapfinal, "" + System.currentTimeMillis());
            }, result -> {
                if (null == flowDialog) {
                    flowDialog = new ShareDialog(getContext(), StyleIds.setword_flowDialog);
                }
                // Runs with the saved URI; the dialog is created here if needed and then reused on
                // later shares.
                flowDialog.setShareUri(result);
                flowDialog.show();
                // Puts the view back to paint status 0 after sharing, the same status the eraser
                // and fill dialogs restore.
                editView.setPaintStatus(0);
            }, (ResultConsumer<Throwable>) Throwable::printStackTrace);

        });

        // Undo and redo are delegated to the edit view, which keeps its own history.
        ivLastOperation.setOnClickListener(view -> editView.undo());
        ivResetNextOperation.setOnClickListener(view -> editView.redo());

        if (null == flowDialog) {
            flowDialog = new ShareDialog(getContext(), StyleIds.setword_flowDialog);
        }

        // A 10-second message stays up while the presenter saves; onSaveComplete cancels it early
        // once the save finishes.
        ivDownPho.setOnClickListener(v -> {
            showToast("正在保存图片到本地相册", 0, 1, 10 * 1000);
            presenter.savePicture(editView, worksTitle);
        });

        Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), AnimIds.setword_visable_gone_anim);
        hideAnimation.setAnimationListener(new HideImageAnimationListener(this));
        //上传集字作品
        llSave.setOnClickListener(view -> {
            // ivShow is hidden and the selection cleared before the view is captured, so neither
            // is drawn into the uploaded image.
            ivShow.setVisibility(View.GONE);
            editView.deactivateSelected();
            showToast(getString(StringIds.setword_uploading_works), 0, 1, 10 * 1000);
            // Renders and saves the canvas in the background; the second lambda then uploads the
            // resulting URI.
            CollectionUtils.runAsync(() -> {
                Bitmap bitmapfinal = AddressData.viewToBitmap(editView);
                return AddressData.saveBitmap(getContext(), bitmapfinal, "" + System.currentTimeMillis());
            }, uri -> {
                EditWorksPresenter worksPresenter = presenter;
                double width = editView.getWidth();
                double height = editView.getHeight();
                // Passes the view's current size and worksId, which is -1 on the first upload and
                // the id returned by onWorksSaved after that, so the subscriber can save the
                // upload under that id.
                worksPresenter.model.uploadWorkUrlToOss(uri,
                        new SaveWorksUrlSubscriber(worksPresenter, worksId, worksTitle, width, height));
            }, (ResultConsumer<Throwable>) throwable -> {
                throwable.printStackTrace();
                // On a capture or save failure the pending message is cancelled and a failure
                // toast is shown; no upload is attempted.
                cancelPendingDismiss();
                ToastUtil.showShort(getString(StringIds.setword_uploading_fail));
            });

        });
        //编辑一键改背景图
        ivBg.setOnClickListener(v -> {
            if (null == bgDialog) {
                bgDialog = new BackgroundPickerDialog(getContext(), StyleIds.setword_bg_Dialog);
                // The add_work resource id stands for "use my own picture"; any other choice is a
                // preset loaded from its path.
                bgDialog.selectListener = (resId, path) -> {
                    if (resId == DrawableRes2.add_work) {
                        if (null == optionsDialog) {
                            Bundle bundle = BottomOptionsDialog.buildArguments(
                                    new String[]{"打开相机", "打开相册"}, -1, false);
                            optionsDialog = BottomOptionsDialog.newInstance(bundle);
                            optionsDialog.setListener(pos -> {
                                if (pos == 0) {
                                    // The camera needs permissions first;
                                    // EditCameraPermissionListener gets the outcome of the
                                    // request.
                                    requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS, new EditCameraPermissionListener(this));
                                } else if (pos == 1) {
                                    // Starts the album picker with the request code that
                                    // onFragmentResult checks, and closes the background dialog so
                                    // it does not cover the picker.
                                    startFragmentForResult(ImagePickFragment.newInstance(1, "确定"), 61696);
                                    EditFragment.this.bgDialog.dismiss();
                                }
                                // Returns true for any position.
                                return true;
                            });
                        }
                        // Guards against showing the same fragment twice while it is still added.
                        if (!optionsDialog.isAdded()) {
                            optionsDialog.show(getChildFragmentManager(), "photoDialog");
                        }
                        return;
                    }
                    try {
                        // The target is sized to the edit view, so Glide decodes the background at
                        // the canvas size. The presets are images of the server.
                        Glide.with(this)
                                .asBitmap()
                                .load(AddressData.getImageUrl(path))
                                .into(new BitmapBackgroundTarget(this, editView.getWidth(), editView.getHeight()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                };
                // Touches inside the dialog that land on a bottom-bar button are passed to that
                // button, so the bar stays usable while the dialog covers it.
                bgDialog.touchListener = event -> forwardTouchToButtons(bgDialog, event);
            }
            // Toggles this dialog and cancels any other registered dialog that is showing.
            showOnlyDialog(bgDialog);
        });
        //编辑一键更换字体
        ivFont.setOnClickListener(v -> {
            if (null == fontDialog) {
                fontDialog = new EditFontDialog(getContext(), StyleIds.setword_bg_Dialog);
                fontDialog.touchListener = event -> forwardTouchToButtons(fontDialog, event);
                // Recolours every character right away and passes an EditBaseTask for the view to
                // use with the change.
                fontDialog.colorListener = resId -> {
                    showToast(getString(StringIds.setword_mofiy_font_color), 0, 1, 0);
                    editView.applyFontColor(getResources().getColor(resId), new EditBaseTask(this));
                };

                fontDialog.getColorDialog().cancelListener = new EditCancelListener(this);

                fontDialog.getColorDialog().confirmListener = new ApplyFontColorListener(this);

                // Acts only while the spacing sub-dialog is showing. The layout type picks the
                // relayout call: 17 and 18 use only the second value, and 19 to 21 use both. Each
                // relayout step advances the move index.
                fontDialog.spacingListener = (integer, integer2) -> {
                    if (fontDialog.getSpacingDialog().isShowing()) {
                        if (editView.getLayoutType() == 17) {
                            editView.layoutRow(integer2, false);
                            editView.incrementMoveIndex();
                        }
                        if (editView.getLayoutType() == 18) {
                            editView.layoutColumn(integer2, false);
                            editView.incrementMoveIndex();
                        }
                        if (editView.getLayoutType() == 19) {
                            editView.layoutFourGrid(integer, integer2, false);
                            editView.incrementMoveIndex();
                        }
                        if (editView.getLayoutType() == 20) {
                            editView.layoutPairs(integer, integer2, false);
                            editView.incrementMoveIndex();
                        }
                        if (editView.getLayoutType() == 21) {
                            editView.layoutGrid(integer, integer2, false);
                            editView.incrementMoveIndex();
                        }
                    }
                };
                // Cancelling calls redoMoveSteps on the edit view.
                fontDialog.cancelListener = () ->
                        editView.redoMoveSteps();

                // Calls redoMoveSteps first, then lays out again with the chosen values, and
                // finally resets the move index to 0. Layout types other than 17 to 21 only get
                // the reset.
                fontDialog.fontChangeListener = (integers, integers2) -> {
                    editView.redoMoveSteps();
                    if (editView.getLayoutType() == 17) {
                        editView.layoutRow(integers2, false);
                    }
                    if (editView.getLayoutType() == 18) {
                        editView.layoutColumn(integers2, false);
                    }
                    if (editView.getLayoutType() == 19) {
                        editView.layoutFourGrid(integers, integers2, false);
                    }
                    if (editView.getLayoutType() == 20) {
                        editView.layoutPairs(integers, integers2, false);
                    }
                    if (editView.getLayoutType() == 21) {
                        editView.layoutGrid(integers, integers2, false);
                    }
                    editView.setMoveIndex(0);
                };
                // Size edits and cancels go through helper classes that are given this fragment.
                fontDialog.getFontDialog().editListener = new FontSizeEditHandler(this);
                fontDialog.getFontDialog().cancelListener = new EditCancelCallback(this);
                // A confirmed size runs redoMoveSteps, scales every character to the size, and
                // resets the move index, in the same order as the font change listener.
                fontDialog.getFontDialog().confirmListener2 = size -> {
                    editView.redoMoveSteps();
                    editView.scaleAll(size);
                    editView.setMoveIndex(0);
                };
            }
            showOnlyDialog(fontDialog);
        });
        //编辑一键更换布局
        ivLayout.setOnClickListener(view -> {
            if (null == layoutDialog) {
                layoutDialog = new DecorationPickerDialog(getContext(), StyleIds.setword_bg_Dialog);
                // The chosen value becomes the layout type, which the spacing and font listeners
                // above read to pick a relayout method.
                layoutDialog.selectListener = value -> editView.setLayoutType(value);
                layoutDialog.touchListener = event -> forwardTouchToButtons(layoutDialog, event);
            }
            showOnlyDialog(layoutDialog);
        });
        //一键设置
        ivSetting.setOnClickListener(view -> {
            if (null == settingDialog) {
                settingDialog = new EditSettingDialog(getContext(), StyleIds.setword_bg_Dialog);
                // The eraser dialog is built once. Its value listener sets the eraser width and
                // paint status 16, while its confirm, cancel and dismiss listeners all return the
                // canvas type to 2.
                settingDialog.eraseListener = () -> {
                    if (null == eraseDialog) {
                        eraseDialog = new EraserSizeDialog(getContext(), StyleIds.setword_bg_Dialog);
                        eraseDialog.valueListener = value -> {
                            editView.setErasePaintWidth(value);
                            editView.setPaintStatus(16);
                        };
                        eraseDialog.confirmListener = () -> {
                            editView.setPaintStatus(0);
                            editView.setMoveIndex(0);
                            editView.setCanvasType(2);
                        };
                        eraseDialog.setOnDismissListener(dialog -> {
                                    editView.setPaintStatus(0);
                                    editView.setCanvasType(2);
                                }
                        );
                        // Reopens the settings dialog when the eraser dialog closes, so the user
                        // goes back to the settings menu.
                        eraseDialog.dismissListener = () -> {
                            if (!settingDialog.isShowing()) {
                                settingDialog.show();

                            }
                        };
                        // Cancelling calls undoMoveSteps and sets canvas type 2.
                        eraseDialog.cancelListener = () -> {
                            editView.undoMoveSteps();
                            editView.setCanvasType(2);
                        };
                    }
                    // The move index is reset only when the dialog was not already showing. Paint
                    // status 16 is set on every call either way.
                    if (!eraseDialog.isShowing()) {
                        editView.setMoveIndex(0);
                        eraseDialog.show();
                    }
                    editView.setPaintStatus(16);
                };
                // Works like the eraser branch but with paint status 21, and it has no listener
                // that reopens the settings dialog.
                settingDialog.fillListener = () -> {
                    if (null == fillDialog) {
                        fillDialog = new FillSizeDialog(getContext(), StyleIds.setword_bg_Dialog);
                        fillDialog.valueListener = value -> {
                            editView.setFillPaintWidth(value);
                            editView.setPaintStatus(21);
                        };
                        fillDialog.setOnDismissListener(d -> {
                            editView.setPaintStatus(0);
                            editView.setCanvasType(2);
                        });
                        fillDialog.cancelListener = () -> {
                            editView.undoMoveSteps();
                            editView.setCanvasType(2);
                        };
                        fillDialog.confirmListener = () -> {
                            editView.setPaintStatus(0);
                            editView.setMoveIndex(0);
                            editView.setCanvasType(2);
                        };
                    }
                    if (!fillDialog.isShowing()) {
                        editView.setMoveIndex(0);
                        fillDialog.show();
                    }
                    editView.setPaintStatus(21);
                };
                settingDialog.touchListener = event -> forwardTouchToButtons(settingDialog, event);
            }
            showOnlyDialog(settingDialog);
        });

        // Registration is paired with the unregister call in onDestroy, so reciverMessage gets
        // events only while the fragment exists.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // The arguments come from the launching intent's extras through newInstance. A missing
        // worksName would throw on the length check below.
        String picturePath = arguments.getString("worksName");
        ArrayList pathList
                = arguments.getParcelableArrayList("keyWordList");
        int row = arguments.getInt("rowNum", 0);
        // Titles of 7 or more characters are cut to their first 6; for example, a 7-character name
        // keeps 6 characters, while a 5-character name is kept as it is.
        if (picturePath.length() >= 7) {
            worksTitle = picturePath.substring(0, 6);
        } else {
            worksTitle = picturePath;
        }
        // Flips the lock flag of the current picture and shows the matching icon; it does nothing
        // when no picture is current.
        ivLockedOperation.setOnClickListener(v -> {
            if (null != editView.getPictureDataEdit()) {
                if (editView.getPictureDataEdit().lock) {
                    ivLockedOperation.setImageResource(DrawableRes2.setword_unlock);
                    editView.getPictureDataEdit().setLock(false);
                } else {
                    ivLockedOperation.setImageResource(DrawableRes2.setword_lock);
                    editView.getPictureDataEdit().setLock(true);
                }
            }
        });
        editView.setLockVisibleListener(new EditPictureOperationListener(this));
        // The rowNum argument defaults to 0, and refresh redraws the view with that row count.
        editView.setRow(row);
        editView.refresh();

        // Runs before the view handles a touch. A quick press under 300 ms that misses every
        // picture and the support bar clears the current selection and returns that call's result;
        // all other touches return false.
        editView.setOnMyBeforeTouchListener(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (!editView.hitTestPicture(motionEvent.getX(), motionEvent.getY()) && !AddressData.isTouchInView(motionEvent.getX(), motionEvent.getY(), rlSupportOperation)) {
                    if (editView.hasSelectedPicture() && editView.getCurrentTouchTime() < 300) {
                        return editView.deactivateSelected();
                    }
                }
            }
            return false;
        });
        // Runs after the view handles a touch. On press it syncs the lock icon with the current
        // picture, and on release it toggles full-screen mode.
        editView.setOnMyAfterTouchListener(motionEvent -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (editView.getPictureDataEdit() != null) {
                    if (editView.getPictureDataEdit().lock) {
                        ivLockedOperation.setImageResource(DrawableRes2.setword_lock);
                    } else {
                        ivLockedOperation.setImageResource(DrawableRes2.setword_unlock);
                    }
                }
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (!AddressData.isTouchInView(motionEvent.getX(), motionEvent.getY(), rlSupportOperation)) {
                    //全屏
                    if (!editView.isFull() && editView.getCurrentTouchTime() < 300 && !editView.hasSelectedPicture() && !editView.hitTestPicture(motionEvent.getX(), motionEvent.getY())) {
                        // A quick tap on empty canvas with nothing selected hides the title and
                        // bottom bars for full-screen editing.
                        editView.refresh();
                        editView.setFull(true);
                        rlTitle.setVisibility(View.GONE);
                        llBottom.setVisibility(View.GONE);
                    } else if (editView.isFull() && editView.getCurrentTouchTime() < 300) {
                        // A quick tap while in full-screen brings the bars and the support bar
                        // back.
                        editView.refresh();
                        llBottom.setVisibility(View.VISIBLE);
                        rlSupportOperation.setVisibility(View.VISIBLE);
                        rlTitle.setVisibility(View.VISIBLE);
                        editView.setFull(false);
                    }
                } else if (editView.hasSelectedPicture()) {
                    // A release inside the support bar while a picture is selected always leaves
                    // full-screen mode.
                    editView.refresh();
                    llBottom.setVisibility(View.VISIBLE);
                    rlTitle.setVisibility(View.VISIBLE);
                    rlSupportOperation.setVisibility(View.VISIBLE);
                    editView.setFull(false);
                }
            }
        });
        // INVISIBLE keeps the bar's layout space, so showing it later does not shift the canvas.
        rlSupportOperation.setVisibility(View.INVISIBLE);
        editView.setClickEditListener(EmptyEditPictureListener.instance);
        editView.setPaintStatus(0);
        // A second click on a picture opens the search-and-replace dialog with that picture's
        // name, text and authorName as the scope, script code and default keyword.
        editView.setOnEditClickSecondListener(pictureData -> {
            if (searchReplaceDialog == null) {
                searchReplaceDialog = new EditSearchReplaceDialog(getContext(), StyleIds.setword_flowDialog);
                // create() is called once so the dialog's views exist before its fields are read
                // below.
                searchReplaceDialog.create();
            }
            EditSearchReplaceDialog dialog = searchReplaceDialog;
            dialog.searchScope = pictureData.name;
            dialog.chirographyCode = pictureData.text;
            dialog.defaultKeyword = pictureData.authorName;
            // Old results are cleared so the list from a previous picture is not shown.
            dialog.wordAdapter.setData(new ArrayList<>());
            //按字体类型选中对应的按钮
            RadioButton checkedButton;
            // The stored script code selects the matching radio button; any code that matches none
            // of the first four selects the rapid button.
            if (EditSearchReplaceDialog.ChirographyType.SEALCHAR.getValue().equals(dialog.chirographyCode)) {
                checkedButton = dialog.sealcharBtn;
            } else if (EditSearchReplaceDialog.ChirographyType.OFFICIALSCRIPT.getValue().equals(dialog.chirographyCode)) {
                checkedButton = dialog.officialScriptBtn;
            } else if (EditSearchReplaceDialog.ChirographyType.REGULARSCRIPT.getValue().equals(dialog.chirographyCode)) {
                checkedButton = dialog.regularScriptBtn;
            } else if (EditSearchReplaceDialog.ChirographyType.RUN.getValue().equals(dialog.chirographyCode)) {
                checkedButton = dialog.runBtn;
            } else {
                EditSearchReplaceDialog.ChirographyType.RAPID.getValue().equals(dialog.chirographyCode);
                checkedButton = dialog.rapidBtn;
            }
            checkedButton.setChecked(true);
            // The search box is emptied and given focus each time the dialog opens.
            dialog.etSearch.setText("");
            dialog.etSearch.requestFocus();
            searchReplaceDialog.show();
        });


        // Posted to the view's queue so the initial background is applied on a later pass of the
        // main loop instead of during initView.
        editView.post(new SetBackgroundRunnable(this, pathList));
    }

    /**
     * Left empty so this fragment adds no status bar padding.
     */
    @Override
    public void addStatusBarPadding() {
        // do nothing
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 69 with RESULT_OK means the crop finished and its output URI is in the
        // result data.
        if (resultCode == Activity.RESULT_OK) {
            // 69：裁剪完成
            if (requestCode == 69) {
                final Uri resultUri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                // Memory and disk caches are skipped so each crop result is decoded fresh rather
                // than served from an earlier load of the same URI. The bitmap is requested at the
                // edit view's current size.
                Glide.with(getActivity())
                        .asBitmap()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .load(resultUri)
                        .into(new CustomTarget<Bitmap>(editView.getWidth(), editView.getHeight()) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Bitmap bitmap = resource;
                                BitmapDrawable d = new BitmapDrawable(null, bitmap);
                                editView.setBackground(d);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        } else if (resultCode == 96) {
            // Result code 96 is the crop screen's error result; its Throwable is only printed.
            final Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
            if (cropError != null) {
                cropError.printStackTrace();
            }
        }
        // Keyed on the request code; capture results are cropped only when photoUri was set
        // by openCamera and the capture succeeded.
        switch (requestCode) {
            // 0：拍照返回
            case 0:
                if (null == photoUri || resultCode != Activity.RESULT_OK) {
                    return;
                }
                // Builds the same crop request as the album path in onFragmentResult, with the
                // same aspect ratio, the 10-pixel floor and result code 69.
                Uri destination = CollectionUtils.createCropOutputUri(getContext(), "cropbg");
                int width = editView.getMeasuredWidth();
                int height = editView.getMeasuredHeight();
                Uri source = photoUri;

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.yalantis.ucrop.InputUri", source);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", destination);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", width);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", height);
                bundle.putInt("com.yalantis.ucrop.MaxSizeX", width < 10 ? 10 : width);
                bundle.putInt("com.yalantis.ucrop.MaxSizeY", height < 10 ? 10 : height);

                Activity activity = getActivity();
                intent.setClass(activity, UCropActivity.class);
                intent.putExtras(bundle);

                activity.startActivityForResult(intent, 69);
                break;
            default:
                break;
        }
    }

    /**
     * All extras of the launching intent become the arguments that initView reads: worksName,
     * keyWordList and rowNum.
     */
    public static EditFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        EditFragment fragment = new EditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.setword_activity_edit;

    }

    @Override
    public void bindPresenter(EditWorksPresenter presenter) {
        // Attaching this fragment as the presenter's view lets the presenter call onSaveComplete
        // and onWorksSaved.
        presenter.attachView(this);
    }



    /**
     * 切换当前Dialog的显示状态并将其他的dialog隐藏
     *
     * @param dialog 当前dialog
     */
    public final void showOnlyDialog(Dialog dialog) {

        // Adds the dialog the first time it is shown, so dialogs that were never opened are not
        // tracked.
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }

        // Toggles the given dialog and cancels every other tracked dialog that is showing; for
        // example, pressing the font button while the background dialog is open closes the
        // background dialog and opens the font dialog.
        for (Dialog dialog1 : dialogs) {
            if (dialog.equals(dialog1)) {
                if (dialog.isShowing()) {
                    dialog.cancel();
                } else {
                    dialog.show();
                }
            } else {
                if (dialog1.isShowing()) {
                    dialog1.cancel();
                }
            }
        }

    }

    /**
     * 把落在底部按钮区域内的触摸事件转发给对应按钮
     */
    public void forwardTouchToButtons(Dialog dialog, MotionEvent event) {
        // Does nothing unless the dialog is showing.
        if (dialog.isShowing()) {
            View[] buttons = {ivBg, ivFont, ivLayout, ivSetting};
            for (View button : buttons) {
                int leftX = button.getLeft();
                int rightX = button.getRight();
                // Converts the button's position in the bottom bar to dialog-window coordinates by
                // treating the bar as lined up with the bottom of the window. For example, with a
                // window height of 1920, a bar height of 160 and a button at 20 to 140, the button
                // covers 1780 to 1900.
                int topY = button.getTop() + dialog.getWindow().getDecorView().getHeight() - llBottom.getHeight();
                int bottomY = button.getBottom() + dialog.getWindow().getDecorView().getHeight() - llBottom.getHeight();
                // The bounds are strict, so touches exactly on an edge are not forwarded, and each
                // button whose bounds contain the point gets the event.
                if (leftX < event.getX() && rightX > event.getX() && topY < event.getY() && bottomY > event.getY()) {
                    button.onTouchEvent(event);
                }
            }
        }
    }


    @Override
    public void onSaveComplete() {
        // Called when the album save finishes; it cancels the pending 10-second message before
        // showing the success toast.
        cancelPendingDismiss();
        ToastUtil.showShort(getString(StringIds.setword_success_add_local_pho));
    }

    @Override
    public void onWorksSaved(int code, long worksId) {
        cancelPendingDismiss();
        int stringRes;
        // Only code 0 counts as success and updates worksId; any other code leaves the previous id
        // and shows the failure toast.
        if (code == 0) {
            this.worksId = worksId;
            stringRes = StringIds.setword_uploading_success;
        } else {
            stringRes = StringIds.setword_uploading_fail;
        }
        ToastUtil.showShort(getString(stringRes));
    }

    @Override
    public void onDestroy() {
        // Unregisters before destruction so the bus keeps no reference to the fragment, and
        // cancels any pending message.
        EventBus.getDefault().unregister(this);
        cancelPendingDismiss();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reciverMessage(WordItemBean wordItemBean) {
        // Called on the main thread, so updating the edit view here is allowed; null events are
        // ignored.
        if (wordItemBean != null) {
            editView.updatePictureFromBean(wordItemBean);
        }
    }
}
