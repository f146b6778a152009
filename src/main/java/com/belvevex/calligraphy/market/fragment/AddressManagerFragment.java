/*
 * Drives one form for adding a new shipping address or editing an existing one, chosen by whether
 * an address is passed in through newInstance. Text watchers and the region dialog's listener copy
 * each input into draftAddress and set two kinds of flags: whether a field is filled, and whether
 * it differs from the original. Saving checks those flags, copies the draft into a
 * SubmitAddressReq and sends an add or an update through the presenter. The presenter reports back
 * through the OrderActionView callbacks, and each success calls the finish listener and leaves the
 * screen.
 */
package com.belvevex.calligraphy.market.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.AddressRsp;
import com.belvevex.calligraphy.market.bean.City;
import com.belvevex.calligraphy.market.dialog.SelectAddressDialog;
import com.belvevex.calligraphy.market.req.SubmitAddressReq;

import common.util.CollectionUtils;

import app.market.ColorRes2;
import app.market.DrawableIds;
import app.market.LayoutRes2;
import app.market.StringRes;
import app.market.mvp.OrderActionView;
import app.market.home2.AddressPresenter;
import app.market.home2.AddressSubmitObserver;
import app.market.home2.AddressUpdateObserver;
import app.market.home2.AddressDeleteObserver;
import app.shared.feature.market.util.SpanStyleConfig;
import app.shared.feature.rx.RxClicks;
import app.res.style.TextWatcherAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 地址管理
 */
public class AddressManagerFragment extends BaseMvpFragment<AddressPresenter> implements OrderActionView {

    /**
     * These views are assigned by AddressManagerFragment_ViewBinding before initView uses them,
     * and set back to null on unbind.
     */
    public EditText mNameEt;
    public EditText mPhoneEt;
    public TextView mInputSelectAddressTv;
    public EditText mDetailAddressEt;
    public TextView mSetDefaultAddressTv;
    public TextView mSaveTv;
    /**
     * 电话号码匹配
     */
    public boolean phoneValid = false;
    /**
     * Completeness flags, each set by a watcher or by the region callback. They are preset to true
     * when editing, and the save click checks them in a fixed order.
     */
    public boolean nameFilled = false;
    public boolean phoneFilled = false;
    public boolean regionSelected = false;
    public boolean detailFilled = false;

    /**
     * Change flags measured against the original address. When editing, a save with all of them
     * false returns without any request.
     */
    public boolean nameChanged = false;
    public boolean phoneChanged = false;
    public boolean streetChanged = false;
    public boolean detailChanged = false;
    public boolean defaultChanged = false;

    /**
     * Decides add versus update, whether the delete icon shows, and how each change flag is
     * computed.
     */
    public boolean isNewAddress;

    public SelectAddressDialog citySelectDialog;
    //获取用户所在省份、市、区、街道的集合
    public List<City> cities;
    //要保存的传给接口的地址
    public AddressRsp draftAddress;
    //提交给服务器时的实体
    public SubmitAddressReq submitRequest;
    //要操作的地址
    public AddressRsp address;

    public Disposable inputDisposable;
    public OnFinishListener onFinishListener;


