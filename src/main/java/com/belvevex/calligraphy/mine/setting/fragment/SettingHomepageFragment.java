/*
 * Shows and edits the logged-in user's profile settings: avatar, nickname, gender, region and
 * three privacy or sync switches. initView fills each row from the cached User, builds the region
 * picker and loads its province and city lists, then wires the click handlers. Each edit follows
 * the same path: update the row's summary, write the change into the cached User through
 * AccountManager.saveUser, then send it with presenter.request(...).subscribe(observer). Nickname
 * and gallery picks come back through onFragmentResult under request codes 2 and 1. Camera shots
 * come back through onActivityResult under request code 0, and the photo is written to and
 * uploaded from image.jpg in the cache directory.
 */
package com.belvevex.calligraphy.mine.setting.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.basemvp.BaseRxActivity;
import com.belvevex.calligraphy.business.account.bean.User;
import com.belvevex.calligraphy.business.account.bean.UserConfig;
import com.belvevex.calligraphy.business.picker.ImagePickFragment;
import com.belvevex.calligraphy.market.bean.City;
import com.belvevex.calligraphy.mine.setting.view.SettingCheckbox;
import com.belvevex.calligraphy.widget.BottomOptionsDialog;
import com.belvevex.calligraphy.widget.view.SettingItemView;

import app.stele.cache.NoOpErrorHandler;
import common.util.CollectionUtils;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.configure.PickerOptions;
import account.login.AccountManager;
import app.util.PermissionGroups;
import app.util.FileUtils;
import app.util.ImageInfo;
import app.util.JsonUtil;
import app.util.AddressData;
import app.core.common.mine.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.res2.ResourceIds;
import app.res2.StringRes;
import app.mine.contract.UserConfigView;
import app.mine.setting.ui.SettingHomepagePermissionListener;
import app.mine.setting.presenter.AvatarPresenter;
import app.mine.setting.presenter.NicknameObserver;
import app.mine.setting.presenter.PhotoObserver;
import app.mine.setting.presenter.SexObserver;
import app.mine.setting.presenter.UserConfigObserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 个人设置、完善用户信息
 */
