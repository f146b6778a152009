/*
 * Handles the second step of adding a bank card. It shows the bank name passed in the arguments,
 * lets the user pick a province and city in a picker dialog at the bottom of the screen, and reads
 * the account bank and the reserved phone number. initView reads four argument strings, builds the
 * picker, loads address data in the background and wires up the picker label and the Next button.
 * On Next, the inputs are checked in order and, if all pass, a BankCardBean is sent through the
 * presenter's requester and the button is disabled. showOrderCount enables the button again and,
 * on status 0, returns to the card list.
 */
package com.belvevex.calligraphy.market.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belvevex.calligraphy.basemvp.BaseMvpFragment;
import com.belvevex.calligraphy.market.bean.BankCardBean;
import com.belvevex.calligraphy.market.bean.City;
import com.belvevex.calligraphy.market.order.creator.CreOrderDetailsFragment;
import com.belvevex.calligraphy.market.view.TitleEditText;

import common.util.CollectionUtils;
import common.util.TaskDefaults;

import app.util.AddressData;
import app.calligraphy.modules.market.Colors;
import app.calligraphy.modules.market.Layouts;
import app.market.StringRes;
import app.market.ViewIds;
import app.market.mvp.OrderCountView;
import app.market.order.ReloadTarget;
import app.market.home2.BankCardObserver;
import app.market.home2.BankCardPresenter;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardNextFragment extends BaseMvpFragment<BankCardPresenter> implements OrderCountView {
    /**
     * Copied from the fragment arguments in initView. bankName is only displayed; the other three
     * are put into the BankCardBean when Next passes validation.
     */
    public String bankName;
    public String accountHolderName;
    public String bankCardNumber;
    public String idCardNumber;

    public Button mBtnNext;
    public OptionsPickerView<City> addressPicker;
    /**
     * Picker first column: index 0 is the added 不限 entry, followed by the loaded provinces.
     */
    public List<City> cities = new ArrayList<>();
    /**
     * Second column lists, kept parallel to cities: cityGroups.get(i) holds the children of
     * cities.get(i), and entry 0 holds only the 不限 item.
     */
    public List<List<City>> cityGroups = new ArrayList<>();
    /**
     * Last picker selection. It is reapplied with setSelectOptions each time the picker opens, so
     * the wheels reopen where the user left them.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    /**
     * Filled from the form when Next is tapped. accountHolder is sent as the bean's card address
     * field.
     */
    public String addressText;
    public String accountHolder;
    public String phoneNumber;
    public TextView mTvBankName;
    public TextView mTvAddressPicker;
    public TitleEditText mEtAccountBank;
    public TitleEditText mEtPhoneNumber;

    @Override
    public String getTitle() {
        return getString(StringRes.market_add_bank_card);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // initView stops at once without arguments, because every later step uses the four strings
        // read below.
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalArgumentException("args bundle is null");
        }
        bankName = arguments.getString("arg_bank_name");
        accountHolderName = arguments.getString("arg_account_holder");
        bankCardNumber = arguments.getString("arg_bank_card_number");
        idCardNumber = arguments.getString("arg_id_card_number");

        getRootView().setBackgroundColor(ContextCompat.getColor(_mActivity, Colors.bg_window_w_dark));

        mTvBankName.setText(bankName);

        Context context = getContext();

        // The indexes are stored before the 不限 check, so a reopened picker starts on 不限 even
        // though the label keeps its previous text. Otherwise the label becomes the province and
        // city names separated by a space, or empty if either name is null.
        OnOptionsSelectListener listener = (options1, options2, options3, v) -> {
            provinceIndex = options1;
            cityIndex = options2;
            if (provinceIndex == 0) {
                return;
            }
            String provinceName = cities.get(options1).getName();
            String cityName = cityGroups.get(options1).get(options2).getName();
            if (provinceName == null || cityName == null) {
                mTvAddressPicker.setText("");
            } else {
                mTvAddressPicker.setText(String.format("%1s %2s", provinceName, cityName));
            }
        };

        // Dialog-style picker with a custom layout. option1 = 1 preselects the first real province
        // instead of the 不限 entry.
        PickerOptions options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = listener;
        // The custom layout supplies its own cancel and confirm views. Confirm calls returnData,
        // which passes the current wheel positions to the select listener above, before the dialog
        // is dismissed.
        CustomListener customListener = v -> {
            // 取消按钮
            View cancel = v.findViewById(ViewIds.tv_cancel_market);

            //确定按钮
            View confirm = v.findViewById(ViewIds.tv_confirm_market);

            confirm.setOnClickListener(v1 -> {
                addressPicker.returnData();
                addressPicker.dismiss();
            });

            cancel.setOnClickListener(v12 -> addressPicker.dismiss());
        };
        options.layoutRes = Layouts.market_dialog_address_picker;
        options.customListener = customListener;
        options.textSizeContent = 17;
        options.isDialog = true;
        options.cancelable = true;
        options.lineSpacingMultiplier = 3.0F;
        options.itemsVisibleCount = 5;
        options.option1 = 1;
        options.isCenterLabel = false;
        options.dividerColor = ContextCompat.getColor(_mActivity, Colors.divider);

        addressPicker = new OptionsPickerView<>(options);

        // Reshapes the dialog so its content sits at the bottom at full width. The container spans
        // the parent, and the window width is set to the display width in pixels.
        OptionsPickerView<City> basePicker = addressPicker;
        Dialog mDialog = basePicker.getDialog();
        ViewGroup dialogContainerLayout = basePicker.contentContainer;
        if (mDialog != null && dialogContainerLayout != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            dialogContainerLayout.setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.BOTTOM);

                Display display = mDialog.getWindow().getWindowManager().getDefaultDisplay();
                int dialogWidth = getRootView().getWidth();
                WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
                Point size = new Point();
                display.getSize(size);
                layoutParams.width = size.x;

                mDialog.getWindow().setAttributes(layoutParams);
            }
        }

        // The loader fills local lists. The fields the picker reads are cleared and refilled only
        // in the completion callback, after loading has finished.
        final List<City> loadedCities = new ArrayList<>();
        final List<List<City>> loadedGroups = new ArrayList<>();
        CollectionUtils.runAsync(() -> {
            AddressData.load(rootView.getContext());

            // 首项为“不限”
            City unlimited = new City();
            unlimited.setName("不限");

            loadedCities.add(unlimited);
            loadedCities.addAll(AddressData.provinces);

            ArrayList<City> cityList = new ArrayList<>();
            cityList.add(unlimited);
            loadedGroups.add(cityList);
            // Starts at 1 because index 0 is the 不限 entry, whose single-item group was added
            // above. Each province adds its children as its city list, which keeps both lists
            // aligned by index.
            for (int i = 1; i < loadedCities.size(); i++) {
                loadedGroups.add(loadedCities.get(i).getChildren());
            }

            return null;
        }, result -> {
            cities.clear();
            cities.addAll(loadedCities);
            cityGroups.clear();
            cityGroups.addAll(loadedGroups);
            addressPicker.setPicker(cities, cityGroups, null);
        }, TaskDefaults.DEFAULT);

        // The guard ignores taps once the fragment is detached. The data and the last selection
        // are reapplied on every open, so the wheels show the latest loaded lists.
        mTvAddressPicker.setOnClickListener(v -> {
            if (!isAdded()) return;

            addressPicker.show();
            addressPicker.setSelectOptions(provinceIndex, cityIndex);
            addressPicker.setPicker(cities, cityGroups, null);
        });

        mBtnNext.setOnClickListener(v -> {
            if (!isAdded()) return;

            // The checks run in order and stop at the first failure, which shows a toast. A city
            // must be chosen (the label must no longer equal the hint text), the account bank must
            // be non-empty, and the phone must match the pattern.
            boolean canNext = true;
            addressText = mTvAddressPicker.getText().toString();
            accountHolder = mEtAccountBank.getText();
            phoneNumber = mEtPhoneNumber.getText();
            String hint;
            if (getString(StringRes.market_bank_city_hint).equals(addressText)) {
                canNext = false;
                hint = getString(StringRes.market_bank_city_hint);
                showShortToast(hint);
            } else if (TextUtils.isEmpty(accountHolder)) {
                canNext = false;
                hint = getString(StringRes.market_account_bank_hint);
                showShortToast(hint);
            } else if (!RegexUtils.isMatch("^((13[0-9])|(14[57])|(15[0-35-9])|(16[6])|(17[0135-8])|(18[0-9])|(19[189]))\\d{8}$", phoneNumber)) {
                canNext = false;
                hint = getString(StringRes.market_reserved_phone_verify);
                showShortToast(hint);
            }
            if (canNext) {
                BankCardBean bankCardBean = new BankCardBean();
                bankCardBean.setUserName(accountHolderName);
                bankCardBean.setBankcard(bankCardNumber);
                bankCardBean.setIdCard(idCardNumber);
                bankCardBean.setCardDress(accountHolder);
                // The button is disabled once the request is subscribed, which blocks repeated
                // submissions until showOrderCount enables it again.
                BankCardPresenter presenter = this.presenter;
                presenter.applyIoSchedulers(
                        presenter.requester.addBankCard(bankCardBean))
                        .subscribe((org.reactivestreams.Subscriber) new BankCardObserver(presenter));
                mBtnNext.setEnabled(false);
            }
        });
    }

    @Override
    public void attachPresenter(BankCardPresenter presenter) {
        presenter.attach(this);
    }

    /**
     * A non-zero status only re-enables the button. On 0 it shows a success toast. If the previous
     * fragment is a BankCardFragment opened from source 1, IncomeFragment is reloaded when found.
     * The stack is then popped back, including BankCardFragment itself.
     */
    @Override
    public void showOrderCount(int status) {
        mBtnNext.setEnabled(true);
        if (status != 0) {
            return;
        }
        showShortToast(getString(StringRes.market_bind_bank_card_success));

        me.yokeyword.fragmentation.ISupportFragment fragment = getPreFragment();
        if (fragment instanceof BankCardFragment) {
            switch (((BankCardFragment) fragment).getStartSource()) {
                case 2:
                    CreOrderDetailsFragment orderDetailsFragment = findFragment(CreOrderDetailsFragment.class);
                    break;
                case 1:
                    ReloadTarget incomeFragment = findFragment(IncomeFragment.class);
                    if (incomeFragment != null) {
                        incomeFragment.reloadPage();
                    }
                    break;

            }
        }
        popTo(BankCardFragment.class, true);
    }

    @Override
    public int getLayoutId() {
        return Layouts.market_fragment_bank_card_next;
    }

}