    @Override
    public void initView(View view) {
        super.initView(view);

        // Stays VISIBLE only when editing an existing address.
        int visiblity = View.VISIBLE;

        Bundle arguments = getArguments();
        if (arguments != null) {
            address = arguments.getParcelable("address_bean");
            //判断是否属于新的地址
            isNewAddress = address == null;
        }

        // INVISIBLE rather than GONE keeps the icon's space in the navigation bar. A new address
        // has no id to delete.
        if (isNewAddress) {
            visiblity = View.INVISIBLE;
        }
        naviBar.getRightIcon().setVisibility(visiblity);

        naviBar.getRightIcon().setImageResource(DrawableIds.delete);
        // Deletes by the original address's id. This is reachable only when editing, because the
        // icon is hidden otherwise. AddressDeleteObserver receives the result through the
        // presenter.
        naviBar.getRightIcon().setOnClickListener(v -> {
            presenter.launch(presenter.api.deleteAddress(address.getId()))
                    .subscribe((org.reactivestreams.Subscriber) new AddressDeleteObserver(presenter));
        });

        mSetDefaultAddressTv.setOnClickListener(v -> {
            if (mSetDefaultAddressTv.isSelected()) {
                mSetDefaultAddressTv.setSelected(false);
            } else {
                mSetDefaultAddressTv.setSelected(true);
            }

            // The selected state maps to 1 or 0. defaultChanged becomes true for every new
            // address, or when the value differs from the original: for example, an original 0
            // toggled to 1 gives true, and toggled back to 0 gives false again.
            int isDefault = mSetDefaultAddressTv.isSelected() ? 1 : 0;
            draftAddress.setIsDefault(isDefault);

            //默认地址情况之一
            defaultChanged = !(!isNewAddress && draftAddress.getIsDefault() == address.getIsDefault());
        });

        //保存用户新的地址的回调
        mSaveTv.setOnClickListener(v -> {

            // Editing with no change flag set means there is nothing to send, so the screen just
            // closes.
            if (!(nameChanged || phoneChanged || streetChanged || detailChanged || defaultChanged)
                    && !isNewAddress) {
                navigateBack();
                return;
            }

            // Only the first problem is reported. A filled but badly formed phone reaches the last
            // check, while an empty phone reports "no input" instead.
            String hint = "";
            if (!nameFilled) {
                hint = getString(StringRes.market_hint_no_input_username);
            } else if (!phoneFilled) {
                hint = getString(StringRes.market_hint_no_input_phone);
            } else if (!regionSelected) {
                hint = getString(StringRes.market_hint_no_input_address);
            } else if (!detailFilled) {
                hint = getString(StringRes.market_hint_no_input_address_detail);
            } else if (!phoneValid) {
                hint = getString(StringRes.market_hint_illegality_phone);
            }
            if (!hint.isEmpty()) {
                showShortToast(hint);
                return;
            }

            //如果完整性都校验完毕 就可以封装到submitRequest 然后提交给后台
            submitRequest = new SubmitAddressReq();
            // Values come from the draft rather than the widgets; the watchers and the region
            // listener keep the draft current.
            submitRequest.setUsername(draftAddress.getUsername());
            submitRequest.setPhone(draftAddress.getPhone());
            submitRequest.setAddress(draftAddress.getAddress());
            submitRequest.setProvinceId(draftAddress.getProvinceId());
            submitRequest.setCityId(draftAddress.getCityId());
            submitRequest.setAreaId(draftAddress.getAreaId());
            submitRequest.setStreetId(draftAddress.getStreetId());
            submitRequest.setIsDefault(draftAddress.getIsDefault());
            //根据isNewAddress判断是新增还是更新地址
            if (isNewAddress) {
                // A new address goes to addAddress; an edit goes to updateAddress with the
                // original id. Each uses its own observer, which reports back into this view.
                presenter.launch(presenter.api.addAddress(submitRequest))
                        .subscribe((org.reactivestreams.Subscriber) new AddressSubmitObserver(presenter));
            } else {
                presenter.launch(presenter.api.updateAddress(address.getId(), submitRequest))
                        .subscribe((org.reactivestreams.Subscriber) new AddressUpdateObserver(presenter));
            }
        });

        //点击输入地址跳出dialog的回调
        inputDisposable = RxClicks.clicks((View) mInputSelectAddressTv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // The dialog only receives cities once a region has been picked. When editing,
                    // it was already seeded with the saved codes during setup.
                    if (CollectionUtils.isNotEmpty(cities)) {
                        citySelectDialog.setCities(cities);
                    }
                    citySelectDialog.show(getChildFragmentManager(),null);
                });

        // Created after the click subscription is set up. It is only read when a click arrives,
        // and by then it has been assigned.
        citySelectDialog = SelectAddressDialog.newInstance();
        cities = new ArrayList<>();
        // The result must list province, city, area and street at indexes 0 to 3. The names are
        // joined with spaces for display.
        citySelectDialog.setListener(result -> {
            cities.clear();
            cities.addAll(result);

            StringBuilder stringBuilder = new StringBuilder();
            for (City city : result) {
                stringBuilder.append(city.getName()).append(" ");
            }
            //去掉最后一位的那个空格
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            mInputSelectAddressTv.setText(stringBuilder.toString());

            draftAddress.setProvinceId(result.get(0).getCode());
            draftAddress.setProvinceName(result.get(0).getName());
            draftAddress.setCityId(result.get(1).getCode());
            draftAddress.setCityName(result.get(1).getName());
            draftAddress.setAreaId(result.get(2).getCode());
            draftAddress.setAreaName(result.get(2).getName());
            draftAddress.setStreetId(result.get(3).getCode());
            draftAddress.setStreetName(result.get(3).getName());

            // streetChanged is true for a new address, or when the chosen street id does not equal
            // the original by equals.
            regionSelected = true;

            //新增地址，或更新地址时街道是否和原地址改变了
            streetChanged = isNewAddress || !draftAddress.getStreetId().equals(address.getStreetId());

        });

        //监听用户输入的姓名
        mNameEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // For a new address, any non-empty name counts as a change. When editing, only
                // text that differs from the original username does.
                draftAddress.setUsername(mNameEt.getText().toString());