public class SettingHomepageFragment extends BaseMvpFragment<AvatarPresenter>
        implements UserConfigView {

    public SettingItemView mHeadSetting;
    public SettingItemView mNicknameSetting;
    public SettingItemView mGenderSetting;
    public SettingItemView mRegionSetting;
    public SettingCheckbox mSetWordSync;
    public SettingCheckbox mShowLevel;
    public SettingCheckbox mShowInk;

    /**
     * Content Uri handed to the camera by launchCamera; onActivityResult goes on only when it is
     * non-null.
     */
    public Uri photoUri;
    /**
     * Parallel lists: cities.get(i) holds the cities of provinces.get(i), and index 0 of both is
     * the 不限 placeholder; only the load callback in initView fills them.
     */
    public List<City> provinces = new ArrayList<>();
    public List<List<City>> cities = new ArrayList<>();
    /**
     * Names read from the cached User in initView; they are used to show the region and to find
     * the picker's starting indices.
     */
    public String province;
    public String city;
    /**
     * Picker column indices of the current selection, set by the index search after loading and by
     * each picker selection, and restored whenever the picker is shown.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    public OptionsPickerView<City> regionPicker;
    public BottomOptionsDialog photoDialog;
    public BottomOptionsDialog genderDialog;

    public static SettingHomepageFragment newInstance() {
        SettingHomepageFragment fragment = new SettingHomepageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override public String getTitle() {
        return getString(StringRes.mine_setting_main_set);
    }

    @Override public int getLayoutId() {
        return LayoutRes2.mine_fragment_home_page_setting;
    }

    @Override public void initView(View mContainerView) {
        super.initView(mContainerView);

        // Everything below reads the cached User, so a logged-out visitor is sent back before any
        // row, picker or listener is set up.
        if (!AccountManager.getInstance().isLoggedIn()) {
            navigateBack();
            return;
        }
        mHeadSetting.getSummaryIcon().setVisibility(View.VISIBLE);
        //初始化用户信息
        User user = AccountManager.getInstance().getUser();
        province = user.getProvince();
        city = user.getCity();
        String avatar = user.getPhotoUrl();
        // Placeholder and error both fall back to the default head drawable, so a null or broken
        // photo URL still shows an avatar.
        Glide
                .with(_mActivity)
                .load(avatar)
                .placeholder(DrawableRes2.mine_head)
                .error(DrawableRes2.mine_head)
                .into(mHeadSetting.getSummaryIcon());
        showNickname(user.getNickName());
        showGender(user.getGender());
        showRegion(province, city);

        AccountManager manager = AccountManager.getInstance();
        UserConfig config;
        if (manager.isLoggedIn()) {
            config = manager.getUser().getConfig();
        } else {
            config = new UserConfig();
        }
        //同步手写笔记开关
        mSetWordSync.setSwitch(config.getSyncMovement());
        //公开等级开关
        mShowLevel.setSwitch(config.getShowLevel());
        //公开印文开关
        mShowInk.setSwitch(config.getShowInk());

        // Runs when the picker confirms a selection: options1 is the province column and option2
        // the city column; the third column is unused because setPicker gets null for it.
        OnOptionsSelectListener listener = (int options1, int option2, int options3, View v) -> {
            provinceIndex = options1;
            cityIndex = option2;
            //不限
            if (provinceIndex == 0) {
                // Choosing the placeholder still records the indices, but leaves the shown region,
                // the cached user and the server untouched.
                return;
            }
            String pName = provinces.get(options1).getName();
            String cityName = cities.get(options1).get(option2).getName();
            showRegion(pName, cityName);
            // The cached user is updated before the request, so the row, the local copy and the
            // server all receive the same names.
            User regionUser = AccountManager.getInstance().getUser();
            regionUser.setProvince(pName);
            regionUser.setCity(cityName);
            AccountManager.getInstance().saveUser(regionUser);
            presenter.request(presenter.model.updateLocation(pName, cityName))
                    .subscribe(new PhotoObserver(presenter));
        };

        //初始化地区联动控件
        PickerOptions options = new PickerOptions(1);
        options.context = getContext();
        options.optionsSelectListener = listener;
        options.layoutRes = LayoutRes2.mine_dialog_order_type_picker;
        // The custom layout supplies its own buttons: confirm calls returnData, which hands the
        // current columns to the select listener above, then closes the dialog; cancel only closes
        // it.
        options.customListener = view -> {
            view.findViewById(ResourceIds.tv_confirm_market)
                    .setOnClickListener(view1 -> {
                        regionPicker.returnData();
                        regionPicker.dismiss();
                    });
            view.findViewById(ResourceIds.tv_cancel_market)
                    .setOnClickListener(view1 -> {
                        regionPicker.dismiss();
                    });
        };
        options.textSizeContent = 17;
        options.isDialog = true;
        options.cancelable = true;
        options.lineSpacingMultiplier = 3.0F;
        options.itemsVisibleCount = 5;
        // The first column opens on index 1, the first real province, instead of the placeholder.
        options.option1 = 1;
        options.isCenterLabel = false;
        options.dividerColor = ContextCompat.getColor(_mActivity, ColorRes2.divider);
        regionPicker = new OptionsPickerView<>(options);

        //选择框从底部弹出，宽度铺满屏幕
        OptionsPickerView<City> picker = regionPicker;
        Dialog dialog = picker.getDialog();
        ViewGroup contentContainer = picker.contentContainer;
        // Both are needed to restyle the dialog: the container is stretched to full width and
        // anchored at the bottom, and the window width is set to the display's pixel width.
        if (dialog != null && contentContainer != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            contentContainer.setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
                getContentView().getWidth();
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                Point point = new Point();
                display.getSize(point);
                attributes.width = point.x;
                dialog.getWindow().setAttributes(attributes);
            }
        }

        //读取地区信息，完毕后通过回调添加数据到 regionPicker 中
        List<City> loadedProvinces = new ArrayList<>();
        List<List<City>> loadedCities = new ArrayList<>();
        // The first lambda builds the lists into locals; the second copies them into the fields
        // and hands them to the picker, so provinces and cities change only in that callback.
        // Errors go to NoOpErrorHandler.INSTANCE, and in that case the fields keep whatever they
        // held before.
        CollectionUtils.execute(() -> {
            Context context = mContainerView.getContext();
            //地区数据只读取一次并缓存
            AddressData.load(context);
            // The placeholder serves as both the first province and its only city, which keeps
            // loadedCities aligned with loadedProvinces; the loop from 1 adds each real province's
            // children.
            City na = new City();
            na.setName("不限");
            loadedProvinces.add(na);
            loadedProvinces.addAll(AddressData.provinces);
            List<City> tempCityList = new ArrayList<>();
            tempCityList.add(na);
            loadedCities.add(tempCityList);
            for (int i = 1; i < loadedProvinces.size(); i++) {
                loadedCities.add(loadedProvinces.get(i).getChildren());
            }

            //当前选中项的各级索引
            String oldProvince = province;
            String oldCity = city;
            int indexProvince = 0;
            int indexCity = 0;

            // Linear search by name; e.g. a province at position 2 of AddressData.provinces sits
            // at index 3 after the placeholder. With no match provinceIndex keeps its previous
            // value (0 at first), and a city that isn't found likewise leaves cityIndex unchanged.
            for (City provinceItem : loadedProvinces) {
                if (provinceItem.getName().equals(oldProvince)) {
                    this.provinceIndex = indexProvince;
                    break;
                }
                indexProvince++;
            }

            for (City cityItem : loadedCities.get(provinceIndex)) {
                if (cityItem.getName().equals(oldCity)) {
                    this.cityIndex = indexCity;
                    break;
                }
                indexCity++;
            }
            return null;
        }, o -> {
            provinces.clear();
            provinces.addAll(loadedProvinces);
            cities.clear();
            cities.addAll(loadedCities);
            regionPicker.setPicker(provinces, cities, null);
        }, NoOpErrorHandler.INSTANCE);

        //头像 Item
        mHeadSetting.setOnClickListener(v -> {
            // The dialog is built once and reused until onDestroyView clears it; option 0 asks for
            // camera permissions, and option 1 opens the gallery picker for one image under
            // request code 1.
            if (photoDialog == null) {
                photoDialog = BottomOptionsDialog
                        .newInstance(BottomOptionsDialog.buildArguments(new String[] {
                                getString(StringRes.mine_take_photo),
                                getString(StringRes.mine_select_photo)
                        }, -1, false));
                photoDialog.setListener(view13 -> {
                    if (view13 == 0) {
                        //拍照
                        SettingHomepagePermissionListener listener13 =
                                new SettingHomepagePermissionListener(
                                        SettingHomepageFragment.this);
                        requestPermissionsWithCallback(PermissionGroups.CAMERA_PERMISSIONS,
                                listener13);
                    } else if (view13 == 1) {
                        //图片选择器
                        ImagePickFragment fragment =
                                ImagePickFragment.newInstance(1, "确定");
                        startFragmentForResult(fragment, 1);
                    }
                    return true;
                });
            }
            // Keeps a second tap from showing the same dialog instance again while it is still
            // attached.
            if (!photoDialog.isAdded()) {
                photoDialog.show(getChildFragmentManager(), "photoDialog");
            }
        });

        //昵称
        mNicknameSetting.setOnClickListener(v -> {
            // Request code 2 matches the nickname branch of onFragmentResult, which reads the
            // nickname key that SettingNicknameFragment puts in its result.
            SettingNicknameFragment fragment = new SettingNicknameFragment();
            fragment.setArguments(new Bundle());
            startFragmentForResult(fragment, 2);
        });

        //性别
        mGenderSetting.setOnClickListener(v -> {
            // The gender dialog is rebuilt on every tap so its preselected index follows the
            // current summary; the old dialog's listener is dropped first.
            if (genderDialog != null) {
                genderDialog.clearListener();
                genderDialog = null;
            }
            String tempSex = mGenderSetting.getSummary().toString();
            String male = getString(StringRes.mine_male);
            String female = getString(StringRes.mine_female);
            String[] sexArray = new String[] { male, female };
            int index;
            // Preselection comes from the shown text: male gives 0, female gives 1, and anything
            // else, such as the unknown-gender text, gives -1.
            if (!male.equals(tempSex)) {
                index = female.equals(tempSex) ? 1 : -1;
            } else {
                index = 0;
            }

            //性别选项列表
            genderDialog = BottomOptionsDialog.newInstance(BottomOptionsDialog.buildArguments(
                    sexArray, index, true));

            genderDialog.setListener(view12 -> {
                // Dialog positions map to the stored gender codes used by showGender: position 0
                // saves 1 (male) and position 1 saves 2 (female).
                switch (view12) {
                    case 0:
                        //男
                        saveGender(1);
                        break;
                    case 1:
                        //女
                        saveGender(2);
                        break;
                }
                return true;
            });
            genderDialog.show(getChildFragmentManager(), "genderDialog");
        });
        //地区
        mRegionSetting.setOnClickListener(v -> {
            //选择地址
            regionPicker.show();
            //设置默认选中的地区索引
            regionPicker.setSelectOptions(provinceIndex, cityIndex);
            regionPicker.setPicker(provinces, cities, null);
        });

        // All three switches share one handler, which sends the full set of states whichever
        // switch changed.
        observeSwitch(mSetWordSync.getSwitch());
        observeSwitch(mShowLevel.getSwitch());
        observeSwitch(mShowInk.getSwitch());
    }

    public final void observeSwitch(Switch switchView) {
        // The debounce waits until a switch has been still for 500 ms, so flipping it on and off
        // quickly sends a single request with the final state.
        addDisposable(com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges(switchView)
                .debounce(500L, TimeUnit.MILLISECONDS)
                .compose((Object) this instanceof BaseRxActivity
                        ? ((BaseRxActivity) (Object) this).bindLifecycle()
                        : bindLifecycle())
                .subscribe(checked -> {
                    // A fresh config carries all three current switch states, and
                    // UserConfigObserver receives it along with the presenter.
                    UserConfig config = new UserConfig();
                    config.setShowInk(mShowInk.isChecked());
                    config.setShowLevel(mShowLevel.isChecked());
                    config.setSyncMovement(mSetWordSync.isChecked());

                    presenter.request(presenter.model.updateConfig(config))
                            .subscribe(new UserConfigObserver(presenter, config));
                }));
    }

    /**
     * Updates the row, then the cached User, then the server; gender is 1 for male and 2 for
     * female, as the gender dialog produces.
     */
    public final void saveGender(int gender) {
        showGender(gender);
        User user = AccountManager.getInstance().getUser();
        user.setGender(gender);
        AccountManager.getInstance().saveUser(user);
        presenter.request(presenter.model.updateSex(gender))
                .subscribe(new SexObserver(presenter));
    }

    /**
     * Any code other than 1 or 2, including 0, shows the unknown-gender text.
     */
    public final void showGender(int gender) {
        String sexString;
        if (gender == 1) {
            sexString = getString(StringRes.mine_male);
        } else if (gender == 2) {
            sexString = getString(StringRes.mine_female);
        } else {
            sexString = getString(StringRes.mine_unknown_sex);
        }
        mGenderSetting.setSummary(sexString);
    }

    public final void showRegion(String province, String city) {
        // A missing province or city shows the unknown-address text instead of a partial region.
        if (province == null || city == null) {
            mRegionSetting.setSummary(getString(StringRes.mine_unknown_address));
        } else {
            mRegionSetting.setSummary(String.format("%1s %2s", province, city));
        }
    }

    public final void showNickname(String name) {
        mNicknameSetting.setSummary(name);
    }

    @Override public void bindPresenter(AvatarPresenter mvpPresenter) {
        mvpPresenter.attach(this);
    }

    /**
     * Results from the nickname screen (code 2) and the image picker (code 1) arrive here; a null
     * bundle or a result other than RESULT_OK is ignored.
     */
    @Override public void onFragmentResult(int requsetCode, int resultCode, Bundle data) {
        cancelPendingDismiss();
        if (data == null) {
            return;
        }
        if (requsetCode == 2 && resultCode == Activity.RESULT_OK) {
            String nickName = data.getString("nickname");
            //昵称设置页面返回，更新显示的昵称
            showNickname(nickName);
            User user = AccountManager.getInstance().getUser();
            user.setNickName(nickName);
            AccountManager.getInstance().saveUser(user);
            //请求设置用户昵称
            presenter.request(presenter.model.updateNickname(nickName))
                    .subscribe(new NicknameObserver(presenter));
        }
        // The picker was opened for a single image, so only the first entry is used; an empty list
        // ends here.
        if (requsetCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageInfo> pickTempList =
                    data.getParcelableArrayList("result_key");
            if (CollectionUtils.isEmpty(pickTempList)) {
                return;
            }
            // The picked image is shown at once, then uploaded through the presenter from the same
            // Uri's path.
            Uri avatarImgUri = Uri.parse(pickTempList.get(0).getPath());
            //加载头像图像
            loadHeadImage(avatarImgUri);
            //从系统的图库中选择图片上传
            presenter.uploadAvatar(avatarImgUri.getPath());
        }
    }

    /**
     * Request code 0 is the one launchCamera passes when it opens the camera; the photo is shown
     * from photoUri, then the cache file image.jpg, which photoUri points to, is uploaded.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && photoUri != null) {
            //直接将拍摄的照片显示在 ui 上
            loadHeadImage(photoUri);
            //上传头像
            File avatarFile = null;
            try {
                avatarFile = FileUtils.createChildFile(_mActivity.getCacheDir(), "image.jpg");
            } catch (IOException ignored) {
            }
            // With no file at that path there is nothing to upload.
            if (avatarFile == null || !avatarFile.exists()) {
                return;
            }
            presenter.uploadAvatar(avatarFile.getAbsolutePath());
        }
    }

    /**
     * Dropping the dialog listeners releases their references to this fragment; photoDialog is
     * also nulled so the next initView builds a new one.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        //取消对话框监听，避免内存泄露
        if (photoDialog != null) {
            photoDialog.clearListener();
            photoDialog = null;
        }
        if (genderDialog != null) {
            genderDialog.clearListener();
        }
    }

    /**
     * Both caches are skipped because the camera writes to the same cache file each time, so a
     * cached copy for the same Uri could show the previous photo.
     */
    public final void loadHeadImage(Uri path) {
        Glide.with(_mActivity)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mHeadSetting.getSummaryIcon());
    }

    public static void launchCameraFor(SettingHomepageFragment mainFragment) {
        mainFragment.launchCamera();
    }

    /**
     * Creates the cache file the camera writes into, exposes it through a FileProvider Uri and
     * opens the camera with request code 0; if the file can't be created, nothing happens.
     */
    public final void launchCamera() {
        File cameraImgPath = null;
        try {
            cameraImgPath = FileUtils.createChildFile(_mActivity.getCacheDir(), "image.jpg");
        } catch (IOException ignored) {
        }
        if (cameraImgPath == null || !cameraImgPath.exists()) {
            return;
        }
        // The authority string has to match the FileProvider declared for the app, or
        // getUriForFile throws IllegalArgumentException.
        photoUri = androidx.core.content.FileProvider.getUriForFile(_mActivity, _mActivity.getPackageName() + ".provider.fileprovider", cameraImgPath);
        AddressData.openCamera(getRootParentFragment(), 0, photoUri);
    }

    @Override public void onSaveFailed(int status) {
    }

    @Override public void onPrivacyChanged(int switchState) {
    }

    @Override public void onSwitchChanged(int switchState) {
    }

    /**
     * Confirms a saved nickname with a short toast; the row already shows the new name from
     * onFragmentResult.
     */
    @Override public void onNicknameSaved(@Nullable String nickname) {
        showShortToast(getString(StringRes.mine_setting_success));
    }

    /**
     * Only status 0 is handled: the returned config is stored on the cached User, and only while
     * the user is still logged in.
     */
    @Override public void onUserConfigLoaded(int status, UserConfig config) {
        switch (status) {
            case 0:
                //保存用户配置到本地
                AccountManager manager = AccountManager.getInstance();
                if (!manager.isLoggedIn()) {
                    return;
                }
                User user = manager.getUser();
                user.setConfig(config);
                manager.saveUser(user);
                break;
        }
    }
}