                //检测编辑框的输入状态
                nameFilled = s.length() > 0;
                nameChanged = isNewAddress ? nameFilled :
                        !s.toString().equals(address.getUsername());
            }
        });

        //监听用户输入的电话
        mPhoneEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                draftAddress.setPhone(mPhoneEt.getText().toString());

                //检测电话输入状态
                phoneFilled = s.length() > 0;
                // phoneValid is kept apart from phoneFilled so that save can tell an empty phone
                // from a badly formed one.
                if (SpanStyleConfig.PHONE_PATTERN.matcher(s.toString()).matches()) {
                    phoneValid = true;
                } else {
                    phoneValid = false;
                }
                phoneChanged = isNewAddress ? phoneFilled :
                        !s.toString().equals(address.getPhone());
            }
        });

        //监听用户输入的详细地址
        mDetailAddressEt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                draftAddress.setAddress(mDetailAddressEt.getText().toString());

                // Applies the same filled and changed rules as the name field, against the
                // original detail address.
                detailFilled = s.length() > 0;
                detailChanged = isNewAddress ? detailFilled :
                        !s.toString().equals(address.getAddress());

            }
        });

        // Must exist before the setText calls below, because setText fires the watchers and they
        // write straight into the draft.
        draftAddress = new AddressRsp();

        //如果不是首次进来更改地址的话显示原信息
        if (!isNewAddress) {
            // An existing address already holds every required part, so all four completeness
            // flags start true.
            nameFilled = true;
            phoneFilled = true;
            regionSelected = true;
            detailFilled = true;

            // These setText calls fire the watchers. Each text equals the original, so the change
            // flags stay false.
            mNameEt.setText(address.getUsername());
            mPhoneEt.setText(address.getPhone());

            String addressPath = address.getProvinceName() + " "
                    + address.getCityName() + " "
                    + address.getAreaName() + " "
                    + address.getStreetName();

            mInputSelectAddressTv.setText(addressPath);
            mInputSelectAddressTv.setTextColor(ContextCompat.getColor(requireContext(),
                    ColorRes2.main_color_summary));
            mDetailAddressEt.setText(address.getAddress());
            // Any non-zero isDefault shows as selected.
            mSetDefaultAddressTv.setSelected(address.getIsDefault() != 0);

            //填充草稿地址
            draftAddress.setUsername(address.getUsername());
            // Copies every field of the original into the draft, so that an update also carries
            // the values the user left alone.
            draftAddress.setPhone(address.getPhone());
            draftAddress.setProvinceId(address.getProvinceId());
            draftAddress.setProvinceName(address.getProvinceName());
            draftAddress.setCityId(address.getCityId());
            draftAddress.setCityName(address.getCityName());
            draftAddress.setAreaId(address.getAreaId());
            draftAddress.setAreaName(address.getAreaName());
            draftAddress.setStreetId(address.getStreetId());
            draftAddress.setStreetName(address.getStreetName());
            draftAddress.setAddress(address.getAddress());
            draftAddress.setIsDefault(address.getIsDefault());
            // Gives the dialog the four saved codes in the same province, city, area and street
            // order its listener expects. The names are left null.
            List<City> list = new ArrayList<>();
            list.add(new City(address.getProvinceId(), null, null));
            list.add(new City(address.getCityId(), null, null));
            list.add(new City(address.getAreaId(), null, null));
            list.add(new City(address.getStreetId(), null, null));
            citySelectDialog.setCities(list);

        }

    }

    /**
     * Passing null puts the fragment in new-address mode.
     */
    public static AddressManagerFragment newInstance(@Nullable AddressRsp address) {
        Bundle args = new Bundle();

        args.putParcelable("address_bean", address);
        AddressManagerFragment fragment = new AddressManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.market_fragment_manager_address;
    }

    @Override
    public String getTitle() {
        // Reads the address set by initView, so it gives the edit title only after the arguments
        // have been read.
        return address == null ? getString(StringRes.market_new_address) : getString(StringRes.market_edit_address);
    }

    /**
     * Informs the listener, if one is set, before leaving the screen.
     */
    public final void notifyFinished() {
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
        navigateBack();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public void bindPresenter(AddressPresenter presenter) {
        presenter.attachView(this);
    }

    @Override
    public void onDeliverResult(boolean successful, int code, String message) {
        if (successful) {
            notifyFinished();
        }
    }

    @Override
    public void onConfirmResult(boolean successful, int code, String message) {
        if (successful) {
            notifyFinished();
        }
    }

    @Override
    public void onCancelResult(boolean successful, int code, String message) {
        if (successful) {
            notifyFinished();
        }
    }

    @Override
    public void onDestroy() {
        // Ends the throttled click subscription on the address field.
        super.onDestroy();
        if (inputDisposable != null) {
            inputDisposable.dispose();
        }
    }

    /**
     * Called once a delete, add or update has succeeded.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
